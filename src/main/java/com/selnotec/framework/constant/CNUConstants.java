package com.selnotec.framework.constant;

//TODO Perhaps the fields in this class can be populated on need basis.
public class CNUConstants {

	//TODO Refactor these types with a generic term like 'Adapter/Port' instead of NIC
	public static final int PORT_TYPE_NIC = 0;
	public static final int PORT_TYPE_FCOE = 1;
	public static final int PORT_TYPE_ISCSI = 2;
	public static final int PORT_TYPE_INITIATOR = 3;
	public static final int PORT_TYPE_LUN = 4;
	public static final int PORT_TYPE_TARGET = 5;
	public static final int PORT_TYPE_PHYSICAL_PORT = 6;
	public static final int PORT_TYPE_CNA_ADAPTER = 7;	
	public static final int PORT_TYPE_HOST = 8;
	
	/**
	 * These indices repeat the PORT_TYPE values 0 to 8 one for one, so keep the two lists in step
	 * when either changes.
	 */
	public static final int TAB_PANE_NIC = 0;
	public static final int TAB_PANE_FCOE = 1;
	public static final int TAB_PANE_ISCSI = 2;
	public static final int TAB_PANE_INITIATOR = 3;
	public static final int TAB_PANE_LUN = 4;
	public static final int TAB_PANE_TARGET = 5;
	public static final int TAB_PANE_PHYSICAL_PORT = 6;
	public static final int TAB_PANE_CNA_ADAPTER=7;	
	public static final int TAB_PANE_HOST = 8;	
	
	public static final String LIBRARY_NAME = "hpcnu";
	public static final String BD_LIBRARY_NAME = "hpcnubd";
	/**
	 * The L suffix makes this a long; 600000 is ten minutes if read as milliseconds.
	 */
	public static final long OPERATION_TIMEOUT = 600000L;
}
