package com.converg.framework.layout;

import javafx.collections.ObservableList;
import javafx.scene.Group;

/**
 * The main window's layout: its root group and styles.
 */
public abstract class ApplicationLayout {

	public abstract Group getLayoutGroup();

	public abstract void setApplicationStyle(String style);

	public abstract ObservableList<String> getApplicationStyle();

	public abstract void reset();
}
