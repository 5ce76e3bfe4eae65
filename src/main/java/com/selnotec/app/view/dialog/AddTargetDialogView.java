package com.selnotec.app.view.dialog;

import com.selnotec.app.controller.MultiPathController;
import com.selnotec.app.model.PortInitiator;
import com.selnotec.app.view.iscsi.IscsiViewHelper;
import com.selnotec.framework.constant.CNUConstants;
import com.selnotec.framework.constant.ViewConstants;
import com.selnotec.framework.utility.ModelCollectionUtility;
import com.selnotec.ial.IscsiTargetDTO;
import com.converg.framework.model.ConfigModel;
import com.converg.framework.model.ConfigProperty;
import com.converg.framework.view.LayoutView;

import javafx.event.ActionEvent;
import javafx.event.EventHandler;
import javafx.scene.Node;
import javafx.scene.control.Button;
import javafx.scene.control.ComboBox;
import javafx.scene.control.Label;
import javafx.scene.control.TextField;
import javafx.scene.layout.GridPane;
import javafx.scene.layout.HBox;
import javafx.scene.layout.VBox;
import javafx.scene.text.Text;
import javafx.stage.Stage;

/**
 * Modal dialog to add an iSCSI target to a port by name, with its portal (Ping as in the portal
 * dialog) and an optional multipath port MAC; Add logs the target in (op ADD_TARGET) and
 * refreshes the port's targets.
 */
public class AddTargetDialogView extends LayoutView {

	private static final String KEY = "com.selnotec.app.view.dialog.AddTargetDialogView.";

	/** The target discovery model of the port (sub type = port MAC). */
	private ConfigModel ownerModel = null;
	private final GridPane targetDialog = new GridPane();
	private final VBox statusPane = new VBox(10.0);
	private final VBox root = new VBox(10.0, targetDialog, statusPane);
	private Stage stage = null;

	public AddTargetDialogView(ConfigModel ownerModel) {
		this.ownerModel = ownerModel;
		String mac = ownerModel.getConfigSubType();
		TextField name = new TextField();
		name.setId("TargetNameValue");
		name.setPrefColumnCount(30);
		targetDialog.addRow(0, new Label(IscsiViewHelper.text(KEY + "name")), name);
		TextField address = AddTargetPortalDialogView.portalFields(targetDialog, this, 1);
		TextField port = (TextField) targetDialog.lookup("#PortNumberValue");
		// The other iSCSI ports can reach the target as a second path.
		ComboBox<String> multipath = new ComboBox<String>();
		multipath.setId("MultipathValue");
		for (PortInitiator portInitiator : new ModelCollectionUtility().getAllPorts())
			if (portInitiator.getType() == CNUConstants.PORT_TYPE_ISCSI && !portInitiator.getPortWWNOrMACAddress().equals(mac))
				multipath.getItems().add(portInitiator.getPortWWNOrMACAddress());
		multipath.valueProperty().addListener(new MultiPathController(this));
		targetDialog.addRow(3, new Label(IscsiViewHelper.text(KEY + "multipath")), multipath);
		Text statusLabel = new Text();
		statusLabel.setId("statusLabel");
		Button add = IscsiViewHelper.button(AddTargetPortalDialogView.KEY + "add", new EventHandler<ActionEvent>() {
			@Override
			public void handle(final ActionEvent event) {
				IscsiTargetDTO target = new IscsiTargetDTO();
				target.setISCSIName(name.getText());
				// A portal, when given, is added before the login.
				if (!address.getText().isEmpty()) {
					target.setIPAddress(address.getText());
					target.setPortNumber(port.getText());
				}
				if (multipath.getValue() == null) {
					target.setMultipath("Disabled");
				} else {
					target.setMultipath("Enabled");
				}
				IscsiViewHelper.changeTargets("ADD_TARGET", mac, target, statusLabel,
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

	public GridPane getTargetDialog() {
		return targetDialog;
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
		return ViewConstants.V_DIALOG_TARGET_LOGIN;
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
