/*
 * A mutable route for one navigation: which model to show and where to show it. Every field starts
 * null and no setter checks its value, so code that reads a context must allow for any field that
 * was never set.
 */
package com.converg.framework.controller;

/**
 * Where a navigation leads: the model (type and sub type, with an identifier inside it) and the
 * tab pane, tab and view that show it.
 */
public class NavigationContext {

	/**
	 * With the sub type, this forms the pair that ModelCollection.getConfigModel matches a model
	 * by; a null here matches only a model whose value is also null.
	 */
	private String configType = null;
	private String configSubType = null;
	private String tabPaneId = null;
	private String tabId = null;
	private String viewType = null;
	/**
	 * Names a child inside the chosen model, held beside the ordered parts of configIdentifier.
	 */
	private String identifier = null;
	private ConfigIdentifier configIdentifier = null;

	public String getConfigType() {
		return configType;
	}

	public void setConfigType(String configType) {
		this.configType = configType;
	}

	public String getConfigSubType() {
		return configSubType;
	}

	public void setConfigSubType(String configSubType) {
		this.configSubType = configSubType;
	}

	public String getTabPaneId() {
		return tabPaneId;
	}

	public void setTabPaneId(String tabPaneId) {
		this.tabPaneId = tabPaneId;
	}

	public String getTabId() {
		return tabId;
	}

	public void setTabId(String tabId) {
		this.tabId = tabId;
	}

	public String getViewType() {
		return viewType;
	}

	public void setViewType(String viewType) {
		this.viewType = viewType;
	}

	public String getIdentifier() {
		return identifier;
	}

	public void setIdentifier(String identifier) {
		this.identifier = identifier;
	}

	public ConfigIdentifier getConfigIdentifier() {
		return configIdentifier;
	}

	public void setConfigIdentifier(ConfigIdentifier configIdentifier) {
		this.configIdentifier = configIdentifier;
	}

	@Override
	public String toString() {
		// A null field prints as "null". configIdentifier prints through ArrayList's toString,
		// e.g. [0, t1], so its session identifier does not show.
		return "NavigationContext{configType=" + configType + ", configSubType=" + configSubType
				+ ", tabPaneId=" + tabPaneId + ", tabId=" + tabId + ", viewType=" + viewType
				+ ", identifier=" + identifier + ", configIdentifier=" + configIdentifier + "}";
	}
}
