/*
 * Holds eight nullable iSCSI boot settings, covering the boot flags, the DHCP options and the boot
 * target's name, address, port and LUN. Every value is plain text with a getter and setter, so
 * flags, port numbers and LUNs are neither parsed nor range-checked here. The constructor sets
 * config type M_ISCSI_BOOTCONFIG.
 */
package com.selnotec.ial;

import com.converg.framework.model.Config;

/**
 * iSCSI boot settings of a port.
 */
public class IscsiBootConfigDTO extends Config {

	private String iscsiTargetBoot = null;
	private String hbaBootMode = null;
	/**
	 * Underscores carry into the accessor names, as in getISCSI_DHCP and getDHCP_Vendor_ID, so
	 * code that maps by property name must use those exact spellings.
	 */
	private String iscsi_DHCP = null;
	private String dhcp_Vendor_ID = null;
	private String targetName = null;
	private String targetIPAddress = null;
	private String targetPortNumber = null;
	private String bootLUN = null;

	public IscsiBootConfigDTO() {
		setConfigType("M_ISCSI_BOOTCONFIG");
	}

	public String getISCSITargetBoot() {
		return iscsiTargetBoot;
	}

	public void setISCSITargetBoot(String iscsiTargetBoot) {
		this.iscsiTargetBoot = iscsiTargetBoot;
	}

	public String getHBABootMode() {
		return hbaBootMode;
	}

	public void setHBABootMode(String hbaBootMode) {
		this.hbaBootMode = hbaBootMode;
	}

	public String getISCSI_DHCP() {
		return iscsi_DHCP;
	}

	public void setISCSI_DHCP(String iscsi_DHCP) {
		this.iscsi_DHCP = iscsi_DHCP;
	}

	public String getDHCP_Vendor_ID() {
		return dhcp_Vendor_ID;
	}

	public void setDHCP_Vendor_ID(String dhcp_Vendor_ID) {
		this.dhcp_Vendor_ID = dhcp_Vendor_ID;
	}

	public String getTargetName() {
		return targetName;
	}

	public void setTargetName(String targetName) {
		this.targetName = targetName;
	}

	public String getTargetIPAddress() {
		return targetIPAddress;
	}

	public void setTargetIPAddress(String targetIPAddress) {
		this.targetIPAddress = targetIPAddress;
	}

	public String getTargetPortNumber() {
		return targetPortNumber;
	}

	public void setTargetPortNumber(String targetPortNumber) {
		this.targetPortNumber = targetPortNumber;
	}

	public String getBootLUN() {
		return bootLUN;
	}

	public void setBootLUN(String bootLUN) {
		this.bootLUN = bootLUN;
	}
}
