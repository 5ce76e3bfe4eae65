/*
 * Summarizes one physical port as text fields, each null until set. The constructor tags every
 * instance with config type M_PHYSICAL_PORT.
 */
package com.selnotec.ial;

import com.converg.framework.model.Config;

/**
 * Physical port summary of an iSCSI port.
 */
public class PhysicalPortDTO extends Config {

	private String name = null;
	/**
	 * Status is free text and is not checked against any set of values.
	 */
	private String status = null;
	private String driverName = null;
	private String driverVersion = null;
	/**
	 * The MAC address is kept as given; no format is enforced.
	 */
	private String pmacAddress = null;
	/**
	 * Bus and function are stored separately, as text, so a full PCI location needs both.
	 */
	private String pciBus = null;
	private String pciFunction = null;

	public PhysicalPortDTO() {
		setConfigType("M_PHYSICAL_PORT");
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public String getStatus() {
		return status;
	}

	public void setStatus(String status) {
		this.status = status;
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

	public String getPMACAddress() {
		return pmacAddress;
	}

	public void setPMACAddress(String pmacAddress) {
		this.pmacAddress = pmacAddress;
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
