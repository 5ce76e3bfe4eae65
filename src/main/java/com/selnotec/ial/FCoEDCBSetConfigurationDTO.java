/*
 * Holds seven DCB settings as nullable strings with plain accessors; nothing here parses, splits
 * or checks the values. The same seven settings appear in FCoE_DCBCfgDTO, where the last three are
 * int arrays, and nothing in either class converts between the two forms.
 */
package com.selnotec.ial;

import com.converg.framework.model.Config;

/**
 * DCB settings as the user edits them: the priority lists are comma-separated text.
 */
public class FCoEDCBSetConfigurationDTO extends Config {

	private String dcbEnabled = null;
	private String willing = null;
	private String pfcEnabled = null;
	private String fCoEPriority = null;
	/**
	 * None of the three list fields is checked for entry count or numeric entries, so a malformed
	 * list is accepted and stored unchanged.
	 */
	private String pfcPriorities = null;
	private String priorityGroups = null;
	private String groupBandwidth = null;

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

	public String getPFCPriorities() {
		return pfcPriorities;
	}

	public void setPFCPriorities(String pfcPriorities) {
		this.pfcPriorities = pfcPriorities;
	}

	public String getPriorityGroups() {
		return priorityGroups;
	}

	public void setPriorityGroups(String priorityGroups) {
		this.priorityGroups = priorityGroups;
	}

	public String getGroupBandwidth() {
		return groupBandwidth;
	}

	public void setGroupBandwidth(String groupBandwidth) {
		this.groupBandwidth = groupBandwidth;
	}
}
