package com.selnotec.app.model.fcoe;

import com.selnotec.framework.listener.ConfigChangeProxyListener;
import com.converg.framework.model.ConfigModel;

/**
 * The editable DCB settings of an FCoE port, one row per setting (rows are made by
 * DCBDataAdapter; the priority lists are comma-separated text).
 */
public class FCoEDCBConfiguration extends ConfigModel {

	public FCoEDCBConfiguration(ConfigChangeProxyListener listener) {
		super("M_DCB_CONFIGURATION", listener);
	}
}
