/*
 * Four int port tallies for the dashboard, each starting at zero and passed through plain
 * accessors with no validation.
 */
package com.selnotec.ial;

import com.converg.framework.model.Config;

/**
 * Port counts of the host: total, up, down and unreachable.
 */
public class DashboardCNAPortDTO extends Config {

	/**
	 * Kept apart from the other three counts; nothing here makes the up, down and unreachable
	 * counts add up to this total.
	 */
	private int totalPortCount = 0;
	private int statusUpCount = 0;
	private int statusDownCount = 0;
	private int unreachableCount = 0;

	public int getTotalPortCount() {
		return totalPortCount;
	}

	public void setTotalPortCount(int totalPortCount) {
		this.totalPortCount = totalPortCount;
	}

	public int getStatusUpCount() {
		return statusUpCount;
	}

	public void setStatusUpCount(int statusUpCount) {
		this.statusUpCount = statusUpCount;
	}

	public int getStatusDownCount() {
		return statusDownCount;
	}

	public void setStatusDownCount(int statusDownCount) {
		this.statusDownCount = statusDownCount;
	}

	public int getUnreachableCount() {
		return unreachableCount;
	}
}
