/*
 * Holds one iSCSI target as text fields, plus the array of its LUNs as IscsiTargetLunDTO records.
 * Every field starts null and stays so until its setter is called, so readers must allow for null.
 * IscsiTargetDiscoveryDTO carries arrays of these targets. Unlike the discovery, session and
 * physical-port records, this class sets no config type in a constructor.
 */
package com.selnotec.ial;

import com.converg.framework.model.Config;

/**
 * An iSCSI target: name, portal, status ("Connected"/"Disconnected"), login settings and LUNs.
 */
public class IscsiTargetDTO extends Config {

	private String iscsiName = null;
	private String alias = null;
	private String status = null;
	private String ipAddress = null;
	/**
	 * The port is kept as text and is never parsed, so no range check happens here.
	 */
	private String portNumber = null;
	/**
	 * Session identifier as given. IscsiTargetLogoutDTO and IscsiTargetSessionInfoDTO each have a
	 * field of the same name, but nothing here copies values between them.
	 */
	private String sessionID = null;
	private String multipath = null;
	private String immediateData = null;
	private String headerDigest = null;
	private String dataDigest = null;
	/**
	 * The authentication method and both CHAP names are free text. Nothing here checks that the
	 * names agree with the method.
	 */
	private String authMethod = null;
	private String targetCHAPName = null;
	private String initiatorCHAPName = null;
	/**
	 * The setter stores the caller's array and the getter returns that same array, so a change
	 * made through either reference shows up in this record.
	 */
	private IscsiTargetLunDTO[] iscsiTargetLunsDTO = null;

	public String getISCSIName() {
		return iscsiName;
	}

	public void setISCSIName(String iscsiName) {
		this.iscsiName = iscsiName;
	}

	public String getAlias() {
		return alias;
	}

	public void setAlias(String alias) {
		this.alias = alias;
	}

	public String getStatus() {
		return status;
	}

	public void setStatus(String status) {
		this.status = status;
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

	public String getSessionID() {
		return sessionID;
	}

	public void setSessionID(String sessionID) {
		this.sessionID = sessionID;
	}

	public String getMultipath() {
		return multipath;
	}

	public void setMultipath(String multipath) {
		this.multipath = multipath;
	}

	public String getImmediateData() {
		return immediateData;
	}

	public void setImmediateData(String immediateData) {
		this.immediateData = immediateData;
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

	public String getAuthMethod() {
		return authMethod;
	}

	public void setAuthMethod(String authMethod) {
		this.authMethod = authMethod;
	}

	public String getTargetCHAPName() {
		return targetCHAPName;
	}

	public void setTargetCHAPName(String targetCHAPName) {
		this.targetCHAPName = targetCHAPName;
	}

	public String getInitiatorCHAPName() {
		return initiatorCHAPName;
	}

	public void setInitiatorCHAPName(String initiatorCHAPName) {
		this.initiatorCHAPName = initiatorCHAPName;
	}

	public IscsiTargetLunDTO[] getIscsiTargetLunsDTO() {
		return iscsiTargetLunsDTO;
	}

	public void setIscsiTargetLunsDTO(IscsiTargetLunDTO[] iscsiTargetLunsDTO) {
		this.iscsiTargetLunsDTO = iscsiTargetLunsDTO;
	}
}
