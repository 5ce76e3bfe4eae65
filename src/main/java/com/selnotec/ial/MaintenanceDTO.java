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
	private String currentWWNN = null;
	private String currentWWPN = null;
	private String pendingWWNN = null;
	private String pendingWWPN = null;

	public MaintenanceDTO() {
		setConfigType("M_MAINTENANCE");
	}

	public String getFlashFwVersion() {
		return flashFwVersion;
	}

	public void setFlashFwVersion(String flashFwVersion) {
		this.flashFwVersion = flashFwVersion;
	}

	public String getActiveFwVersion() {
		return activeFwVersion;
	}

	public void setActiveFwVersion(String activeFwVersion) {
		this.activeFwVersion = activeFwVersion;
	}

	public String getServerProcessorFwName() {
		return serverProcessorFwName;
	}

	public void setServerProcessorFwName(String serverProcessorFwName) {
		this.serverProcessorFwName = serverProcessorFwName;
	}

	public String getULPFwName() {
		return ulpFwName;
	}

	public void setULPFwName(String ulpFwName) {
		this.ulpFwName = ulpFwName;
	}

	public String getCurrentWWNN() {
		return currentWWNN;
	}

	public void setCurrentWWNN(String currentWWNN) {
		this.currentWWNN = currentWWNN;
	}

	public String getCurrentWWPN() {
		return currentWWPN;
	}

	public void setCurrentWWPN(String currentWWPN) {
		this.currentWWPN = currentWWPN;
	}

	public String getPendingWWNN() {
		return pendingWWNN;
	}

	public void setPendingWWNN(String pendingWWNN) {
		this.pendingWWNN = pendingWWNN;
	}

	public String getPendingWWPN() {
		return pendingWWPN;
	}

	public void setPendingWWPN(String pendingWWPN) {
		this.pendingWWPN = pendingWWPN;
	}
}
