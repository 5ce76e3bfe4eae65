package com.selnotec.app.view.fcoe;

import com.selnotec.app.model.fcoe.TargetMapping;
import com.selnotec.app.view.ModelLayoutView;
import com.selnotec.app.view.iscsi.IscsiViewHelper;
import com.converg.framework.model.ConfigModel;

/**
 * Shows the target mapping of an FCoE port: its binding settings, the targets it is currently
 * mapped to and its persistent bindings.
 */
public class TargetMappingFCoEView extends ModelLayoutView {

	private static final String KEY = "com.selnotec.app.view.fcoe.TargetMappingFCoEView.";

	public TargetMappingFCoEView(ConfigModel model) {
		super("V_TARGET_MAPPING", model, "com.selnotec.framework.view.view.CNUTabPane.targetMapping", "fcoe_target_mapping_tab.png");
	}

	@Override
	protected void build() {
		super.build();
		TargetMapping mapping = (TargetMapping) model;
		content.getChildren().addAll(
				IscsiViewHelper.titled(KEY + "currentMappings", IscsiViewHelper.rowTable(
						mapping.getCurrentMappingsList(), "PortName", "NodeName", "FcId", "TargetId")),
				IscsiViewHelper.titled(KEY + "persistentBindings", IscsiViewHelper.rowTable(
						mapping.getPersistentBindingsList(), "PortName", "NodeName", "TargetId", "BindType")));
	}
}
