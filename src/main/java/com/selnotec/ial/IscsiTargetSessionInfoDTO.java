/*
 * Describes one session to a target as text fields, each null until set. The constructor tags
 * every instance with config type M_iSCSI_TARGET_SESSION. It repeats the address, port and digest
 * fields of IscsiTargetDTO, but nothing here copies values between the two records.
 */
package com.selnotec.ial;

import com.converg.framework.model.Config;

/**
 * The session of a connected iSCSI target.
 */
public class IscsiTargetSessionInfoDTO extends Config {

	/**
	 * Named targetName here, whereas IscsiTargetDTO calls the same kind of value iscsiName, so
	 * mapping code must pair the two names by hand.
	 */
	private String targetName = null;
	private String sessionID = null;
	private String initiatorName = null;
	/**
	 * ISID and TSIH are stored exactly as given. No formatting or parsing is done here.
	 */
	private String isid = null;
	private String tsih = null;
	private String ipAddress = null;
	private String portNumber = null;
	private String headerDigest = null;
	private String dataDigest = null;
	/**
	 * Free text; this class does not restrict it to any set of values.
	 */
	private String status = null;

	public IscsiTargetSessionInfoDTO() {
		setConfigType("M_iSCSI_TARGET_SESSION");
	}

	public String getTargetName() {
		return targetName;
	}

	public void setTargetName(String targetName) {
		this.targetName = targetName;
	}

	public String getSessionID() {
		return sessionID;
	}

	public void setSessionID(String sessionID) {
		this.sessionID = sessionID;
	}

	public String getInitiatorName() {
		return initiatorName;
	}

	public void setInitiatorName(String initiatorName) {
		this.initiatorName = initiatorName;
	}

	public String getISID() {
		return isid;
	}

	public void setISID(String isid) {
		this.isid = isid;
	}

	public String getTSIH() {
		return tsih;
	}

	public void setTSIH(String tsih) {
		this.tsih = tsih;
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

	public String getStatus() {
		return status;
	}

	public void setStatus(String status) {
		this.status = status;
	}
}
