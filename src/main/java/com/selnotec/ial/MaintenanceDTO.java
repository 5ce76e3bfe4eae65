/*
 * Reports the firmware versions and the current and pending world wide names of a port, as text.
 * The class declares getters only, so nothing in it assigns these fields, and each one starts
 * null.
 */
package com.selnotec.ial;

import com.converg.framework.model.Config;

/**
 * Firmware versions and world wide names of a port, current and pending.
 */
public class MaintenanceDTO extends Config {

	private String flashFwVersion = null;
	private String activeFwVersion = null;
	private String serverProcessorFwName = null;
	private String ulpFwName = null;
	/**
	 * Current and pending names are separate fields, so a caller that compares each pair can tell
	 * whether a pending value differs from the one in use.
	 */
	private String currentWWNN = null;
	private String currentWWPN = null;
	private String pendingWWNN = null;
	private String pendingWWPN = null;

	public String getFlashFwVersion() {
		return flashFwVersion;
	}

	public String getActiveFwVersion() {
		return activeFwVersion;
	}

	public String getServerProcessorFwName() {
		return serverProcessorFwName;
	}

	public String getULPFwName() {
		return ulpFwName;
	}

	public String getCurrentWWNN() {
		return currentWWNN;
	}

	public String getCurrentWWPN() {
		return currentWWPN;
	}

	public String getPendingWWNN() {
		return pendingWWNN;
	}

	public String getPendingWWPN() {
		return pendingWWPN;
	}
}
