package com.selnotec.app.model;

import com.selnotec.framework.listener.ConfigChangeProxyListener;
import com.converg.framework.model.ConfigModel;

/**
 * The PCI register values of a port.
 */
public class PCIRegisters extends ConfigModel {

	public PCIRegisters(ConfigChangeProxyListener listener) {
		super("M_PCIREGISTER", listener);
	}
}
