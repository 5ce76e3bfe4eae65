package com.selnotec.app.view;

import com.converg.framework.model.ConfigModel;

/**
 * Shows the firmware versions and the current and pending names of an adapter.
 */
public class MaintenanceView extends ModelLayoutView {

	public MaintenanceView(ConfigModel model) {
		super("V_MAINTENANCE", model, "com.selnotec.app.view.MaintenanceView.title", "cna_iscsi_tab.png");
	}
}
