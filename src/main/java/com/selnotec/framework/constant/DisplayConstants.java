/*
 * Holds the section titles shown in the iSCSI views and fixed sizes for tab panes, tab icons,
 * dialogs and the search bar. TABPANE_HEIGHT is Double.MAX_VALUE written out as a literal; in
 * JavaFX sizing, that value lets a node grow to whatever height its parent offers.
 */
package com.selnotec.framework.constant;

//TODO Perhaps the fields in this class can be populated on need basis.
public class DisplayConstants {
	
	public static final String NETWORK_INFO = "Network Info";
	public static final String TCP_IP_INFO = "TCP/IP Info";
	public static final String ISCSI_NAMES = "iSCSI Names (apply to all ports on this adapter)";
	public static final String AUTHENTICATION = "Authentication";
	public static final String INITIATOR_LOGIN_OPTIONS = "Initiator Login Options";
	public static final String TARGETS = "Targets";
	public static final String TARGET_PORTALS = "Target Portals";
	public static final String TARGET_LUNS = "Target Luns";
	public static final String ISCSI_ISNS = "Isns Info";
	
	//TabPanes
	public static final double TABPANE_HEIGHT = 1.7976931348623157E308;
	public static final double TABPANE_WIDTH = 22.0;
	
	//Icon
	public static final double TAB_ICON_HEIGHT = 22.0;
	public static final double TAB_ICON_WIDTH = 22.0;
	
	// Dialogs
	public static final double DIALOG_WIDTH =530.0;
	public static final double MEDIUM_DIALOG_WIDTH = 450.0;
	public static final double ACTION_POSITION = 500.0;
	
	//Search
	public static final int SEARCH_FILTER_COMBOBOX_HEIGHT = 18;
	/**
	 * The search sizes are ints while the other sizes are doubles; an int passed to a double-typed
	 * size setter widens, so 85 becomes 85.0.
	 */
	public static final int SEARCH_FILTER_COMBOBOX_WIDTH = 85;
	public static final int SEARCH_VIEW_HEIGHT = 26;
	public static final int SEARCH_VIEW_WIDTH = 406;

	
}
