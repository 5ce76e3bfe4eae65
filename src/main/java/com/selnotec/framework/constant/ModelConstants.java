/*
 * Defines the string keys that name model types: FCoE, iSCSI, statistics, target mapping, tree
 * views, hosts, adapters and ports, DCB, dashboards and the BD entries. Every value equals its own
 * field name, so a key seen at run time leads straight back to its field. Because the keys are
 * plain strings, the compiler cannot catch a mistyped literal written in place of one of these
 * fields. ExceptionConstants.EXCEPTION_MODEL_NOT_FOUND holds the message for a type that Model.xml
 * lacks.
 */
package com.selnotec.framework.constant;

public class ModelConstants {
	
	public static final String M_FCOE_PORTINFORMATION = "M_FCOE_PORTINFORMATION";
	public static final String M_STATISTICS = "M_STATISTICS";
	public static final String M_ISCSI_BOOTCONFIG = "M_ISCSI_BOOTCONFIG";
	public static final String M_MAINTENANCE = "M_MAINTENANCE";
	public static final String M_TARGETMAPPING = "M_TARGETMAPPING";
	public static final String M_DRIVERPARAMETERS = "M_DRIVERPARAMETERS";
	
	public static final String M_VPD = "M_VPD";
	public static final String M_PCIREGISTER = "M_PCIREGISTER";
	public static final String M_FIP = "M_FIP";
	/**
	 * The keys mix the "iSCSI" and "ISCSI" spellings, as in M_iSCSI_STATISTICS beside
	 * M_ISCSI_PORTINFORMATION. String comparison is case-sensitive, so use the exact field rather
	 * than retyping the name.
	 */
	public static final String M_iSCSI_STATISTICS = "M_iSCSI_STATISTICS";
	public static final String M_iSCSI_LOGIN_OPTIONS = "M_iSCSI_LOGIN_OPTIONS";
	public static final String M_iSCSI_TARGET_DISCOVERY = "M_iSCSI_TARGET_DISCOVERY";
	/**
	 * The current-mapping and persistent-binding keys add a suffix to M_TARGETMAPPING, but each
	 * one is a separate literal and is not built from the parent key.
	 */
	public static final String M_TARGETMAPPING_CURRENT_MAPPING = "M_TARGETMAPPING_CURRENT_MAPPING";
	public static final String M_MULTI_CONFIG_PROPERTY = "M_MULTI_CONFIG_PROPERTY";
	public static final String M_TREEVIEW = "M_TREEVIEW";
		public static final String M_TARGETMAPPING_PERSISTENT_BINDING = "M_TARGETMAPPING_PERSISTENT_BINDING";
	public static final String M_iSCSI_TARGET_DISCOVERY_PORTALS = "M_iSCSI_TARGET_DISCOVERY_PORTALS";
	public static final String M_iSCSI_TARGET_DISCOVERY_TARGETS = "M_iSCSI_TARGET_DISCOVERY_TARGETS";
	
	/**
	 * There is one tree view key each for the toolbar, NIC, FCoE and iSCSI trees, alongside the
	 * general M_TREEVIEW key above.
	 */
	public static final String M_TREEVIEW_TOOLBAR = "M_TREEVIEW_TOOLBAR";
	public static final String M_TREEVIEW_NIC = "M_TREEVIEW_NIC";
	public static final String M_TREEVIEW_FCOE = "M_TREEVIEW_FCOE";
	public static final String M_TREEVIEW_ISCSI = "M_TREEVIEW_ISCSI";
	
	public static final String M_ISCSI_PORTINFORMATION = "M_ISCSI_PORTINFORMATION";
	public static final String M_ISCSI_ISNS = "M_ISCSI_ISNS";
	public static final String M_ISCSI_ISNS_LIST = "M_ISCSI_ISNS_LIST";
	public static final String M_iSCSI_TARGET_DISCOVERY_TARGET_LUNS = "M_iSCSI_TARGET_DISCOVERY_TARGET_LUNS";
	public static final String M_LOGIN_OPTIONS_FOR_DIALOGS = "M_LOGIN_OPTIONS_FOR_DIALOGS";
	
