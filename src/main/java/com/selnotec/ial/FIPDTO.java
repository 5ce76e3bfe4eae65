/*
 * Holds five nullable FIP strings, the fabric and switch names, a VLAN id, an additional VLAN id
 * and an FC-MAP value, exposed through getters only and never parsed.
 */
package com.selnotec.ial;

import com.converg.framework.model.Config;

/**
 * FCoE initialization protocol values of a port.
 */
public class FIPDTO extends Config {

	private String primaryFabricName = null;
	private String primarySwitchName = null;
	private String vlanid = null;
	/**
	 * A second VLAN id, kept apart from the one in vlanid.
	 */
	private String additionalVLANID = null;
	private String fcMap = null;

	public String getPrimaryFabricName() {
		return primaryFabricName;
	}

	public String getPrimarySwitchName() {
		return primarySwitchName;
	}

	public String getVLANID() {
		return vlanid;
	}

	public String getAdditionalVLANID() {
		return additionalVLANID;
	}

	public String getFCMap() {
		return fcMap;
	}
}
