/*
 * Config model of type M_PHYSICAL_PORT that also carries a DriverParameters model, which is set
 * from outside. Neither constructor sets it, so getDriverParameter returns null until
 * setDriverParameter is called. The template constructor does not take over the template's driver
 * parameters.
 */
package com.selnotec.app.model.iscsi;

import com.selnotec.app.model.DriverParameters;
import com.selnotec.framework.listener.ConfigChangeProxyListener;
import com.converg.framework.model.ConfigModel;

/**
 * The physical port and driver of an iSCSI port, with its default driver parameters.
 */
public class PhysicalPort extends ConfigModel {

	private DriverParameters driverParameter = null;

	public PhysicalPort(ConfigChangeProxyListener listener) {
		super("M_PHYSICAL_PORT", listener);
	}

	public PhysicalPort(PhysicalPort template, ConfigChangeProxyListener listener) {
		super(template, listener);
	}

	public DriverParameters getDriverParameter() {
		return driverParameter;
	}

	public void setDriverParameter(DriverParameters driverParameter) {
		this.driverParameter = driverParameter;
	}
}
