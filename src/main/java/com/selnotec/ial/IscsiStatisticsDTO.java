/*
 * Holds seven iSCSI counters as nullable strings: PDU and data byte counts in each direction, plus
 * login failure, digest error and connection timeout counts, each with a plain getter and setter.
 * Being text, the counts are never summed, compared or checked for overflow here. The constructor
 * sets config type M_iSCSI_STATISTICS, with a lower-case i, unlike M_STATISTICS of the FCoE
 * counters.
 */
package com.selnotec.ial;

import com.converg.framework.model.Config;

/**
 * Traffic and error counters of an iSCSI port.
 */
public class IscsiStatisticsDTO extends Config {

	/**
	 * The field pdUsTransmitted pairs with accessors getPDUsTransmitted and setPDUsTransmitted, so
	 * by JavaBeans rules the property is PDUsTransmitted.
	 */
	private String pdUsTransmitted = null;
	private String pdUsReceived = null;
	private String dataBytesTransmitted = null;
	private String dataBytesReceived = null;
	private String loginFailures = null;
	private String digestErrors = null;
	private String connectionTimeouts = null;

	public IscsiStatisticsDTO() {
		setConfigType("M_iSCSI_STATISTICS");
	}

	public String getPDUsTransmitted() {
		return pdUsTransmitted;
	}

	public void setPDUsTransmitted(String pdUsTransmitted) {
		this.pdUsTransmitted = pdUsTransmitted;
	}

	public String getPDUsReceived() {
		return pdUsReceived;
	}

	public void setPDUsReceived(String pdUsReceived) {
		this.pdUsReceived = pdUsReceived;
	}

	public String getDataBytesTransmitted() {
		return dataBytesTransmitted;
	}

	public void setDataBytesTransmitted(String dataBytesTransmitted) {
		this.dataBytesTransmitted = dataBytesTransmitted;
	}

	public String getDataBytesReceived() {
		return dataBytesReceived;
	}

	public void setDataBytesReceived(String dataBytesReceived) {
		this.dataBytesReceived = dataBytesReceived;
	}

	public String getLoginFailures() {
		return loginFailures;
	}

	public void setLoginFailures(String loginFailures) {
		this.loginFailures = loginFailures;
	}

	public String getDigestErrors() {
		return digestErrors;
	}

	public void setDigestErrors(String digestErrors) {
		this.digestErrors = digestErrors;
	}

	public String getConnectionTimeouts() {
		return connectionTimeouts;
	}

	public void setConnectionTimeouts(String connectionTimeouts) {
		this.connectionTimeouts = connectionTimeouts;
	}
}
