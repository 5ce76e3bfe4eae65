/*
 * Relies entirely on the inherited ModelLayoutView layout; only the view id, tab title key and
 * icon name passed to the superclass belong to this view.
 */
package com.selnotec.app.view.fcoe;

import com.selnotec.app.view.ModelLayoutView;
import com.converg.framework.model.ConfigModel;

/**
 * Shows a LUN of an FCoE target.
 */
public class FCoETargetLUNView extends ModelLayoutView {

	public FCoETargetLUNView(ConfigModel model) {
		super("V_FCOE_TARGET_LUNS", model, "com.selnotec.framework.view.view.CNUTabPane.fcoeTargetLUNInfo", "lun_tab.png");
	}
}
