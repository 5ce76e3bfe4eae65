/*
 * Holds the address, request count, request size and timeout of a ping request as nullable
 * strings, none of them parsed or bounded here.
 */
package com.selnotec.ial;

import com.converg.framework.model.Config;

/**
 * An iSCSI ping request from a port to an IPv4 address.
 */
public class IscsiDiagPingTestDTO extends Config {

	private String iPv4Address = null;
	private String requestCount = null;
	/**
	 * Size and timeout carry no unit here, so only the text of the number passed in is stored.
	 */
	private String requestSize = null;
	private String timeout = null;

	public String getIPv4Address() {
		return iPv4Address;
	}

	public void setIPv4Address(String iPv4Address) {
		this.iPv4Address = iPv4Address;
	}

	public String getRequestCount() {
		return requestCount;
	}

	public void setRequestCount(String requestCount) {
		this.requestCount = requestCount;
	}

	public void setRequestSize(String requestSize) {
		this.requestSize = requestSize;
	}

	public void setTimeout(String timeout) {
		this.timeout = timeout;
	}
}
