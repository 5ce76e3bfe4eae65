/*
 * Config model of type M_ISCSI_BOOT_SESSION that adds no fields. One constructor takes the change
 * listener, the other also takes a template model.
 */
package com.selnotec.app.model.iscsi;

import com.selnotec.framework.listener.ConfigChangeProxyListener;
import com.converg.framework.model.ConfigModel;

/**
 * The boot session of an iSCSI port.
 */
public class IscsiBootSession extends ConfigModel {

	public IscsiBootSession(ConfigChangeProxyListener listener) {
		super("M_ISCSI_BOOT_SESSION", listener);
	}

	public IscsiBootSession(IscsiBootSession template, ConfigChangeProxyListener listener) {
		super(template, listener);
	}
}
