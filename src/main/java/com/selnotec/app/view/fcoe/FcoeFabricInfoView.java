package com.selnotec.app.view.fcoe;

import com.selnotec.app.view.ModelLayoutView;
import com.converg.framework.model.ConfigModel;

/**
 * Shows the fabric an FCoE port is logged in to.
 */
public class FcoeFabricInfoView extends ModelLayoutView {

	public FcoeFabricInfoView(ConfigModel model) {
		super("V_FCOE_FABRIC_INFO", model, "com.selnotec.framework.view.view.CNUTabPane.fcoePortFabricInfo", "fabric_tab.png");
	}
}
