/*
 * Registers the LUN view type V_iSCSI_LUN, so the shared model layout shows the model under a LUN
 * tab title and icon.
 */
package com.selnotec.app.view.iscsi;

import com.selnotec.app.view.ModelLayoutView;
import com.converg.framework.model.ConfigModel;

/**
 * Shows an iSCSI target's LUN.
 */
public class LunView extends ModelLayoutView {

	public LunView(ConfigModel model) {
		super("V_iSCSI_LUN", model, "com.selnotec.framework.view.view.CNUTabPane.lunInfo", "lun_tab.png");
	}
}
