/*
 * Holds the DCB flags as nullable strings and the three per-priority lists as int arrays, each
 * stored and returned by reference without copying or length checks. Only toString derives
 * anything, printing each array through Arrays.toString.
 */
package com.selnotec.ial;

import com.converg.framework.model.Config;

import java.util.Arrays;

/**
 * DCB settings of one side of an FCoE link, in the adapter's form: PFC flag, priority group and group
 * bandwidth for each of the eight priorities.
 */
public class FCoE_DCBCfgDTO extends Config {

	private String dcbEnabled = null;
	private String willing = null;
	private String pfcEnabled = null;
	private String fCoEPriority = null;
	/**
	 * The setter keeps the caller's array, so changing that array later also changes this object;
	 * nothing enforces a length of eight.
	 */
	private int[] pfcPriorities = null;
	private int[] priorityGroups = null;
	private int[] groupBandwidth = null;

	public String getDCBEnabled() {
		return dcbEnabled;
	}

	public void setDCBEnabled(String dcbEnabled) {
		this.dcbEnabled = dcbEnabled;
	}

	public String getWilling() {
		return willing;
	}

	public void setWilling(String willing) {
		this.willing = willing;
	}

	public String getPFCEnabled() {
		return pfcEnabled;
	}

	public void setPFCEnabled(String pfcEnabled) {
		this.pfcEnabled = pfcEnabled;
	}

	public String getFCoEPriority() {
		return fCoEPriority;
	}

	public void setFCoEPriority(String fCoEPriority) {
		this.fCoEPriority = fCoEPriority;
	}

	public int[] getPFCPriorities() {
		return pfcPriorities;
	}

	public void setPFCPriorities(int[] pfcPriorities) {
		this.pfcPriorities = pfcPriorities;
	}

	public int[] getPriorityGroups() {
		return priorityGroups;
	}

	public void setPriorityGroups(int[] priorityGroups) {
		this.priorityGroups = priorityGroups;
	}

	public int[] getGroupBandwidth() {
		return groupBandwidth;
	}

	public void setGroupBandwidth(int[] groupBandwidth) {
		this.groupBandwidth = groupBandwidth;
	}

	/**
	 * Arrays.toString prints null for an unset array and lists the entries otherwise, so a PFC
	 * array {0,0,0,1,0,0,0,0} prints PFC=[0, 0, 0, 1, 0, 0, 0, 0].
	 */
	@Override
	public String toString() {
		return "FCoE_DCBCfgDTO [DCBEnabled=" + dcbEnabled + ", Willing=" + willing + ", PFCEnabled=" + pfcEnabled
				+ ", FCoEPriority=" + fCoEPriority + ", PFC=" + Arrays.toString(pfcPriorities) + ", PG="
				+ Arrays.toString(priorityGroups) + ", Bandwidth=" + Arrays.toString(groupBandwidth) + "]";
	}
}
