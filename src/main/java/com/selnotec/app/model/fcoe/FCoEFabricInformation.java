/*
 * Config model of type M_FCOE_FABRIC_INFO with no state of its own. NavigationView gives its
 * fabric item this type, keyed by the port's address.
 */
package com.selnotec.app.model.fcoe;

import com.selnotec.framework.listener.ConfigChangeProxyListener;
import com.converg.framework.model.ConfigModel;

/**
 * The fabric an FCoE port is logged in to.
 */
public class FCoEFabricInformation extends ConfigModel {

	public FCoEFabricInformation(ConfigChangeProxyListener listener) {
		super("M_FCOE_FABRIC_INFO", listener);
	}

	public FCoEFabricInformation(FCoEFabricInformation template, ConfigChangeProxyListener listener) {
		super(template, listener);
	}
}
