/*
 * Places a one-item action box above the inherited layout and the status text below it. Picking
 * Remove Configuration turns the current model into a boot-config DTO and runs SET_ISCSI_BOOT for
 * the port. Its callback builds a fresh boot model through IscsiServiceImpl and refreshes the view
 * with it. The box is then reset so the item can be chosen again.
 */
package com.selnotec.app.view.iscsi;

import com.selnotec.app.view.ModelLayoutView;
import com.selnotec.ial.IscsiBootConfigDTO;
import com.selnotec.sil.IscsiServiceImpl;
import com.converg.framework.model.ConfigModel;

import java.util.concurrent.Callable;
import java.util.function.Consumer;

import javafx.application.Platform;
import javafx.event.ActionEvent;
import javafx.event.EventHandler;
import javafx.scene.control.ComboBox;

/**
 * The iSCSI boot settings of a port (model sub type = port MAC); Actions > Remove Configuration
 * clears them on the adapter and shows the settings read back.
 */
public class IscsiBootConfigView extends ModelLayoutView {

	public IscsiBootConfigView(ConfigModel model) {
		super("V_iSCSI_BOOT_CONFIGURATION", model, "com.selnotec.framework.view.IscsiBootConfiguration", "boot_config_tab.png");
	}

	@Override
	protected void build() {
		String mac = model.getConfigSubType();
		String remove = IscsiViewHelper.text("com.selnotec.app.view.iscsi.IscsiBootConfigView.RemoveConfiguration");
		ComboBox<String> actions = IscsiViewHelper.actionBox(remove);
		actions.setOnAction(new EventHandler<ActionEvent>() {
			@Override
			public void handle(final ActionEvent event) {
				// This compares against the same localized label the box was built with. The null
				// value set further below fails this test, so resetting the box does not run the
				// removal again.
				if (remove.equals(actions.getValue())) {
					// SET_ISCSI_BOOT clears the boot fields of the settings it is given.
					IscsiViewHelper.execute("SET_ISCSI_BOOT", mac, IscsiViewHelper.toDTO(model,
							new IscsiBootConfigDTO()), status, new Runnable() {
								@Override
								public void run() {
									IscsiViewHelper.rebuild(new Callable<ConfigModel>() {
										@Override
										public ConfigModel call() throws Exception {
											return new IscsiServiceImpl().buildIscsiBootConfigModel(mac);
										}
									}, new Consumer<ConfigModel>() {
										@Override
										public void accept(final ConfigModel configModel) {
											refreshUI(configModel);
										}
									});
								}
							});
					Platform.runLater(new Runnable() {
						@Override
						public void run() {
							actions.setValue(null);
						}
					});
				}
			}
		});
		content.getChildren().add(actions);
		// Whatever super.build adds lands between the action box added before it and the status
		// text added after it.
		super.build();
		content.getChildren().add(status);
	}
}
