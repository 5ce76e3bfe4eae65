/*
 * Gathers the identity, link, driver and fabric values of one FCoE port into nineteen nullable
 * string fields, each with a plain getter and setter. Nothing is parsed or validated, so WWNs, MAC
 * addresses, speeds and VLAN ids keep the text form the caller gives. Several fields repeat values
 * also held in FCoEPhysicalPortDTO and FIPDTO, but no code here copies values between these
 * classes, so each object has to be filled on its own.
 */
package com.selnotec.ial;

import com.converg.framework.model.Config;

/**
 * Information of an FCoE port, its link and the fabric it is logged in to.
 */
public class FCoEPortInformationDTO extends Config {

	/**
	 * The port and node WWNs are separate strings; nothing here checks their format or that they
	 * differ.
	 */
	private String portWWN = null;
	private String nodeWWN = null;
	/**
	 * This MAC address and the FCF MAC address below are separate fields, set independently of
	 * each other.
	 */
	private String macAddress = null;
	private String fcId = null;
	private String linkState = null;
	private String portSpeed = null;
	private String driverName = null;
	private String driverVersion = null;
	private String firmwareVersion = null;
	private String bootVersion = null;
	private String vbDriverName = null;
	private String vbDriverVersion = null;
	private String pciBus = null;
	private String pciFunction = null;
	private String fabricName = null;
	private String switchName = null;
	private String fcfmacAddress = null;
	/**
	 * Kept as text, so a VLAN id is neither parsed nor limited to a range here.
	 */
	private String vlanid = null;
	private String fcMap = null;

	/**
	 * Sets config type M_FCOE_PORTINFORMATION at construction; every other field begins null.
	 */
	public FCoEPortInformationDTO() {
		setConfigType("M_FCOE_PORTINFORMATION");
	}

	public String getPortWWN() {
		return portWWN;
	}

	public void setPortWWN(String portWWN) {
		this.portWWN = portWWN;
	}

	public String getNodeWWN() {
		return nodeWWN;
	}

	public void setNodeWWN(String nodeWWN) {
		this.nodeWWN = nodeWWN;
	}

	public String getMACAddress() {
		return macAddress;
	}

	public void setMACAddress(String macAddress) {
		this.macAddress = macAddress;
	}

	public String getFcId() {
		return fcId;
	}

	public void setFcId(String fcId) {
		this.fcId = fcId;
	}

	public String getLinkState() {
		return linkState;
	}

	public void setLinkState(String linkState) {
		this.linkState = linkState;
	}

	public String getPortSpeed() {
		return portSpeed;
	}

	public void setPortSpeed(String portSpeed) {
		this.portSpeed = portSpeed;
	}

	public String getDriverName() {
		return driverName;
	}

	public void setDriverName(String driverName) {
		this.driverName = driverName;
	}

	public String getDriverVersion() {
		return driverVersion;
	}

	public void setDriverVersion(String driverVersion) {
		this.driverVersion = driverVersion;
	}

	public String getFirmwareVersion() {
		return firmwareVersion;
	}

	public void setFirmwareVersion(String firmwareVersion) {
		this.firmwareVersion = firmwareVersion;
	}

	public String getBootVersion() {
		return bootVersion;
	}

	public void setBootVersion(String bootVersion) {
		this.bootVersion = bootVersion;
	}

	public String getVBDriverName() {
		return vbDriverName;
	}

	public void setVBDriverName(String vbDriverName) {
		this.vbDriverName = vbDriverName;
	}

	public String getVBDriverVersion() {
		return vbDriverVersion;
	}

	public void setVBDriverVersion(String vbDriverVersion) {
		this.vbDriverVersion = vbDriverVersion;
	}

	public String getPciBus() {
		return pciBus;
	}

	public void setPciBus(String pciBus) {
		this.pciBus = pciBus;
	}

	public String getPciFunction() {
		return pciFunction;
	}

	public void setPciFunction(String pciFunction) {
		this.pciFunction = pciFunction;
	}

	public String getFabricName() {
		return fabricName;
	}

	public void setFabricName(String fabricName) {
		this.fabricName = fabricName;
	}

	public String getSwitchName() {
		return switchName;
	}

	public void setSwitchName(String switchName) {
		this.switchName = switchName;
	}

	/**
	 * The accessor names use upper-case acronyms (getFCFMACAddress, getVLANID, getFCMap) while the
	 * fields are lower case, so by JavaBeans rules the properties are FCFMACAddress, VLANID and
	 * FCMap, and code that maps by property name must use those spellings.
	 */
	public String getFCFMACAddress() {
		return fcfmacAddress;
	}

	public void setFCFMACAddress(String fcfmacAddress) {
		this.fcfmacAddress = fcfmacAddress;
	}

	public String getVLANID() {
		return vlanid;
	}

	public void setVLANID(String vlanid) {
		this.vlanid = vlanid;
	}

	public String getFCMap() {
		return fcMap;
	}

	public void setFCMap(String fcMap) {
		this.fcMap = fcMap;
	}
}
