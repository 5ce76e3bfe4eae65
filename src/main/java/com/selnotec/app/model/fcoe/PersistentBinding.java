/*
 * Config model of type M_TARGETMAPPING_PERSISTENT_BINDING with no fields of its own. TargetMapping
 * keeps a list of these, and one more as the template for new bindings.
 */
package com.selnotec.app.model.fcoe;

import com.selnotec.framework.listener.ConfigChangeProxyListener;
import com.converg.framework.model.ConfigModel;

/**
 * One persistent target binding of an FCoE port.
 */
public class PersistentBinding extends ConfigModel {

	public PersistentBinding(ConfigChangeProxyListener listener) {
		super("M_TARGETMAPPING_PERSISTENT_BINDING", listener);
	}

	public PersistentBinding(PersistentBinding template, ConfigChangeProxyListener listener) {
		super(template, listener);
	}
}
