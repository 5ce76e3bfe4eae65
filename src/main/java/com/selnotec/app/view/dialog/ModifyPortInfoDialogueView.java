package com.selnotec.app.view.dialog;

import com.selnotec.app.controller.TcpIpController;
import com.selnotec.app.model.iscsi.ISCSIPortInformation;
import com.selnotec.app.view.iscsi.IscsiViewHelper;
import com.converg.framework.model.ConfigModel;
import com.converg.framework.model.ConfigProperty;
import com.converg.framework.view.LayoutView;

import java.net.InetAddress;
import java.net.UnknownHostException;

import javafx.beans.value.ChangeListener;
import javafx.beans.value.ObservableValue;
import javafx.event.ActionEvent;
import javafx.scene.Node;
import javafx.scene.control.Button;
import javafx.scene.control.CheckBox;
import javafx.scene.control.Label;
import javafx.scene.control.TextField;
import javafx.scene.input.MouseEvent;
import javafx.scene.layout.GridPane;
import javafx.scene.layout.HBox;
import javafx.scene.layout.VBox;
import javafx.scene.text.Text;
import javafx.stage.Stage;

/**
 * Modal dialog to edit the TCP/IP settings of an iSCSI port. Every field is checked as it is
 * typed and OK stays disabled while any value is invalid; TcpIpController handles the check
 * boxes and buttons and sends the settings (op MODIFY_TCP).
 */
public class ModifyPortInfoDialogueView extends LayoutView {

	/** Each field's id and the port information row it shows; the index is its validity flag. */
	private static final String[][] FIELDS = { { "VLANIDValue", "VlanID" },
			{ "VLANPriorityValue", "VlanPriority" }, { "MaxFrameSizeValue", "MaxFrameSize" },
			{ "IPAddressValue", "IPAddress" }, { "SubnetMaskValue", "SubnetMask" },
			{ "GatewayAddressValue", "Gateway" }, { "StaticIpv6Value", "StaticIpv6" },
			{ "gatewayIpv6Value", "GatewayIpv6" }, { "StaticPrefixlenValue", "StaticPrefixlen" } };
	/** Number range of each numeric field; null for addresses. */
	private static final int[][] RANGES = { { 1, 4094 }, { 0, 7 }, { 1500, 9000 }, null, null, null,
			null, null, { 0, 128 } };
	/** The check boxes' ids (compared with == by TcpIpController) and rows. */
	private static final String[][] CHECK_BOXES = { { "VLANEnabled", "VlanEnabled" },
			{ "DHCPEnabled", "DHCPEnabled" }, { "DHCPEnabledIpv6", "DHCPEnabledIpv6" } };
	/** Index of the check box that governs each field, -1 for none. */
	private static final int[] GROUP = { 0, 0, -1, 1, 1, 1, 2, 2, 2 };

	/** Validity of each field in FIELDS order; static, as TcpIpController reads it. */
	private static boolean[] validity = new boolean[FIELDS.length];

	private ISCSIPortInformation model = null;
	private LayoutView ownerView = null;
	private final GridPane tcpPane = new GridPane();
	private final VBox statusPane = new VBox(10.0);
	private final VBox root = new VBox(10.0, tcpPane, statusPane);
	private final TextField[] fields = new TextField[FIELDS.length];
	private final CheckBox[] checkBoxes = new CheckBox[CHECK_BOXES.length];
	private final Button btnOk;
	private Stage tcpIpStage = null;

	public ModifyPortInfoDialogueView(ISCSIPortInformation model, LayoutView ownerView) {
		this.model = model;
		this.ownerView = ownerView;
		TcpIpController controller = new TcpIpController(this);
		tcpPane.setHgap(10.0);
		tcpPane.setVgap(8.0);
		int row = 0;
		for (int i = 0; i < FIELDS.length; i++) {
			int group = GROUP[i];
			if (group >= 0 && checkBoxes[group] == null) {
				checkBoxes[group] = new CheckBox(IscsiViewHelper.property(model, CHECK_BOXES[group][1])
						.getName());
				checkBoxes[group].setId(CHECK_BOXES[group][0]);
				checkBoxes[group].addEventHandler(ActionEvent.ACTION, controller);
				tcpPane.add(checkBoxes[group], 0, row++, 2, 1);
			}
			final int field = i;
			fields[i] = new TextField();
			fields[i].setId(FIELDS[i][0]);
			fields[i].textProperty().addListener(new ChangeListener<String>() {
				@Override
				public void changed(final ObservableValue<? extends String> observable, final String oldText,
						final String newText) {
					check(field);
				}
			});
			tcpPane.addRow(row++, new Label(IscsiViewHelper.property(model, FIELDS[i][1]).getName()),
					fields[i]);
		}
		Text statusLabel = new Text();
		statusLabel.setId("statusLabel");
		btnOk = new Button(IscsiViewHelper.text("com.selnotec.app.view.dialog.ModifyPortInfoDialogueView.ok"));
		btnOk.setId("btnOk");
		Button btnCancel = new Button(IscsiViewHelper.text(
				"com.selnotec.app.view.dialog.ModifyPortInfoDialogueView.cancel"));
		btnCancel.setId("btnCancel");
		btnOk.addEventHandler(MouseEvent.MOUSE_CLICKED, controller);
		btnCancel.addEventHandler(MouseEvent.MOUSE_CLICKED, controller);
		statusPane.getChildren().addAll(statusLabel, new HBox(10.0, btnOk, btnCancel));
		refreshUI(model);
		tcpIpStage = IscsiViewHelper.showDialog(
				"com.selnotec.app.view.dialog.ModifyPortInfoDialogueView.title", root);
	}

