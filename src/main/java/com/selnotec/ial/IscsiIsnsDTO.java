/*
 * Holds one server's IP address and port number as nullable, unparsed strings, and sets config
 * type M_ISCSI_ISNS_LIST on construction; several servers need one instance each.
 */
package com.selnotec.ial;

import com.converg.framework.model.Config;

/**
 * An iSNS server.
 */
public class IscsiIsnsDTO extends Config {

	private String ipAddress = null;
	private String portNumber = null;

	public IscsiIsnsDTO() {
		setConfigType("M_ISCSI_ISNS_LIST");
	}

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
