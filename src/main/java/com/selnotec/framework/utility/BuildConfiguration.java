package com.selnotec.framework.utility;

/**
 * Features this build offers.
 */
public class BuildConfiguration {

	/** The BD adapter line is a separate product, so its tree and tab bar are left out. */
	public static boolean supportedBDConfiguration = false;

	/** The language selector is shown in the menu bar. */
	public static boolean LocaleChangeMenuEnabled = true;
}
