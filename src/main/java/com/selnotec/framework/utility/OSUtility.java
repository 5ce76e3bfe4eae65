package com.selnotec.framework.utility;

/**
 * Facts about the operating system the program runs on.
 */
public class OSUtility {

	public static boolean isWindows() {
		return System.getProperty("os.name").toLowerCase().startsWith("windows");
	}
}
