/*
 * The host dashboard model, of type M_DASHBOARD_INFO. Its three data objects sit beside the
 * property rows and are set one by one after the model is created.
 */
package com.selnotec.app.model;

import com.selnotec.framework.listener.ConfigChangeProxyListener;
import com.selnotec.ial.DashboardCNAPortDTO;
import com.selnotec.ial.DashboardLunDTO;
import com.selnotec.ial.DashboardTargetDTO;
import com.converg.framework.model.ConfigModel;

/**
 * The host dashboard: port, target and LUN counts of the host.
 */
public class Dashboard extends ConfigModel {

	/**
	 * Each holder stays null until its setter runs, so readers must check for null before use.
	 */
	private DashboardCNAPortDTO dashboardCNAPortDTO = null;
	private DashboardTargetDTO dashboardTargetDTO = null;
	private DashboardLunDTO dashboardLunDTO = null;

	public Dashboard(ConfigChangeProxyListener listener) {
		super("M_DASHBOARD_INFO", listener);
	}

	/**
	 * A template copy carries over only the type, sub type and property rows. The copy starts with
	 * all three data objects null, and they must be set again.
	 */
	public Dashboard(Dashboard template, ConfigChangeProxyListener listener) {
		super(template, listener);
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
