package com.selnotec.app.model.fcoe;

import com.selnotec.framework.listener.ConfigChangeProxyListener;
import com.converg.framework.model.ConfigModel;

/**
 * The boot configuration of an FCoE port.
 */
public class FCoEBootConfiguration extends ConfigModel {

	public FCoEBootConfiguration(ConfigChangeProxyListener listener) {
		super("M_FCOE_BOOTCONFIG", listener);
	}
}