	public static final String M_HOST_CNA = "M_HOST_CNA";
	public static final String M_CNA_PORT = "M_CNA_PORT";
	public static final String M_PORT_INITIATOR = "M_PORT_INITIATOR";
	public static final String M_PORTWWN = "M_PORTWWN";
	public static final String M_HOST_CNA_LIST = "M_HOST_CNA_LIST";
	public static final String M_PHYSICAL_PORT = "M_PHYSICAL_PORT";
	public static final String M_CNA = "M_CNA";
	public static final String M_DCB = "M_DCB";
	
	public static final String M_ISCSI_TCP_IP_CONFIG = "M_ISCSI_TCP_IP_CONFIG";
	public static final String M_ISCSI_DIAG_PING_TEST = "M_ISCSI_DIAG_PING_TEST";
	public static final String M_ISCSI_DIAG_PING_RESULT = "M_ISCSI_DIAG_PING_RESULT";
	
	/**
	 * M_FCOE_STATISTICS is separate from the general M_STATISTICS, and M_FCOE_PHYSICAL_PORT from
	 * M_PHYSICAL_PORT, so an FCoE lookup must use its own key.
	 */
	public static final String M_FCOE_STATISTICS = "M_FCOE_STATISTICS";
	public static final String M_FCOE_TARGET_INFO = "M_FCOE_TARGET_INFO";
	public static final String M_FCOE_MAPPED_TARGET_INFO = "M_FCOE_MAPPED_TARGET_INFO";
	public static final String M_FCOE_PERSISTENT_INFO = "M_FCOE_PERSISTENT_INFO";
	public static final String M_DCB_INFO = "M_DCB_INFO";
	
	public static final String M_DCB_CONFIGURATION = "M_DCB_CONFIGURATION";
	
	public static final String M_DASHBOARD_INFO = "M_DASHBOARD_INFO";
	
	public static final String M_iSCSI_TARGET_SESSION = "M_iSCSI_TARGET_SESSION";
	
	public static final String M_FCOE_CURRENT_MAPPING_TARGET_LUNS = "M_FCOE_CURRENT_MAPPING_TARGET_LUNS";
	
	public static final String M_FCOE_PHYSICAL_PORT="M_FCOE_PHYSICAL_PORT";
	public static final String M_FCOE_BOOTCONFIG = "M_FCOE_BOOTCONFIG";
	public static final String M_FCOE_FABRIC_INFO = "M_FCOE_FABRIC_INFO";
	
	/**
	 * The BD keys share the M_BD_ prefix; M_BD_HOST and M_BD_CNA at the end of the class belong to
	 * the same group.
	 */
	public static final String M_BD_SWITCH = "M_BD_SWITCH";
	public static final String M_BD_SLOT = "M_BD_SLOT";
	public static final String M_BD_PORT = "M_BD_PORT";
	public static final String M_BD_CHANNEL = "M_BD_CHANNEL";
	
	public static final String M_BD_SWITCH_MODEL_LIST = "M_BD_SWITCH_MODEL_LIST";
	public static final String M_BD_TREEVIEW = "M_BD_TREEVIEW";
	
	/**
	 * These adapter, target and LUN dashboard keys are separate from M_DASHBOARD_INFO.
	 */
	public static final String M_DASHBOARD_ADAPTER = "M_DASHBOARD_ADAPTER";
	public static final String M_DASHBOARD_TARGET = "M_DASHBOARD_TARGET";
	public static final String M_DASHBOARD_LUN = "M_DASHBOARD_LUN";
	
	public static final String M_ISCSI_BOOT_SESSION = "M_ISCSI_BOOT_SESSION";
	
	public static final String M_BD_HOST = "M_BD_HOST";
	public static final String M_BD_CNA = "M_BD_CNA";
}
