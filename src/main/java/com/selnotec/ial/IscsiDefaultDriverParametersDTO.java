/*
 * Holds nine iSCSI driver defaults, covering login timing, data segment and burst lengths, and the
 * immediate data, R2T and digest options, each as a nullable string with a getter and setter. No
 * value is parsed or checked against another, so a first burst length larger than the maximum
 * burst length is stored as given. The constructor sets config type M_DRIVERPARAMETERS.
 */
package com.selnotec.ial;

import com.converg.framework.model.Config;

/**
 * Default iSCSI driver parameters of a port.
 */
public class IscsiDefaultDriverParametersDTO extends Config {

	/**
	 * Timeout and retry count are text; their units and limits are not fixed by this class.
	 */
	private String loginTimeout = null;
	private String loginRetryCount = null;
	private String maxRecvDataSegmentLength = null;
	private String firstBurstLength = null;
	private String maxBurstLength = null;
	/**
	 * The four option fields are strings too, so forms such as on/off or yes/no are not normalised
	 * here.
	 */
	private String immediateData = null;
	private String initialR2T = null;
	private String headerDigest = null;
	private String dataDigest = null;

	public IscsiDefaultDriverParametersDTO() {
		setConfigType("M_DRIVERPARAMETERS");
	}

	public String getLoginTimeout() {
		return loginTimeout;
	}

	public void setLoginTimeout(String loginTimeout) {
		this.loginTimeout = loginTimeout;
	}

	public String getLoginRetryCount() {
		return loginRetryCount;
	}

	public void setLoginRetryCount(String loginRetryCount) {
		this.loginRetryCount = loginRetryCount;
	}

	public String getMaxRecvDataSegmentLength() {
		return maxRecvDataSegmentLength;
	}

	public void setMaxRecvDataSegmentLength(String maxRecvDataSegmentLength) {
		this.maxRecvDataSegmentLength = maxRecvDataSegmentLength;
	}

	public String getFirstBurstLength() {
		return firstBurstLength;
	}

	public void setFirstBurstLength(String firstBurstLength) {
		this.firstBurstLength = firstBurstLength;
	}

	public String getMaxBurstLength() {
		return maxBurstLength;
	}

	public void setMaxBurstLength(String maxBurstLength) {
		this.maxBurstLength = maxBurstLength;
	}

	public String getImmediateData() {
		return immediateData;
	}

	public void setImmediateData(String immediateData) {
		this.immediateData = immediateData;
	}

	public String getInitialR2T() {
		return initialR2T;
	}

	public void setInitialR2T(String initialR2T) {
		this.initialR2T = initialR2T;
	}

	public String getHeaderDigest() {
		return headerDigest;
	}

	public void setHeaderDigest(String headerDigest) {
		this.headerDigest = headerDigest;
	}

	public String getDataDigest() {
		return dataDigest;
	}

	public void setDataDigest(String dataDigest) {
		this.dataDigest = dataDigest;
	}
}
