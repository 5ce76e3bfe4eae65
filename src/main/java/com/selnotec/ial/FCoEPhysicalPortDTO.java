/*
 * Holds ten nullable string fields that describe an FCoE adapter port, among them driver,
 * firmware, boot and PCI location values, each set and read through a plain accessor pair. No
 * value is parsed, so versions and PCI numbers stay in whatever text form the caller supplies, and
 * every field stays null until its setter runs.
 */
package com.selnotec.ial;

import com.converg.framework.model.Config;

/**
 * Physical port summary of an FCoE port.
 */
public class FCoEPhysicalPortDTO extends Config {

	private String name = null;
	private String status = null;
	private String driverName = null;
	private String driverVersion = null;
	private String firmwareVersion = null;
	/**
	 * Bus and function are separate strings; nothing here combines them or checks their range.
	 */
	private String pciBus = null;
	private String pciFunction = null;
	private String bootVersion = null;
	private String vbDriverName = null;
	private String vbDriverVersion = null;

	/**
	 * Uses M_FCOE_PHYSICAL_PORT as config type, which differs from the M_FCOE_PORTINFORMATION type
	 * of the fuller FCoEPortInformationDTO.
	 */
	public FCoEPhysicalPortDTO() {
		setConfigType("M_FCOE_PHYSICAL_PORT");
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

	public String getFirmwareVersion() {
		return firmwareVersion;
	}

	public void setFirmwareVersion(String firmwareVersion) {
		this.firmwareVersion = firmwareVersion;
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
}
