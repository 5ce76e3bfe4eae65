/*
 * Config model of type M_iSCSI_TARGET_DISCOVERY_TARGET_LUNS whose getters read its DeviceType and
 * LUN properties by name. NavigationView puts each LUN value into the owning target's LUN combo.
 */
package com.selnotec.app.model.iscsi;

import com.selnotec.framework.listener.ConfigChangeProxyListener;
import com.converg.framework.model.ConfigModel;
import com.converg.framework.model.ConfigProperty;

/**
 * One LUN of an iSCSI target.
 */
public class TargetLun extends ConfigModel {

	public TargetLun(ConfigChangeProxyListener listener) {
		super("M_iSCSI_TARGET_DISCOVERY_TARGET_LUNS", listener);
	}

	public TargetLun(TargetLun template, ConfigChangeProxyListener listener) {
		super(template, listener);
	}

	public ConfigProperty getDeviceType() {
		return getProperty("DeviceType");
	}

	public String getLunNumber() {
		return getProperty("LUN").getValue();
	}
}
