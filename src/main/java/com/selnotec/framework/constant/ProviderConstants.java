/*
 * Provider keys for the target model; P_DEFAULT holds "DEFAULT", without the P_ prefix that the
 * other values carry.
 */
package com.selnotec.framework.constant;

public class ProviderConstants {

	/*Provider for Target Model*/
	public final static String P_DEFAULT="DEFAULT";
	public final static String P_HP="P_HP";
	public final static String P_BROADCOM="P_BROADCOM";
	public final static String P_EMULEX="P_EMULEX";
	public final static String P_QLOGIC="P_QLOGIC";
	
}
