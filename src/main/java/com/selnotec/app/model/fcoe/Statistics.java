/*
 * Config model of type M_STATISTICS with no state of its own, built either from the change
 * listener alone or from a template model.
 */
package com.selnotec.app.model.fcoe;

import com.selnotec.framework.listener.ConfigChangeProxyListener;
import com.converg.framework.model.ConfigModel;

/**
 * The statistics of an FCoE port.
 */
public class Statistics extends ConfigModel {

	public Statistics(ConfigChangeProxyListener listener) {
		super("M_STATISTICS", listener);
	}

	public Statistics(Statistics template, ConfigChangeProxyListener listener) {
		super(template, listener);
	}
}
