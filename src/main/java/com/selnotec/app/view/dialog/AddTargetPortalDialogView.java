package com.selnotec.app.view.dialog;

import com.selnotec.app.controller.IscsiPingTestController;
import com.selnotec.app.view.iscsi.IscsiViewHelper;
import com.selnotec.framework.constant.ViewConstants;
import com.selnotec.ial.IscsiTargetPortalDTO;
import com.converg.framework.model.ConfigModel;
import com.converg.framework.model.ConfigProperty;
import com.converg.framework.view.LayoutView;

import javafx.event.ActionEvent;
import javafx.event.EventHandler;
import javafx.scene.Node;
import javafx.scene.control.Button;
import javafx.scene.control.Label;
import javafx.scene.control.TextField;
import javafx.scene.input.MouseEvent;
import javafx.scene.layout.GridPane;
import javafx.scene.layout.HBox;
import javafx.scene.layout.VBox;
import javafx.scene.text.Text;
import javafx.stage.Stage;

/**
 * Modal dialog to add a target portal (address and port) to an iSCSI port: Ping tests the address
 * (IscsiPingTestController), Add adds the portal (op ADD_PORTAL) and refreshes the port's targets.
 */
public class AddTargetPortalDialogView extends LayoutView {

	static final String KEY = "com.selnotec.app.view.dialog.AddTargetPortalDialogView.";

	/** The target discovery model of the port (sub type = port MAC). */
	private ConfigModel ownerModel = null;
	private final GridPane targetPortalDialog = new GridPane();
	private final VBox statusPane = new VBox(10.0);
	private final VBox root = new VBox(10.0, targetPortalDialog, statusPane);
	private Stage stage = null;

	public AddTargetPortalDialogView(ConfigModel ownerModel) {
		this.ownerModel = ownerModel;
		String mac = ownerModel.getConfigSubType();
		TextField address = portalFields(targetPortalDialog, this, 0);
		TextField port = (TextField) targetPortalDialog.lookup("#PortNumberValue");
		Text statusLabel = new Text();
		statusLabel.setId("statusLabel");
		Button add = IscsiViewHelper.button(KEY + "add", new EventHandler<ActionEvent>() {
			@Override
			public void handle(final ActionEvent event) {
				IscsiTargetPortalDTO portal = new IscsiTargetPortalDTO();
				portal.setIPAddress(address.getText());
				portal.setPortNumber(port.getText());
				IscsiViewHelper.changeTargets("ADD_PORTAL", mac, portal, statusLabel,
						IscsiViewHelper.discoveryContext(mac));
			}
		});
		statusPane.getChildren().addAll(statusLabel, new HBox(10.0, add, IscsiViewHelper.button(
				"com.selnotec.app.controller.ExportController.close", new EventHandler<ActionEvent>() {
					@Override
					public void handle(final ActionEvent event) {
						stage.close();
					}
				})));
		stage = IscsiViewHelper.showDialog(KEY + "title", root);
	}

	/**
	 * Adds the portal address field "PortalAddressValue" with its Ping button (handled by
	 * IscsiPingTestController for the dialog) and the port field "PortNumberValue" at the given
	 * row; returns the address field.
	 */
	static TextField portalFields(GridPane pane, LayoutView dialog, int row) {
		TextField address = new TextField();
		address.setId("PortalAddressValue");
		TextField port = new TextField("3260");
		port.setId("PortNumberValue");
		Button ping = new Button(IscsiViewHelper.text(KEY + "ping"));
		ping.setId("btnAddportalPing");
		ping.addEventHandler(MouseEvent.MOUSE_CLICKED, new IscsiPingTestController(dialog));
		pane.setHgap(10.0);
		pane.setVgap(10.0);
		pane.addRow(row, new Label(IscsiViewHelper.text(KEY + "address")), address, ping);
		pane.addRow(row + 1, new Label(IscsiViewHelper.text(KEY + "port")), port);
		return address;
	}

	public GridPane getTargetPortalDialog() {
		return targetPortalDialog;
	}

	public VBox getStatusPane() {
		return statusPane;
	}

	public ConfigModel getOwnerModel() {
		return ownerModel;
	}

	@Override
	public Node getView() {
		return root;
	}

	@Override
	public String getViewType() {
		return ViewConstants.V_DIALOG_PORTAL_LOGIN;
	}

	/** The dialog shows no row of its model. */
	@Override
	public void updateUI(ConfigProperty changedProperty) {
	}

	/** Takes the port's newer target discovery model. */
	@Override
	public void refreshUI(ConfigModel configModel) {
		ownerModel = configModel;
	}
}
