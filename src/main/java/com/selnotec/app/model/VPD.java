package com.selnotec.app.model;

import com.selnotec.framework.listener.ConfigChangeProxyListener;
import com.converg.framework.model.ConfigModel;

/**
 * The vital product data of an adapter.
 */
public class VPD extends ConfigModel {

	public VPD(ConfigChangeProxyListener listener) {
		super("M_VPD", listener);
	}
}
