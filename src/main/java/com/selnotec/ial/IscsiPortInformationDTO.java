package com.selnotec.ial;

import com.converg.framework.model.Config;

/**
 * Information of an iSCSI port: adapter, driver and its TCP/IP settings.
 */
public class IscsiPortInformationDTO extends Config {

	private String name = null;
	private String pmacAddress = null;
	private String linkStatus = null;
	private String portSpeed = null;
	private String driverName = null;
	private String driverVersion = null;
	private String firmwareVersion = null;
	private String pciBus = null;
	private String pciFunction = null;
	private String vlanEnabled = null;
	private String vlanID = null;
	private String vlanPriority = null;
	private String maxFrameSize = null;
	private String dhcpEnabled = null;
	private String ipAddress = null;
	private String subnetMask = null;
	private String gateway = null;
	private String dhcpEnabledIpv6 = null;
	private String staticIpv6 = null;
	private String gatewayIpv6 = null;
	private String staticPrefixlen = null;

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

	public String getVlanEnabled() {
		return vlanEnabled;
	}

	public void setVlanEnabled(String vlanEnabled) {
		this.vlanEnabled = vlanEnabled;
	}

	public String getVlanID() {
		return vlanID;
	}

	public void setVlanID(String vlanID) {
		this.vlanID = vlanID;
	}

	public String getVlanPriority() {
		return vlanPriority;
	}

	public void setVlanPriority(String vlanPriority) {
		this.vlanPriority = vlanPriority;
	}

	public String getMaxFrameSize() {
		return maxFrameSize;
	}

	public void setMaxFrameSize(String maxFrameSize) {
		this.maxFrameSize = maxFrameSize;
	}

	public String getDHCPEnabled() {
		return dhcpEnabled;
	}

	public void setDHCPEnabled(String dhcpEnabled) {
		this.dhcpEnabled = dhcpEnabled;
	}

	public String getIPAddress() {
		return ipAddress;
	}

	public void setIPAddress(String ipAddress) {
		this.ipAddress = ipAddress;
	}

	public String getSubnetMask() {
		return subnetMask;
	}

	public void setSubnetMask(String subnetMask) {
		this.subnetMask = subnetMask;
	}

	public String getGateway() {
		return gateway;
	}

	public void setGateway(String gateway) {
		this.gateway = gateway;
	}

	public String getDHCPEnabledIpv6() {
		return dhcpEnabledIpv6;
	}

	public void setDHCPEnabledIpv6(String dhcpEnabledIpv6) {
		this.dhcpEnabledIpv6 = dhcpEnabledIpv6;
	}

	public String getStaticIpv6() {
		return staticIpv6;
	}

	public void setStaticIpv6(String staticIpv6) {
		this.staticIpv6 = staticIpv6;
	}

	public String getGatewayIpv6() {
		return gatewayIpv6;
	}

	public void setGatewayIpv6(String gatewayIpv6) {
		this.gatewayIpv6 = gatewayIpv6;
	}

	public String getStaticPrefixlen() {
		return staticPrefixlen;
	}

	public void setStaticPrefixlen(String staticPrefixlen) {
		this.staticPrefixlen = staticPrefixlen;
	}
}
