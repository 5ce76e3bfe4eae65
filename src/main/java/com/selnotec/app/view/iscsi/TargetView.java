/*
 * Adds three action buttons below the shared target layout. Each one turns the shown model into an
 * operation input through IscsiViewHelper.toDTO and passes it to changeTargets, which on success
 * refreshes the port's targets before showing the given context. The status text is handed to
 * changeTargets, so an operation's outcome appears under the buttons.
 */
package com.selnotec.app.view.iscsi;

import com.selnotec.app.model.iscsi.Target;
import com.selnotec.app.view.ModelLayoutView;
import com.selnotec.ial.IscsiTargetDTO;
import com.selnotec.ial.IscsiTargetLogoutDTO;
import com.converg.framework.model.ConfigModel;

import javafx.event.ActionEvent;
import javafx.event.EventHandler;
import javafx.scene.control.Button;
import javafx.scene.layout.HBox;

/**
 * Shows an iSCSI target (model sub type = port MAC) with Login, Logout and Remove; afterwards the
 * port's targets, the trees and the dashboard counts are refreshed and the target (or, once
 * removed, the port's target discovery) is shown again.
 */
public class TargetView extends ModelLayoutView {

	private static final String KEY = "com.selnotec.app.view.iscsi.TargetView.";

	public TargetView(ConfigModel model) {
		super("V_iSCSI_TARGET", model, "com.selnotec.framework.view.view.CNUTabPane.targetInfo", "target_tab.png");
	}

	@Override
	protected void build() {
		super.build();
		// The sub type is the port MAC, the caller every operation here runs for.
		String mac = model.getConfigSubType();
		String name = ((Target) model).getTargetName();
		// Only one of Login and Logout is enabled, depending on whether the status reads Connected
		// (case ignored); any other status enables only Login.
		boolean connected = ((Target) model).getStatusValue().getValue().equalsIgnoreCase("Connected");
		Button login = IscsiViewHelper.button(KEY + "Login", new EventHandler<ActionEvent>() {
			@Override
			public void handle(final ActionEvent event) {
				IscsiViewHelper.changeTargets("LOGIN_TARGET", mac, IscsiViewHelper.toDTO(model,
						new IscsiTargetDTO()), status, IscsiViewHelper.targetContext(mac, name));
			}
		});
		login.setDisable(connected);
		Button logout = IscsiViewHelper.button(KEY + "Logout", new EventHandler<ActionEvent>() {
			@Override
			public void handle(final ActionEvent event) {
				IscsiViewHelper.changeTargets("LOGOUT_TARGET", mac, IscsiViewHelper.toDTO(model,
						new IscsiTargetLogoutDTO()), status, IscsiViewHelper.targetContext(mac, name));
			}
		});
		logout.setDisable(!connected);
		Button remove = IscsiViewHelper.button(KEY + "Remove", new EventHandler<ActionEvent>() {
			@Override
			public void handle(final ActionEvent event) {
				// Removal shows the port's discovery view instead of the target view, since the
				// target is gone after the refresh.
				IscsiViewHelper.changeTargets("REMOVE_TARGET", mac, IscsiViewHelper.toDTO(model,
						new IscsiTargetDTO()), status, IscsiViewHelper.discoveryContext(mac));
			}
		});
		content.getChildren().addAll(new HBox(10.0, login, logout, remove), status);
	}
}
