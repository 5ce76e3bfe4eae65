package com.selnotec.app.view.iscsi;

import com.selnotec.app.view.ModelLayoutView;
import com.converg.framework.model.ConfigModel;

/**
 * Shows the boot session of an iSCSI port.
 */
public class IscsiBootSessionView extends ModelLayoutView {

	public IscsiBootSessionView(ConfigModel model) {
		super("V_BOOT_SESSION", model, "com.selnotec.app.view.iscsi.IscsiBootSessionView.title", "boot_session_tab.png");
	}
}
