/*
 * Groups a host name with the port, target and LUN count objects into one dashboard record. A new
 * instance has all four references null until their setters fill them, so readers of the getters
 * must be ready for null.
 */
package com.selnotec.ial;

import com.converg.framework.model.Config;

/**
 * Host summary for the dashboard: host name and the port, target and LUN counts.
 */
public class DashboardDTO extends Config {

	private String name = null;
	private DashboardCNAPortDTO dashboardCNAPortDTO = null;
	private DashboardTargetDTO dashboardTargetDTO = null;
	private DashboardLunDTO dashboardLunDTO = null;

	/**
	 * Sets the config type to M_DASHBOARD_INFO at construction, so every instance starts with that
	 * type string without callers setting it.
	 */
	public DashboardDTO() {
		setConfigType("M_DASHBOARD_INFO");
	}

	public void setName(String name) {
		this.name = name;
	}

	public DashboardCNAPortDTO getDashboardCNAPortDTO() {
		return dashboardCNAPortDTO;
	}

	public void setDashboardCNAPortDTO(DashboardCNAPortDTO dashboardCNAPortDTO) {
		this.dashboardCNAPortDTO = dashboardCNAPortDTO;
	}

	public DashboardTargetDTO getDashboardTargetDTO() {
		return dashboardTargetDTO;
	}

	public void setDashboardTargetDTO(DashboardTargetDTO dashboardTargetDTO) {
		this.dashboardTargetDTO = dashboardTargetDTO;
	}

	public DashboardLunDTO getDashboardLunDTO() {
		return dashboardLunDTO;
	}

	public void setDashboardLunDTO(DashboardLunDTO dashboardLunDTO) {
		this.dashboardLunDTO = dashboardLunDTO;
	}
}
