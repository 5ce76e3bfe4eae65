package com.selnotec.app.view;

import com.converg.framework.model.ConfigModel;

/**
 * Shows the FCoE initialization protocol settings of a port.
 */
public class FIPView extends ModelLayoutView {

	public FIPView(ConfigModel model) {
		super("V_FIP", model, "com.selnotec.app.view.FIPView.title", "fabric_tab.png");
	}
}
