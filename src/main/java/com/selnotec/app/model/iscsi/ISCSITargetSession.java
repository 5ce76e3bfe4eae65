/*
 * Config model of type M_iSCSI_TARGET_SESSION with no state of its own. It is built from the
 * change listener alone, or from a template model plus a listener.
 */
package com.selnotec.app.model.iscsi;

import com.selnotec.framework.listener.ConfigChangeProxyListener;
import com.converg.framework.model.ConfigModel;

/**
 * The session of a connected iSCSI target.
 */
public class ISCSITargetSession extends ConfigModel {

	public ISCSITargetSession(ConfigChangeProxyListener listener) {
		super("M_iSCSI_TARGET_SESSION", listener);
	}

	public ISCSITargetSession(ISCSITargetSession template, ConfigChangeProxyListener listener) {
		super(template, listener);
	}
}
