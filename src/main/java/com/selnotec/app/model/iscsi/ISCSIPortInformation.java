/*
 * Config model of type M_ISCSI_PORTINFORMATION, the type NavigationView gives each iSCSI port
 * item. It keeps no fields beyond what ConfigModel holds.
 */
package com.selnotec.app.model.iscsi;

import com.selnotec.framework.listener.ConfigChangeProxyListener;
import com.converg.framework.model.ConfigModel;

/**
 * The network information of an iSCSI port.
 */
public class ISCSIPortInformation extends ConfigModel {

	public ISCSIPortInformation(ConfigChangeProxyListener listener) {
		super("M_ISCSI_PORTINFORMATION", listener);
	}

	public ISCSIPortInformation(ISCSIPortInformation template, ConfigChangeProxyListener listener) {
		super(template, listener);
	}
}
