package com.selnotec.app.model.fcoe;

import com.selnotec.framework.listener.ConfigChangeProxyListener;
import com.converg.framework.model.ConfigModel;

/**
 * The physical port, driver and firmware of an FCoE port.
 */
public class FCoEPhysicalPort extends ConfigModel {

	public FCoEPhysicalPort(ConfigChangeProxyListener listener) {
		super("M_FCOE_PHYSICAL_PORT", listener);
	}

	public FCoEPhysicalPort(FCoEPhysicalPort template, ConfigChangeProxyListener listener) {
		super(template, listener);
	}
}
