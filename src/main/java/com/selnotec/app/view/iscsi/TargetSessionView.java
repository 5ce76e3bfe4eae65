package com.selnotec.app.view.iscsi;

import com.selnotec.app.view.ModelLayoutView;
import com.converg.framework.model.ConfigModel;

/**
 * Shows the session of a connected iSCSI target.
 */
public class TargetSessionView extends ModelLayoutView {

	public TargetSessionView(ConfigModel model) {
		super("V_TARGET_SESSION", model, "com.selnotec.app.view.TargetSessionDialogView.sessionText", "target_session_tab.png");
	}
}
