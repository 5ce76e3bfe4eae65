/*
 * Config model of type M_ISCSI_ISNS, an entry of ISCSIISNSList. It adds no fields or methods
 * beyond its two constructors.
 */
package com.selnotec.app.model.iscsi;

import com.selnotec.framework.listener.ConfigChangeProxyListener;
import com.converg.framework.model.ConfigModel;

/**
 * One iSNS server.
 */
public class ISCSIISNS extends ConfigModel {

	public ISCSIISNS(ConfigChangeProxyListener listener) {
		super("M_ISCSI_ISNS", listener);
	}

	public ISCSIISNS(ISCSIISNS template, ConfigChangeProxyListener listener) {
		super(template, listener);
	}
}
