/*
 * Builds two row tables from the discovery model's portal and target lists, then wires buttons
 * around them. Remove Portal turns the selected portal row into a portal DTO and hands it, with
 * the port's sub type, to IscsiViewHelper.changeTargets. Refresh calls refreshTargets. Both pass a
 * discovery context built from that same value and report through the shared status text. Add
 * Portal and Add Target only construct dialogs with this view's model.
 */
package com.selnotec.app.view.iscsi;

import com.selnotec.app.model.iscsi.ISCSITargetDiscovery;
import com.selnotec.app.view.ModelLayoutView;
import com.selnotec.app.view.dialog.AddTargetDialogView;
import com.selnotec.app.view.dialog.AddTargetPortalDialogView;
import com.selnotec.ial.IscsiTargetPortalDTO;
import com.converg.framework.model.ConfigModel;

import javafx.event.ActionEvent;
import javafx.event.EventHandler;
import javafx.scene.control.Button;
import javafx.scene.control.TableView;
import javafx.scene.layout.HBox;

/**
 * Target discovery of an iSCSI port (model sub type = port MAC): its portals and targets, with
 * adding and removing portals, refreshing and adding targets.
 */
public class ISCSITargetView extends ModelLayoutView {

	private static final String KEY = "com.selnotec.app.view.iscsi.ISCSITargetView.";

	public ISCSITargetView(ConfigModel model) {
		super("V_iSCSI_TARGET_DISCOVERY", model, "com.selnotec.framework.view.view.CNUTabPane.targetDiscovery", "target_discovery_tab.png");
	}

	@Override
	protected void build() {
		ISCSITargetDiscovery discovery = (ISCSITargetDiscovery) model;
		String mac = model.getConfigSubType();
		TableView<ConfigModel> portals = IscsiViewHelper.rowTable(discovery.getTargetPortalsList(),
				"IPAddress", "PortNumber");
		TableView<ConfigModel> targets = IscsiViewHelper.rowTable(discovery.getTargetsList(),
				"ISCSIName", "Alias", "Status", "IPAddress", "PortNumber");
		Button removePortal = IscsiViewHelper.button(KEY + "RemovePortal", new EventHandler<ActionEvent>() {
			@Override
			public void handle(final ActionEvent event) {
				IscsiViewHelper.changeTargets("REMOVE_PORTAL", mac, IscsiViewHelper.toDTO(portals
						.getSelectionModel().getSelectedItem(), new IscsiTargetPortalDTO()), status,
						IscsiViewHelper.discoveryContext(mac));
			}
		});
		// Disabling the button while nothing is selected means its handler runs only with a
		// selected row, so toDTO is not handed a null selection from this button.
		removePortal.disableProperty().bind(portals.getSelectionModel().selectedItemProperty().isNull());
		HBox portalButtons = new HBox(10.0,
				IscsiViewHelper.button(KEY + "AddPortal", new EventHandler<ActionEvent>() {
					@Override
					public void handle(final ActionEvent event) {
						new AddTargetPortalDialogView(model);
					}
				}),
				removePortal,
				IscsiViewHelper.button(KEY + "Refresh", new EventHandler<ActionEvent>() {
					@Override
					public void handle(final ActionEvent event) {
						IscsiViewHelper.refreshTargets(mac, status, IscsiViewHelper.discoveryContext(mac));
					}
				}));
		// The order of the children fixes the layout from top to bottom: portals, their buttons,
		// targets, Add Target, then the status text.
		content.getChildren().addAll(IscsiViewHelper.titled(KEY + "Portals", portals), portalButtons,
				IscsiViewHelper.titled(KEY + "Targets", targets),
				IscsiViewHelper.button(KEY + "AddTarget", new EventHandler<ActionEvent>() {
					@Override
					public void handle(final ActionEvent event) {
						new AddTargetDialogView(model);
					}
				}), status);
	}
}
