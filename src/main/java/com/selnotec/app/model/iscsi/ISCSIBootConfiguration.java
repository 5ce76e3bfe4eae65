/*
 * Config model of type M_ISCSI_BOOTCONFIG with no state of its own. One constructor takes only the
 * change listener, the other also takes a template model.
 */
package com.selnotec.app.model.iscsi;

import com.selnotec.framework.listener.ConfigChangeProxyListener;
import com.converg.framework.model.ConfigModel;

/**
 * The boot configuration of an iSCSI port.
 */
public class ISCSIBootConfiguration extends ConfigModel {

	public ISCSIBootConfiguration(ConfigChangeProxyListener listener) {
		super("M_ISCSI_BOOTCONFIG", listener);
	}

	public ISCSIBootConfiguration(ISCSIBootConfiguration template, ConfigChangeProxyListener listener) {
		super(template, listener);
	}
}
