/*
 * Holds one portal address and port as text, both null until set. IscsiTargetDiscoveryDTO carries
 * an array of them.
 */
package com.selnotec.ial;

import com.converg.framework.model.Config;

/**
 * An iSCSI target portal: address and TCP port.
 */
public class IscsiTargetPortalDTO extends Config {

	private String ipAddress = null;
	/**
	 * Kept as text and never parsed.
	 */
	private String portNumber = null;

	public String getIPAddress() {
		return ipAddress;
	}

	public void setIPAddress(String ipAddress) {
		this.ipAddress = ipAddress;
	}

	public String getPortNumber() {
		return portNumber;
	}

	public void setPortNumber(String portNumber) {
		this.portNumber = portNumber;
	}
}
