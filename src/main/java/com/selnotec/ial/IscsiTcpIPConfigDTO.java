/*
 * Holds the TCP/IP settings to apply to an iSCSI port, all as text, with IPv4 and IPv6 kept in
 * separate fields. The flags are meant to hold "Yes" or "No", but every setter accepts any string.
 * This class sets no config type in a constructor.
 */
package com.selnotec.ial;

import com.converg.framework.model.Config;

/**
 * New TCP/IP settings of an iSCSI port; the flags are "Yes" or "No".
 */
public class IscsiTcpIPConfigDTO extends Config {

	/**
	 * The VLAN flag, ID and priority are independent strings, and no range check is made on the ID
	 * or the priority here.
	 */
	private String vlanEnabled = null;
	private String vlanID = null;
	private String vlanPriority = null;
	/**
	 * Frame size as text; it is not parsed or bounded here.
	 */
	private String maxFrameSize = null;
	/**
	 * IPv4 DHCP flag. The static address, mask and gateway are carried as set whatever this flag
	 * says.
	 */
	private String dhcpEnabled = null;
	private String ipAddress = null;
	private String subnetMask = null;
	private String gateway = null;
	/**
	 * The IPv6 DHCP flag is separate from the IPv4 one, so each address family can be set
	 * independently.
	 */
	private String dhcpEnabledIpv6 = null;
	private String staticIpv6 = null;
	private String gatewayIpv6 = null;
	/**
	 * Prefix length for the static IPv6 address, as text. IPv4 uses the separate subnetMask field
	 * instead.
	 */
	private String staticPrefixlen = null;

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
