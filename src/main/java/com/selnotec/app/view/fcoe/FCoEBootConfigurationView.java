package com.selnotec.app.view.fcoe;

import com.selnotec.app.view.ModelLayoutView;
import com.selnotec.app.view.iscsi.IscsiViewHelper;
import com.selnotec.uil.api.UIServiceAPI;
import com.converg.framework.model.ConfigModel;
import com.converg.framework.model.DomainConfigModel;

import java.util.function.Consumer;

import javafx.event.ActionEvent;
import javafx.event.EventHandler;
import javafx.scene.control.Button;
import javafx.scene.paint.Color;

/**
 * Shows the FCoE boot settings the adapter currently holds for a port (model sub type = port WWN)
 * as editable fields; Save sends the edited settings (op FCOE_BOOT_CONFIGURATION) and the view
 * shows them read back from the adapter.
 */
public class FCoEBootConfigurationView extends ModelLayoutView {

	private static final String KEY = "com.selnotec.app.view.fcoe.FCoEBootConfigurationView.";

	public FCoEBootConfigurationView(ConfigModel model) {
		super("V_FCoE_BOOTCONFG", model, KEY + "FCoeBootConfig", "boot_config_tab.png");
	}

	/** Reads the current settings; the form edits them in place and Save sends them. */
	@Override
	protected void build() {
		String wwn = model.getConfigSubType();
		ConfigModel current = UIServiceAPI.getUIServiceAPI().getFCoEBootConfiguration(wwn);
		if (current == null) {
			status.setFill(Color.RED);
			status.setText(UIServiceAPI.getUIServiceAPI().getErrorMsg());
			content.getChildren().add(status);
			return;
		}
		Button save = IscsiViewHelper.button(KEY + "save", new EventHandler<ActionEvent>() {
			@Override
			public void handle(final ActionEvent event) {
				IscsiViewHelper.execute("FCOE_BOOT_CONFIGURATION", wwn, current, status,
						new Consumer<DomainConfigModel>() {
							@Override
							public void accept(final DomainConfigModel result) {
								refreshUI(model);
							}
						});
			}
		});
		save.setId("btnSaveBootConfig");
		content.getChildren().addAll(IscsiViewHelper.titled(KEY + "FCoeBootConfig",
				FCoEViewHelper.editForm(current)), save, status);
	}
}
