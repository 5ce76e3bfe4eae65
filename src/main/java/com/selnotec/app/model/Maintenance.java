package com.selnotec.app.model;

import com.selnotec.framework.listener.ConfigChangeProxyListener;
import com.converg.framework.model.ConfigModel;

/**
 * Firmware versions and world wide names of a port.
 */
public class Maintenance extends ConfigModel {

	public Maintenance(ConfigChangeProxyListener listener) {
		super("M_MAINTENANCE", listener);
	}

	public Maintenance(Maintenance template, ConfigChangeProxyListener listener) {
		super(template, listener);
	}
}
