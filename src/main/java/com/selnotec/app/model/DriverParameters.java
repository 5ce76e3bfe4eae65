/*
 * Config model of type M_DRIVERPARAMETERS with no fields of its own: one constructor takes only
 * the change listener, the other builds from a template model and a listener.
 */
package com.selnotec.app.model;

import com.selnotec.framework.listener.ConfigChangeProxyListener;
import com.converg.framework.model.ConfigModel;

/**
 * The default driver parameters of an iSCSI port.
 */
public class DriverParameters extends ConfigModel {

	public DriverParameters(ConfigChangeProxyListener listener) {
		super("M_DRIVERPARAMETERS", listener);
	}

	public DriverParameters(DriverParameters template, ConfigChangeProxyListener listener) {
		super(template, listener);
	}
}
