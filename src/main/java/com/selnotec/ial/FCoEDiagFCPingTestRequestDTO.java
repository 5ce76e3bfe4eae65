/*
 * Holds the target WWN, request count and timeout of a ping request as nullable strings, with no
 * range or format checks.
 */
package com.selnotec.ial;

import com.converg.framework.model.Config;

/**
 * An FC ping request from an FCoE port to a target port.
 */
public class FCoEDiagFCPingTestRequestDTO extends Config {

	private String targetPortWWN = null;
	/**
	 * Kept as text, so a count such as "5" is neither parsed nor bounded here.
	 */
	private String requestCount = null;
	private String timeout = null;

	public String getTargetPortWWN() {
		return targetPortWWN;
	}

	public void setTargetPortWWN(String targetPortWWN) {
		this.targetPortWWN = targetPortWWN;
	}

	public String getRequestCount() {
		return requestCount;
	}

	public void setRequestCount(String requestCount) {
		this.requestCount = requestCount;
	}

	public void setTimeout(String timeout) {
		this.timeout = timeout;
	}
}
