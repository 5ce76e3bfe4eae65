/*
 * Config model of type M_iSCSI_LOGIN_OPTIONS with no state of its own. It is built from the change
 * listener alone, or from a template model plus a listener.
 */
package com.selnotec.app.model.iscsi;

import com.selnotec.framework.listener.ConfigChangeProxyListener;
import com.converg.framework.model.ConfigModel;

/**
 * The initiator name and login options of the host.
 */
public class ISCSILoginOptions extends ConfigModel {

	public ISCSILoginOptions(ConfigChangeProxyListener listener) {
		super("M_iSCSI_LOGIN_OPTIONS", listener);
	}

	public ISCSILoginOptions(ISCSILoginOptions template, ConfigChangeProxyListener listener) {
		super(template, listener);
	}
}
