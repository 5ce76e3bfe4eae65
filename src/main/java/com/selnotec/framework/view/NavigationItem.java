/*
 * A tree item that carries, besides its displayed content, a navigation context and an id; both
 * stay null until their setters are called.
 */
package com.selnotec.framework.view;

import com.converg.framework.controller.NavigationContext;

import javafx.scene.control.TreeItem;

/**
 * A navigation tree item: its content and the context TreeViewController opens for it.
 */
public class NavigationItem extends TreeItem<NavigationItemContent> {

	private NavigationContext navigationContext = null;
	private String id = null;

	public NavigationItem(NavigationItemContent content) {
		super(content);
	}

	public NavigationContext getNavigationContext() {
		return navigationContext;
	}

	public void setNavigationContext(NavigationContext navigationContext) {
		this.navigationContext = navigationContext;
	}

	/**
	 * TreeItem has no id of its own, so this is a plain field, separate from any id of the content
	 * node.
	 */
	public String getId() {
		return id;
	}

	public void setId(String id) {
		this.id = id;
	}
}
