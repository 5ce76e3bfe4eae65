package com.selnotec.app.model;

import com.selnotec.framework.listener.ConfigChangeProxyListener;
import com.converg.framework.model.ConfigModel;

/**
 * The FCoE initialization protocol values of a port.
 */
public class FIP extends ConfigModel {

	public FIP(ConfigChangeProxyListener listener) {
		super("M_FIP", listener);
	}

	public FIP(FIP template, ConfigChangeProxyListener listener) {
		super(template, listener);
	}
}
