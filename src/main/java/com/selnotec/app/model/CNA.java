/*
 * A model of type M_CNA. The second constructor copies a template's sub type and property rows
 * under a new listener.
 */
package com.selnotec.app.model;

import com.selnotec.framework.listener.ConfigChangeProxyListener;
import com.converg.framework.model.ConfigModel;

/**
 * An adapter's name, personality and slots.
 */
public class CNA extends ConfigModel {

	public CNA(ConfigChangeProxyListener listener) {
		super("M_CNA", listener);
	}

	public CNA(CNA template, ConfigChangeProxyListener listener) {
		super(template, listener);
	}
}
