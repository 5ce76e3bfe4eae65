/*
 * Holds selectors for looking up layout components, plus the stylesheet path and style class names
 * applied to them. A value that begins with "#" is a CSS id selector of the form JavaFX
 * Node.lookup accepts, so "#treeView" matches the node whose id is treeView.
 */
package com.selnotec.framework.constant;

public class LayoutConstants {
	
	//Component Type
	public static final String COMPONENT_TYPE_MENU = "#menuBar";
	
	public static final String COMPONENT_TYPE_TABPANE_FCOE = "#tabPaneFCOE";
	
	public static final String COMPONENT_TYPE_TABPANE_FCOE_TARGET = "#tabPaneTargetFCoE";
	
	public static final String COMPONENT_TYPE_TABPANE_FCOE_TARGET_LUN = "#tabPaneTargetFCoELUN";
	
	public static final String COMPONENT_TYPE_TABPANE_ISCSI_PORT = "#tabPaneISCSI";
	
	public static final String COMPONENT_TYPE_TABPANE_LUN = "#tabPaneLun";
	
	public static final String COMPONENT_TYPE_TABPANE_ISCSI_INITIATOR = "#tabISCSIInitiator";
	
	public static final String COMPONENT_TYPE_TREEVIEW = "#treeView";
	
	public static final String COMPONENT_TYPE_CONTENT_PANE = "#contentPane";
	
	/**
	 * This holds only the id-selector prefix, with no id after it.
	 */
	public static final String COMPONENT_TYPE_HBOX = "#";

	public static final String COMPONENT_TYPE_CONTENT_TABLE = "#contentTable";
	
	public static final String COMPONENT_TYPE_TABPANE_TARGET = "#tabPaneTarget";

	public static final String COMPONENT_TYPE_TABPANE_PHYSICAL_PORT = "#tabPanePhysicalPort";
	
	public static final String COMPONENT_TYPE_TABPANE_FCOE_PHYSICAL_PORT = "#tabPaneFCoEPhysicalPort";
	
	public static final String COMPONENT_TYPE_TABPANE_CNA_ADAPTER = "#tabCNAAdapter";
	
	public static final String COMPONENT_TYPE_HOST = "#tabHost";
	
	public static final String COMPONENT_TYPE_TABPANE_FABRIC = "#tabFabric";
	
	//CSS - Style constants
	public static final String COMPONENT_TYPE_CSS = "com/selnotec/framework/style/layoutstyle.css";
	/**
	 * A bare name is a style class value, as added to a node's style class list.
	 * CSS_STYLE_CONTENT_TITLE and CSS_STYLE_DASHBOARD keep a selector's leading dot, so the two
	 * kinds are not interchangeable. COMPONENT_TYPE_CSS holds the same path as
	 * CNUStringConstants.STYLESHEET.
	 */
	public static final String CSS_STYLE_CONTENT_PANE="content-pane";
	public static final String CSS_STYLE_CONTENT_TABLE = "tableview";
	public static final String CSS_STYLE_CONTENT_TITLE =".titled-pane";
	public static final String CSS_STYLE_IMAGE_VIEW="image-view";

	public static final String CSS_STYLE_DASHBOARD = ".chart-pie";
	
	public static final String CSS_STYLE_SEARCH_TEXTBOX ="search-box";
	
}
