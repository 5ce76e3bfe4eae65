/*
 * Config model of type M_FCOE_CURRENT_MAPPING_TARGET_LUNS whose getters read its DeviceType and
 * LUN properties by name. NavigationView collects each LUN value into the LUN combo of its mapped
 * target.
 */
package com.selnotec.app.model.fcoe;

import com.selnotec.framework.listener.ConfigChangeProxyListener;
import com.converg.framework.model.ConfigModel;
import com.converg.framework.model.ConfigProperty;

/**
 * One LUN of a mapped FCoE target.
 */
public class FCoELun extends ConfigModel {

	public FCoELun(ConfigChangeProxyListener listener) {
		super("M_FCOE_CURRENT_MAPPING_TARGET_LUNS", listener);
	}

	public FCoELun(FCoELun template, ConfigChangeProxyListener listener) {
		super(template, listener);
	}

	public ConfigProperty getDeviceType() {
		return getProperty("DeviceType");
	}

	public String getLunNumber() {
		return getProperty("LUN").getValue();
	}
}
