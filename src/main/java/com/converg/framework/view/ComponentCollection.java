package com.converg.framework.view;

import com.converg.framework.exception.ViewException;
import com.converg.framework.model.ConfigModel;

import javafx.scene.Node;

/**
 * Finds the view node registered for a view type and renders the model in it.
 */
public abstract class ComponentCollection {

	public abstract Node lookup(String key, ConfigModel model) throws ViewException;
}
