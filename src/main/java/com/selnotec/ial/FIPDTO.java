package com.selnotec.ial;

import com.converg.framework.model.Config;

/**
 * FCoE initialization protocol values of a port.
 */
public class FIPDTO extends Config {

	private String primaryFabricName = null;
	private String primarySwitchName = null;
	private String vlanid = null;
	private String additionalVLANID = null;
	private String fcMap = null;

	public FIPDTO() {
		setConfigType("M_FIP");
	}

	public String getPrimaryFabricName() {
		return primaryFabricName;
	}

	public void setPrimaryFabricName(String primaryFabricName) {
		this.primaryFabricName = primaryFabricName;
	}

	public String getPrimarySwitchName() {
		return primarySwitchName;
	}

	public void setPrimarySwitchName(String primarySwitchName) {
		this.primarySwitchName = primarySwitchName;
	}

	public String getVLANID() {
		return vlanid;
	}

	public void setVLANID(String vlanid) {
		this.vlanid = vlanid;
	}

	public String getAdditionalVLANID() {
		return additionalVLANID;
	}

	public void setAdditionalVLANID(String additionalVLANID) {
		this.additionalVLANID = additionalVLANID;
	}

	public String getFCMap() {
		return fcMap;
	}

	public void setFCMap(String fcMap) {
		this.fcMap = fcMap;
	}
}
