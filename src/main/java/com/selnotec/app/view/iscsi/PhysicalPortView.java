/*
 * Lays out the physical port model through the shared model layout, then appends a second property
 * table built from the port's driver parameters.
 */
package com.selnotec.app.view.iscsi;

import com.selnotec.app.model.DriverParameters;
import com.selnotec.app.model.iscsi.PhysicalPort;
import com.selnotec.app.view.ModelLayoutView;
import com.selnotec.framework.view.ViewCollection;
import com.converg.framework.model.ConfigModel;

/**
 * Shows an iSCSI port's physical port and driver, and its default driver parameters when the
 * adapter reported them.
 */
public class PhysicalPortView extends ModelLayoutView {

	public PhysicalPortView(ConfigModel model) {
		super("V_PHYSICAL_PORT", model, "com.selnotec.framework.view.view.CNUTabPane.portStatusinfo", "port_iscsi_tab.png");
	}

	@Override
	protected void build() {
		// The base layout fills content first, so the driver table is appended below it.
		super.build();
		DriverParameters driverParameters = ((PhysicalPort) model).getDriverParameter();
		// A port whose adapter reported no driver parameters gets only the base layout, with no
		// empty table.
		if (driverParameters != null)
			content.getChildren().add(ViewCollection.getPropertyTable(IscsiViewHelper.text(
					"com.selnotec.app.view.iscsi.PhysicalPortView.driverParameters"),
					"port_iscsi_tab.png", driverParameters));
	}
}
