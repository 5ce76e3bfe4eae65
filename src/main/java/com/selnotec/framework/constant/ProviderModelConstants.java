/*
 * Provider model keys for the target model; each value, PM_DEFAULT included, equals its field
 * name, unlike ProviderConstants.P_DEFAULT.
 */
package com.selnotec.framework.constant;

public class ProviderModelConstants {
	
	/*Provider for Target Model*/
	public final static String PM_DEFAULT="PM_DEFAULT";
	public final static String PM_HP="PM_HP";
	public final static String PM_BROADCOM="PM_BROADCOM";
	public final static String PM_EMULEX="PM_EMULEX";
	public final static String PM_QLOGIC="PM_QLOGIC";
	
	
}
