package com.converg.framework.controller;

import com.converg.framework.exception.LayoutModelBindException;
import com.converg.framework.exception.ModelException;
import com.converg.framework.exception.ViewException;

import javafx.scene.Node;

/**
 * Resolves a navigation context to the view node showing its model.
 */
public interface LayoutModelBinder {

	Node bindModelToLayout(NavigationContext navContext)
			throws ModelException, ViewException, LayoutModelBindException;
}
