/*
 * Holds the numbers for spacing and placing iSCSI topology nodes: two mutable double spacings and
 * fixed int positions.
 */
package com.selnotec.framework.constant;

/**
 * This class responsible for holding the topology related constants information
 */
public class TopologyConstants {	
	/**
	 * constant values for spacing calculation
	 */
	public static double ISCSI_PORTAL_TARGET_SPACING_X = 150;
	/**
	 * Like the field above, this is neither final nor private, so any class may reassign it at
	 * runtime.
	 */
	public static double ISCSI_TARGET_LUN_SPACING_X = 150;
	
	
	public static final int ISCSI_PORTAL_TOPOLOGY_X = 400;
	public static final int ISCSI_PORTAL_TOPOLOGY_Y = 50;
	public static final int ISCSI_PORTAL_TOPOLOGY_Y_INCREMENT = 125;
	
	
	public static final int ISCSI_HOST_TOPOLOGY_X = 150;
	public static final int ISCSI_HOST_TOPOLOGY_Y = 300;
	
	public static final int ISCSI_INITIATOR_TOPOLOGY_X = 20;
	public static final int ISCSI_INITIATOR_TOPOLOGY_Y = 300;


}
