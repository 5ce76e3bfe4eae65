/*
 * Defines string keys for views, navigation areas and dialogs, each value spelled exactly like its
 * field name. Because field names are unique, no two keys share a value. Being compile-time
 * constants, they are copied into calling code when it is compiled.
 */
package com.selnotec.framework.constant;

public class ViewConstants {	
	public static final String V_PORT_INFORMATION = "V_PORT_INFORMATION";
	public static final String V_STATISTICS = "V_STATISTICS";
	public static final String V_MAINTENANCE = "V_MAINTENANCE";
	public static final String V_TARGET_MAPPING = "V_TARGET_MAPPING";
	public static final String V_DRIVER_PARAMETERS = "V_DRIVER_PARAMETERS";
	public static final String V_VPD = "V_VPD";
	public static final String V_PCI_REGISTER = "V_PCI_REGISTER";
	public static final String V_FIP = "V_FIP";

	/**
	 * The iSCSI keys keep a lowercase i in both name and value, and String comparison is
	 * case-sensitive, so V_iSCSI_TARGET would not match a string written V_ISCSI_TARGET.
	 */
	public static final String V_iSCSI_STATISTICS = "V_iSCSI_STATISTICS";
	public static final String V_iSCSI_LOGIN_OPTIONS = "V_iSCSI_LOGIN_OPTIONS";
	public static final String V_iSCSI_TARGET_DISCOVERY = "V_iSCSI_TARGET_DISCOVERY";
	public static final String V_iSCSI_BOOT_CONFIGURATION = "V_iSCSI_BOOT_CONFIGURATION";
	public static final String V_SET_iSCSI_BOOT_CONFIGURATION = "V_SET_iSCSI_BOOT_CONFIGURATION";

	public static final String V_NAVIGATION = "V_NAVIGATION";
	public static final String V_NAVIGATION_TOOLBAR = "V_NAVIGATION_TOOLBAR";
	public static final String V_NAVIGATION_NIC = "V_NAVIGATION_NIC";
	public static final String V_NAVIGATION_FCOE = "V_NAVIGATION_FCOE";
	public static final String V_NAVIGATION_ISCSI = "V_NAVIGATION_ISCSI";

	public static final String V_iSCSI_PORT_INFORMATION = "V_iSCSI_PORT_INFORMATION";
	public static final String V_iSCSI_iSNS = "V_iSCSI_iSNS";
	public static final String V_iSCSI_LUN = "V_iSCSI_LUN";
	public static final String V_iSCSI_TARGET = "V_iSCSI_TARGET";
	public static final String V_PHYSICAL_PORT = "V_PHYSICAL_PORT";

	public static final String V_CNA = "V_CNA";

	public static final String V_TARGET_LOGIN = "V_TARGET_LOGIN";
	public static final String V_TARGET_SESSION = "V_TARGET_SESSION";

	public static final String V_DIALOG_TARGET_LOGIN = "V_DIALOG_TARGET_LOGIN";
	public static final String V_DIALOG_PORTAL_LOGIN = "V_DIALOG_PORTAL_LOGIN";

	public static final String V_DIALOG_EXPORT = "V_DIALOG_EXPORT";
	/**
	 * Written with mixed-case FCoE, while V_FCOE_TARGET and the other FCoE keys use FCOE, so each
	 * key's spelling must be copied rather than assumed.
	 */
	public static final String V_FCoE_BOOTCONFG = "V_FCoE_BOOTCONFG";
	public static final String V_DIALOG_IMPORT = "V_DIALOG_IMPORT";
	public static final String V_DIALOG_FCOE_PING = "V_DIALOG_FCOE_PING";
		
	public static final String V_DASHBOARD = "V_DASHBOARD";
	public static final String V_DCB_INFO = "V_DCB_INFO";

	public static final String V_BOOT_SESSION = "V_BOOT_SESSION";
	public static final String V_DIALOG_ISNS = "V_DIALOG_ISNS";	
	
	public static final String V_FCOE_TARGET = "V_FCOE_TARGET";
	public static final String V_FCOE_TARGET_LUNS = "V_FCOE_TARGET_LUNS";
	public static final String V_FCOE_PHYSICAL_PORT = "V_FCOE_PHYSICAL_PORT";
	
	public static final String V_SEARCH = "V_SEARCH";
	
	public static final String V_FCOE_FABRIC_INFO = "V_FCOE_FABRIC_INFO";
	
	/**
	 * The BD keys and V_NAVIGATION_BD below sit apart from the other navigation keys but follow
	 * the same rule that the value equals the name.
	 */
	public static final String V_BD_SWITCH = "V_BD_SWITCH";
	public static final String V_BD_SLOT = "V_BD_SLOT";
	public static final String V_BD_PORT = "V_BD_PORT";
	public static final String V_BD_CHANNEL = "V_BD_CHANNEL";
	
	public static final String V_DIALOG_FCOE_DCB_MODIFY = "V_DIALOG_FCOE_DCB_MODIFY";
	
	/**
	 * A key added after this one keeps that rule only if its value is typed to match its field
	 * name exactly.
	 */
	public static final String V_NAVIGATION_BD = "V_NAVIGATION_BD";

}
