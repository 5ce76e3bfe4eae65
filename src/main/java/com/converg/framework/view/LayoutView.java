package com.converg.framework.view;

import com.converg.framework.model.ConfigModel;
import com.converg.framework.model.ConfigProperty;
import com.converg.framework.utility.Settings;

import javafx.scene.Node;
import javafx.scene.control.ScrollPane;

/**
 * Base of every view: the node it shows, its view type, and how it follows model changes. The
 * main window's width is shared by all views.
 */
public abstract class LayoutView {

	private static double layoutWidth = 0;

	protected Settings settings = ApplicationContext.getApplicationContext().getSettings();

	public static void setLayoutBounds(double layoutHeight, double layoutWidth) {
		LayoutView.layoutWidth = layoutWidth;
	}

	public static double getLayoutWidth() {
		return layoutWidth;
	}

	public abstract Node getView();

	public abstract String getViewType();

	/** Shows a changed property of the view's model. */
	public abstract void updateUI(ConfigProperty changedProperty);

	/** Shows a new model in the view. */
	public abstract void refreshUI(ConfigModel configModel);

	/**
	 * Puts the view's content in a scroll pane that fills the tab.
	 */
	protected Node buildContentView(Node content) {
		ScrollPane scrollPane = new ScrollPane(content);
		scrollPane.setFitToWidth(true);
		return scrollPane;
	}
}
