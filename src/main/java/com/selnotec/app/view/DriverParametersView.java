package com.selnotec.app.view;

import com.converg.framework.model.ConfigModel;

/**
 * Shows the default driver parameters of a port.
 */
public class DriverParametersView extends ModelLayoutView {

	public DriverParametersView(ConfigModel model) {
		super("V_DRIVER_PARAMETERS", model, "com.selnotec.app.view.DriverParametersView.title", "port_iscsi_tab.png");
	}
}
