/*
 * Names the outcomes of operations, the operation types a user action can request, the monitor and
 * task commands, and the default ping settings. Each value equals its field name except the ping
 * settings, which hold digit strings.
 */
package com.selnotec.framework.constant;

public class OperationConstants {

	//Operation Status
	public static final String SUCCESS="SUCCESS";
	/**
	 * The outcome values are upper case, unlike the display texts in CNUStringConstants, so "Fail"
	 * or "fail" does not equal FAIL under String.equals.
	 */
	public static final String FAIL = "FAIL";
	public static final String UNREACHABLE = "UNREACHABLE";
	
	//Operation Type
	public static final String LOGIN_INITIATOR="LOGIN_INITIATOR";
	public static final String ADD_PORTAL="ADD_PORTAL";
	public static final String REMOVE_PORTAL="REMOVE_PORTAL";
	public static final String ADD_TARGET="ADD_TARGET";
	public static final String REMOVE_TARGET="REMOVE_TARGET";
	public static final String LOGIN_TARGET="LOGIN_TARGET";
	public static final String LOGOUT_TARGET="LOGOUT_TARGET";
	public static final String ADD_ISNS = "ADD_ISNS";
	public static final String MODIFY_TCP = "MODIFY_TCP";
	public static final String REMOVE_ISNS= "REMOVE_ISNS";
	public static final String TARGET_SESSION = "TARGET_SESSION";
	
	//Monitor State
	public static final String START="START";
	public static final String RESTART = "RESTART";
	public static final String STOP = "STOP";
	public static final String INIT = "INIT";
	public static final String MONITOR = "MONITOR";
	public static final String STATISTICS_MONITOR = "STATISTICS_MONITOR";
	public static final String CALL_API="CALL_API";
	public static final String RESTART_SESSION="RESTART_SESSION";
	public static final String REFRESH_TARGETS = "REFRESH_TARGETS";
	public static final String FCOE_PING_TEST="FCOE_PING_TEST";
	public static final String FCOE_RESET_STATISTICS="FCOE_RESET_STATISTICS";
	public static final String FCOE_REFRESH_STATISTICS="FCOE_REFRESH_STATISTICS";
	public static final String SET_ISCSI_BOOT="SET_ISCSI_BOOT";
	
	public static final String FCOE_SET_DCB_CONFIGURATION="FCOE_SET_DCB_CONFIGURATION";
	
	public static final String FCOE_BOOT_CONFIGURATION="FCOE_BOOT_CONFIGURATION";
	
	public static final String ISCSI_PING_TEST="ISCSI_PING_TEST";
	
	/**
	 * The ping settings are strings, not numbers; a caller that needs a number must parse them, so
	 * Integer.parseInt(PING_TIME_OUT) gives 500.
	 */
	public static final String PING_REQUEST_COUNT="4";
	public static final String PING_REQUEST_SIZE="32";
	public static final String PING_TIME_OUT = "500";
}
