/*
 * Config model of type M_iSCSI_STATISTICS with no fields of its own. It is built from the change
 * listener alone or from a template model.
 */
package com.selnotec.app.model.iscsi;

import com.selnotec.framework.listener.ConfigChangeProxyListener;
import com.converg.framework.model.ConfigModel;

/**
 * The statistics of an iSCSI port.
 */
public class ISCSIStatistics extends ConfigModel {

	public ISCSIStatistics(ConfigChangeProxyListener listener) {
		super("M_iSCSI_STATISTICS", listener);
	}

	public ISCSIStatistics(ISCSIStatistics template, ConfigChangeProxyListener listener) {
		super(template, listener);
	}
}
