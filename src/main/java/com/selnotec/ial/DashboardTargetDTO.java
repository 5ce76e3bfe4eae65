/*
 * Three int target tallies, each zero until set, stored and returned as given.
 */
package com.selnotec.ial;

import com.converg.framework.model.Config;

/**
 * Target counts of the host: total, connected and not connected.
 */
public class DashboardTargetDTO extends Config {

	/**
	 * Not computed from the connected and unconnected counts; a caller that sets them must keep
	 * the three consistent itself.
	 */
	private int totalCount = 0;
	private int connCount = 0;
	private int unConnCount = 0;

	public int getTotalCount() {
		return totalCount;
	}

	public void setTotalCount(int totalCount) {
		this.totalCount = totalCount;
	}

	public int getConnCount() {
		return connCount;
	}

	public void setConnCount(int connCount) {
		this.connCount = connCount;
	}

	public int getUnConnCount() {
		return unConnCount;
	}

	public void setUnConnCount(int unConnCount) {
		this.unConnCount = unConnCount;
	}
}
