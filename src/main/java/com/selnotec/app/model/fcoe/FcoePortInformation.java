/*
 * Config model of type M_FCOE_PORTINFORMATION, the type NavigationView gives each FCoE port item.
 * It keeps no fields beyond what ConfigModel holds.
 */
package com.selnotec.app.model.fcoe;

import com.selnotec.framework.listener.ConfigChangeProxyListener;
import com.converg.framework.model.ConfigModel;

/**
 * The information of an FCoE port.
 */
public class FcoePortInformation extends ConfigModel {

	public FcoePortInformation(ConfigChangeProxyListener listener) {
		super("M_FCOE_PORTINFORMATION", listener);
	}

	public FcoePortInformation(FcoePortInformation template, ConfigChangeProxyListener listener) {
		super(template, listener);
	}
}
