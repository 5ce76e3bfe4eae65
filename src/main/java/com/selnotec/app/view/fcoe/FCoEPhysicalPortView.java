package com.selnotec.app.view.fcoe;

import com.selnotec.app.view.ModelLayoutView;
import com.converg.framework.model.ConfigModel;

/**
 * Shows the physical port and driver of an FCoE port.
 */
public class FCoEPhysicalPortView extends ModelLayoutView {

	public FCoEPhysicalPortView(ConfigModel model) {
		super("V_FCOE_PHYSICAL_PORT", model, "com.selnotec.app.view.view.FCoEPhysicalPortView.portInfo", "port_fcoe_tab.png");
	}
}
