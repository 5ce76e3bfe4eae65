package com.selnotec.app.view.fcoe;

import com.selnotec.app.view.ModelLayoutView;
import com.converg.framework.model.ConfigModel;

/**
 * Shows the information and status of an FCoE port.
 */
public class FcoePortInfoView extends ModelLayoutView {

	public FcoePortInfoView(ConfigModel model) {
		super("V_PORT_INFORMATION", model, "com.selnotec.framework.view.view.CNUTabPane.portInfoStatus", "port_fcoe_tab.png");
	}
}
