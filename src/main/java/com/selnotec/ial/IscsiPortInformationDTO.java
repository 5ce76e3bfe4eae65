/*
 * Extends IscsiTcpIPConfigDTO with nine nullable string fields for the port name, MAC address,
 * link, speed, driver, firmware and PCI location, each with a plain getter and setter. The TCP/IP
 * values come from the parent, so one object carries both sets. Unlike the other classes here it
 * does not extend Config directly, and its PCI accessors are spelled getPCIBus and getPCIFunction,
 * not getPciBus as in the FCoE port classes.
 */
package com.selnotec.ial;

/**
 * Information of an iSCSI port: adapter and driver, with its TCP/IP settings.
 */
public class IscsiPortInformationDTO extends IscsiTcpIPConfigDTO {

	private String name = null;
	private String pmacAddress = null;
	private String linkStatus = null;
	private String portSpeed = null;
	private String driverName = null;
	private String driverVersion = null;
	private String firmwareVersion = null;
	private String pciBus = null;
	private String pciFunction = null;

	/**
	 * Runs after the implicit parent constructor, so this call comes last of any setConfigType
	 * calls made during construction.
	 */
	public IscsiPortInformationDTO() {
		setConfigType("M_ISCSI_PORTINFORMATION");
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public String getPMACAddress() {
		return pmacAddress;
	}

	public void setPMACAddress(String pmacAddress) {
		this.pmacAddress = pmacAddress;
	}

	public String getLinkStatus() {
		return linkStatus;
	}

	public void setLinkStatus(String linkStatus) {
		this.linkStatus = linkStatus;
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

	public String getPCIBus() {
		return pciBus;
	}

	public void setPCIBus(String pciBus) {
		this.pciBus = pciBus;
	}

	public String getPCIFunction() {
		return pciFunction;
	}

	public void setPCIFunction(String pciFunction) {
		this.pciFunction = pciFunction;
	}
}
