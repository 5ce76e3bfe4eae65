/*
 * Config model of type M_iSCSI_TARGET_DISCOVERY_PORTALS whose getters return the values of its
 * IPAddress and PortNumber properties, both as text. ISCSITargetDiscovery keeps these in its
 * portal list.
 */
package com.selnotec.app.model.iscsi;

import com.selnotec.framework.listener.ConfigChangeProxyListener;
import com.converg.framework.model.ConfigModel;

/**
 * One target portal of an iSCSI port.
 */
public class TargetPortal extends ConfigModel {

	public TargetPortal(ConfigChangeProxyListener listener) {
		super("M_iSCSI_TARGET_DISCOVERY_PORTALS", listener);
	}

	public TargetPortal(TargetPortal template, ConfigChangeProxyListener listener) {
		super(template, listener);
	}

	public String getIPAddress() {
		return getProperty("IPAddress").getValue();
	}

	public String getPortNumber() {
		return getProperty("PortNumber").getValue();
	}
}