	/** Whether the text is a valid value of the field: a number in range, an IPv4 or IPv6 address. */
	static boolean isValid(int field, String text) {
		if (RANGES[field] != null)
			return text.matches("\\d{1,5}") && Integer.parseInt(text) >= RANGES[field][0]
					&& Integer.parseInt(text) <= RANGES[field][1];
		if (field < 6)
			return text.matches("((25[0-5]|2[0-4]\\d|1?\\d?\\d)\\.){3}(25[0-5]|2[0-4]\\d|1?\\d?\\d)");
		// An IPv6 literal starting with a hex digit or ':' is parsed, never looked up.
		try {
			return text.matches("[0-9A-Fa-f:][0-9A-Fa-f:.]*") && text.contains(":")
					&& InetAddress.getByName(text) != null;
		} catch (UnknownHostException ex) {
			return false;
		}
	}

	/** Sets the field's flag (a locked field counts as valid) and enables OK only if all hold. */
	private void check(int field) {
		validity[field] = fields[field].isDisabled() || isValid(field, fields[field].getText());
		boolean valid = true;
		for (boolean flag : validity)
			valid &= flag;
		btnOk.setDisable(!valid);
	}

	/** Fills the check boxes and fields from the port information rows. */
	@Override
	public void refreshUI(ConfigModel configModel) {
		model = (ISCSIPortInformation) configModel;
		for (int group = 0; group < checkBoxes.length; group++)
			checkBoxes[group].setSelected(IscsiViewHelper.property(model, CHECK_BOXES[group][1])
					.getValue().equalsIgnoreCase("Yes"));
		for (int i = 0; i < fields.length; i++) {
			// VLAN fields are editable with VLAN on, address fields with DHCP off.
			fields[i].setDisable(GROUP[i] >= 0 && checkBoxes[GROUP[i]].isSelected() != (GROUP[i] == 0));
			fields[i].setText(IscsiViewHelper.property(model, FIELDS[i][1]).getValue());
			check(i);
		}
	}

	/** Shows the changed row again when it belongs to the port information. */
	@Override
	public void updateUI(ConfigProperty changedProperty) {
		if (model.getProperties().contains(changedProperty))
			refreshUI(model);
	}

	@Override
	public Node getView() {
		return root;
	}

	@Override
	public String getViewType() {
		return "V_iSCSI_MODIFY_TCPIP";
	}

	public Stage getTcpIpStage() {
		return tcpIpStage;
	}

	public GridPane getTcpPane() {
		return tcpPane;
	}

	public VBox getStatusPane() {
		return statusPane;
	}

	public ISCSIPortInformation getModel() {
		return model;
	}

	public LayoutView getOwnerView() {
		return ownerView;
	}

	public static boolean getVlanIdValidity() {
		return validity[0];
	}

	public static void setVlanIdValidity(boolean valid) {
		validity[0] = valid;
	}

	public static boolean getVlanPriorityValidity() {
		return validity[1];
	}

	public static void setVlanPriorityValidity(boolean valid) {
		validity[1] = valid;
	}

	public static boolean getMaxFrameSizeValidity() {
		return validity[2];
	}

	public static boolean getIPAddressValidity() {
		return validity[3];
	}

	public static void setIPAddressValidity(boolean valid) {
		validity[3] = valid;
	}

	public static boolean getSubnetMaskValidity() {
		return validity[4];
	}

	public static void setSubnetMaskValidity(boolean valid) {
		validity[4] = valid;
	}

	public static boolean getGatewayValidity() {
		return validity[5];
	}

	public static void setGatewayValidity(boolean valid) {
		validity[5] = valid;
	}

	public static boolean getIPv6AddressValidity() {
		return validity[6];
	}

	public static void setIPv6AddressValidity(boolean valid) {
		validity[6] = valid;
	}

	public static boolean getIPv6GatewayValidity() {
		return validity[7];
	}

	public static void setIPv6GatewayValidity(boolean valid) {
		validity[7] = valid;
	}

	public static boolean getPrefixLenValidity() {
		return validity[8];
	}

	public static void setPrefixLenValidity(boolean valid) {
		validity[8] = valid;
	}
}
