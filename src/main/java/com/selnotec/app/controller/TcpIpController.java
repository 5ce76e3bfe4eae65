/*
 * Handles user events from the iSCSI port information view and from its TCP/IP modify dialogue. It
 * opens the dialogue from the Action combo box or the Modify button, and sets default values and
 * field editability when the VLAN, DHCP or IPv6 DHCP check boxes change. On OK it copies the
 * dialogue's grid fields into a DTO, sends it as a MODIFY_TCP service operation and joins the
 * listener chain so that doCallBack receives the result. doCallBack stores the operation and
 * schedules run on the JavaFX thread, which updates the status label and, on success, reloads and
 * rebuilds the owner port view. Each path casts layoutView to one view type: combo box handling,
 * Modify and the combo reset expect ISCSIPortInfoView, and every other path expects
 * ModifyPortInfoDialogueView.
 */
package com.selnotec.app.controller;

import com.selnotec.app.model.iscsi.ISCSIPortInformation;
import com.selnotec.app.view.dialog.ModifyPortInfoDialogueView;
import com.selnotec.app.view.iscsi.ISCSIPortInfoView;
import com.selnotec.framework.utility.Internationalization;
import com.selnotec.framework.view.CNUProgressDialog;
import com.selnotec.ial.IscsiTcpIPConfigDTO;
import com.selnotec.platform.FlexConfigUtility;
import com.selnotec.sil.CNUServiceOperation;
import com.selnotec.sil.CNUServiceOperationListener;
import com.selnotec.uil.api.UIServiceAPI;
import com.converg.framework.controller.LayoutEventController;
import com.converg.framework.controller.ServiceCallback;
import com.converg.framework.service.ServiceOperation;
import com.converg.framework.service.ServiceOperationListener;
import com.converg.framework.utility.Settings;
import com.converg.framework.view.ApplicationContext;
import com.converg.framework.view.LayoutView;

import javafx.application.Platform;
import javafx.event.ActionEvent;
import javafx.event.Event;
import javafx.scene.Node;
import javafx.scene.control.Button;
import javafx.scene.control.CheckBox;
import javafx.scene.control.ComboBox;
import javafx.scene.control.TextField;
import javafx.scene.input.MouseEvent;
import javafx.scene.layout.GridPane;
import javafx.scene.paint.Color;
import javafx.scene.text.Text;

/**
 * TcpIpController for handling events on the ISCSI port information view and
 * its TCP/IP modify dialogue view
 */
public class TcpIpController extends LayoutEventController implements
		ServiceCallback, Runnable {

	/**
	 * Fetched once when the controller is built and used for locale lookups of labels and
	 * messages, though a few lookups below fetch the settings from the application context again.
	 */
	protected Settings settings = ApplicationContext.getApplicationContext()
			.getSettings();
	/**
	 * Passed to each CNUServiceOperation created on OK; the controller adds itself to this
	 * listener's chain before executing.
	 */
	private ServiceOperationListener serviceListener = new CNUServiceOperationListener();
	private LayoutView layoutView = null;
	private UIServiceAPI uiServiceAPI = UIServiceAPI.getUIServiceAPI();
	/**
	 * Static, so every controller instance shares it; doCallBack and run both write the same
	 * localized success text into it.
	 */
	private static String messageText = null;
	/**
	 * Set by doCallBack before it schedules run, because run takes no arguments and reads the
	 * operation status from this field.
	 */
	private ServiceOperation serviceOperation = null;
	/**
	 * Reassigned to the toggled check box's parent grid on each check-box event.
	 */
	private GridPane tcpInfoPane = null;

	/**
	 * Constructor for TCP IP Controller
	 * 
	 * @param layoutView view whose events are handled by this controller
	 */
	public TcpIpController(LayoutView layoutView) {
		// The runtime type of this view decides which handler branches can run without a
		// ClassCastException.
		this.layoutView = layoutView;
	}

	/**
	 * Handler method for events on Action ComboBox, buttons and check boxes
	 */
	public void handle(Event event) {
		// Any event whose source is not a Node fails this cast before a branch is chosen.
		Node source = (Node) event.getSource();
		// Only ACTION events from a combo box enter here; the selected item is read as a String,
		// so the combo box items must be Strings.
		if ((event.getEventType() == ActionEvent.ACTION && source != null)
				&& (source instanceof ComboBox)) {
			String actionCmd = (String) (((ComboBox<?>) source).getSelectionModel()
					.selectedItemProperty()).getValue();
			// The Edit label is looked up in the configured language and compared
			// case-insensitively, so the match follows the current locale rather than a fixed
			// word.
			String editCmd = Internationalization.getLocaleText(
					ApplicationContext.getApplicationContext().getSettings()
							.getConfigLocale().getLanguage(),
					"com.selnotec.app.view.iscsi.ISCSIPortInfoView.Edit");
			// Launch edit dialogue view when the Edit action is chosen
			if (actionCmd != null && actionCmd.equalsIgnoreCase(editCmd)) {
				// The dialogue is built from this view's port model, with this view passed as its
				// owner; refreshNetworkInfo later reaches that owner through getOwnerView.
				new ModifyPortInfoDialogueView(
						(ISCSIPortInformation) ((ISCSIPortInfoView) layoutView)
								.getModel(), layoutView);
			}
			// Reset Action combo box after operation performed.
			Platform.runLater(new Runnable() {
				// Runs on the FX thread after this handler returns, and runs whatever item was
				// chosen, so the combo box always goes back to its prompt; a null selection, as
				// after the reset, skips the Edit check.
				public void run() {
					resetActionComboBox();
				}
			});
		}

		// Handler code for TCP IP buttons Modify, OK and CANCEL
		if ((event.getSource() instanceof Button && MouseEvent.MOUSE_CLICKED == event
				.getEventType())) {
			// Only MOUSE_CLICKED events reach this switch; a button with a null id makes the
			// string switch throw NullPointerException, and ids not listed here are ignored.
			Button clickedButton = (Button) event.getSource();
			switch (clickedButton.getId()) {
			// Case where Modify button clicked
			case "btnModify":
				// Same dialogue launch as the Edit action above, triggered by the Modify button
				// instead of the combo box.
				new ModifyPortInfoDialogueView(
						(ISCSIPortInformation) ((ISCSIPortInfoView) layoutView)
								.getModel(), layoutView);
				break;

			// Case where OK button clicked
			case "btnOk":
				// The Cancel button is relabeled with the export controller's close text before
				// the request is sent, so after OK the dialogue offers Close.
				Button btnCancel = (Button) ((ModifyPortInfoDialogueView) layoutView)
						.getStatusPane().lookup("#btnCancel");
				btnCancel
						.setText(Internationalization
								.getLocaleText(
										settings.getConfigLocale()
												.getLanguage(),
										"com.selnotec.app.controller.ExportController.close"));
				IscsiTcpIPConfigDTO iscsiTcpIPDTO = buildDTOFromView(clickedButton);
				// The port's config subtype becomes the caller identifier on the operation, tying
				// the result to this port.
				String portName = ((ModifyPortInfoDialogueView) layoutView)
						.getModel().getConfigSubType();
				if (iscsiTcpIPDTO != null) {
					// This local variable shadows the field; the field is filled only later, when
					// doCallBack receives the finished operation.
					CNUServiceOperation serviceOperation = new CNUServiceOperation(
							serviceListener);
					serviceOperation.setInput(iscsiTcpIPDTO);
					serviceOperation.setCallerIdentifier(portName);
					serviceOperation
							.setOperationType("MODIFY_TCP");
					serviceOperation
							.setProviderType("DEFAULT");
					serviceOperation
							.setModelType("PM_DEFAULT");
					// Without this registration doCallBack would not be called, and the status
					// label and port view would never be updated.
					serviceOperation.getListener().addToChain(this);
					FlexConfigUtility.getInstance().executeAPIService(
							serviceOperation);
				}
				break;

			// Case where Cancel button clicked
			case "btnCancel":
				((ModifyPortInfoDialogueView) layoutView).getTcpIpStage()
						.close();
				break;

			}
		}

		// Handler code for enabling or disabling VLAN, DHCP or IPv6
		if (event.getSource() instanceof CheckBox) {
			// No event type is checked here, so every event delivered from a check box toggles the
			// fields according to its current selection.
			CheckBox currentNode = (CheckBox) event.getSource();
			if (currentNode.isSelected() == true)
				setEditingForTCP(currentNode);
			else if (currentNode.isSelected() == false)
				setDisableForTCP(currentNode);
		}
	}

	// Sets default values and field states when a check box gets selected
	private void setEditingForTCP(CheckBox checkBox) {
		
		// Each branch compares the check box id with ==; for VLAN, ID defaults to 1 and priority
		// to 0, but, unlike the DHCP branches, validity flags and the OK button are left as they
		// were.
		tcpInfoPane = (GridPane) checkBox.getParent();

		// Case where vlan check box selected.
		if ((checkBox.getId() == "VLANEnabled") && checkBox.isSelected()) {

			// Set default vlan id and priority and make the fields editable
			GridPane tcpPane = ((ModifyPortInfoDialogueView) layoutView)
					.getTcpPane();
			Node vlanIDValue = tcpPane.lookup("#VLANIDValue");
			Node vlanPriorityValue = tcpPane.lookup("#VLANPriorityValue");
			((TextField) vlanIDValue).setText("1");
			((TextField) vlanPriorityValue).setText("0");
			// Arguments are (editable, disabled) for the ID and then for the priority, so
			// true,false,true,false makes both fields editable and enabled.
			setVlanVisibility(true, false, true, false);
		}

		// Case where DHCP Check Box Selected for IPv4
		else if ((checkBox.getId() == "DHCPEnabled") && checkBox.isSelected()) {

			// Set default IP Address, Subnet Mask and Gateway Address and
			// toggle ok button accordingly
			GridPane tcpPane = ((ModifyPortInfoDialogueView) layoutView)
					.getTcpPane();
			Node ipAddressValue = tcpPane.lookup("#IPAddressValue");
			Node subnetMaskValue = tcpPane.lookup("#SubnetMaskValue");
			Node gatewayAddressValue = tcpPane.lookup("#GatewayAddressValue");
			((TextField) ipAddressValue).setText("0.0.0.0");
			((TextField) subnetMaskValue).setText("0.0.0.0");
			((TextField) gatewayAddressValue).setText("0.0.0.0");
			ModifyPortInfoDialogueView.setIPAddressValidity(true);
			ModifyPortInfoDialogueView.setSubnetMaskValidity(true);
			ModifyPortInfoDialogueView.setGatewayValidity(true);
			// Pairs are subnet mask, gateway and IP address, each given as (editable, disabled),
			// so all three fields become read-only and disabled while DHCP is on.
			setDhcpVisibility(false, true, false, true, false, true);
			toggleOKBtn();
		}
		
		// Case where DHCP Check Box Selected for IPv6
		else if ((checkBox.getId() == "DHCPEnabledIpv6") && checkBox.isSelected()) {

			// Set default static IPv6 Address, IPv6 Gateway and prefix length
			// and toggle ok button accordingly
			GridPane tcpPane = ((ModifyPortInfoDialogueView) layoutView)
					.getTcpPane();
			Node staticIpv6Value = tcpPane.lookup("#StaticIpv6Value");
			Node gatewayIpv6Value = tcpPane.lookup("#gatewayIpv6Value");
			Node staticPrefixlenValue = tcpPane.lookup("#StaticPrefixlenValue");
			((TextField) staticIpv6Value).setText("0.0.0.0");
			((TextField) gatewayIpv6Value).setText("0.0.0.0");
			((TextField) staticPrefixlenValue).setText("0");
			// The same flag reset as the IPv4 case, so the written defaults count as valid before
			// toggleOKBtn checks all nine flags.
			ModifyPortInfoDialogueView.setIPv6AddressValidity(true);
			ModifyPortInfoDialogueView.setIPv6GatewayValidity(true);
			ModifyPortInfoDialogueView.setPrefixLenValidity(true);
			// Pairs are static IPv6 address, IPv6 gateway and prefix length, so all three are
			// locked while IPv6 DHCP is on.
			setDhcpv6Visibility(false, true, false, true, false, true);
			toggleOKBtn();
		}
		
	}

	// Resets values and field states when a check box gets deselected
	private void setDisableForTCP(CheckBox checkBox) {
		tcpInfoPane = (GridPane) checkBox.getParent();
		// Unchecking VLAN writes 0 into both fields, marks both valid, locks them and then
		// rechecks OK.
		if ((checkBox.getId() == "VLANEnabled") && !checkBox.isSelected()) {
			
			// Fetch 'VLAN ID' and 'VLAN Priority' text fields and reset the values to 0
			GridPane tcpPane = ((ModifyPortInfoDialogueView) layoutView)
					.getTcpPane();
			Node vlanIDValue = tcpPane.lookup("#VLANIDValue");
			Node vlanPriorityValue = tcpPane.lookup("#VLANPriorityValue");
			((TextField) vlanIDValue).setText("0");
			((TextField) vlanPriorityValue).setText("0");
			ModifyPortInfoDialogueView.setVlanIdValidity(true);
			ModifyPortInfoDialogueView.setVlanPriorityValidity(true);
			setVlanVisibility(false, true, false, true);
			toggleOKBtn();
		}
		
		else if ((checkBox.getId() == "DHCPEnabled") && !checkBox.isSelected()) {
			setDhcpVisibility(true, false, true, false, true, false);
		}
		
		else if ((checkBox.getId() == "DHCPEnabledIpv6") && !checkBox.isSelected()) {
			setDhcpv6Visibility(true, false, true, false, true, false);
		}
	}

	// Method to enable/disable VLAN ID & VLAN Priority fields based on VLAN
	// Enabled Check Box
	private void setVlanVisibility(boolean isVlanIdEditable,
			boolean isVlanIdDisabled, boolean isVlanPriorityEditable,
			boolean isVlanPriorityDisabled) {
		// Fields are found by id on the dialogue's TCP pane; lookup returns null for an absent id,
		// which would fail at the setter calls.
		GridPane tcpPane = ((ModifyPortInfoDialogueView) layoutView)
				.getTcpPane();
		TextField vlanId = (TextField) tcpPane.lookup("#VLANIDValue");
		TextField vlanPriority = (TextField) tcpPane
				.lookup("#VLANPriorityValue");
		vlanId.setEditable(isVlanIdEditable);
		vlanId.setDisable(isVlanIdDisabled);
		vlanPriority.setEditable(isVlanPriorityEditable);
		vlanPriority.setDisable(isVlanPriorityDisabled);
	}

	// Method to make non-DHCP fields non-editable if DHCP check box selected
	private void setDhcpVisibility(boolean subnetMaskEditable, boolean subnetMaskDisabled,
			boolean gatewayEditable, boolean gatewayDisabled, boolean ipAddressEditable,
			boolean ipAddressDisabled) {
		GridPane tcpPane = ((ModifyPortInfoDialogueView) layoutView)
				.getTcpPane();
		TextField ipAddressTF = (TextField) tcpPane.lookup("#IPAddressValue");
		TextField subnetMaskTF = (TextField) tcpPane.lookup("#SubnetMaskValue");
		TextField gatewayAddressTF = (TextField) tcpPane
				.lookup("#GatewayAddressValue");
		subnetMaskTF.setEditable(subnetMaskEditable);
		subnetMaskTF.setDisable(subnetMaskDisabled);
		gatewayAddressTF.setEditable(gatewayEditable);
		gatewayAddressTF.setDisable(gatewayDisabled);
		ipAddressTF.setEditable(ipAddressEditable);
		ipAddressTF.setDisable(ipAddressDisabled);
	}
	
	// Method to set editability of the static IPv6 fields based on the IPv6
	// DHCP check box
	private void setDhcpv6Visibility(boolean staticIpv6Editable, boolean staticIpv6Disabled,
			boolean gatewayIpv6Editable, boolean gatewayIpv6Disabled, boolean staticPrefixlenEditable,
			boolean staticPrefixlenDisabled) {
		GridPane tcpPane = ((ModifyPortInfoDialogueView) layoutView)
				.getTcpPane();
		TextField staticIpv6Tf = (TextField) tcpPane.lookup("#StaticIpv6Value");
		TextField gatewayIpv6Tf = (TextField) tcpPane.lookup("#gatewayIpv6Value");
		TextField staticPrefixlenTf = (TextField) tcpPane
				.lookup("#StaticPrefixlenValue");
		staticIpv6Tf.setEditable(staticIpv6Editable);
		staticIpv6Tf.setDisable(staticIpv6Disabled);
		gatewayIpv6Tf.setEditable(gatewayIpv6Editable);
		gatewayIpv6Tf.setDisable(gatewayIpv6Disabled);
		staticPrefixlenTf.setEditable(staticPrefixlenEditable);
		staticPrefixlenTf.setDisable(staticPrefixlenDisabled);
	}

	/**
	 * Reads every field by id from the dialogue's TCP pane: check boxes become "Yes" or "No" and
	 * text is copied as typed, with no validation here, since OK is enabled only through the
	 * validity flags. A new DTO is built on each call.
	 */
	private IscsiTcpIPConfigDTO buildDTOFromView(Button source) {
		GridPane tcpPane = ((ModifyPortInfoDialogueView) layoutView)
				.getTcpPane();
		IscsiTcpIPConfigDTO iscsiTcpIpcfgDTO = new IscsiTcpIPConfigDTO();
		Node vlanEnabled = tcpPane.lookup("#VLANEnabled");
		Node vlanIdTf = tcpPane.lookup("#VLANIDValue");
		Node vlanPriority = tcpPane.lookup("#VLANPriorityValue");
		Node maxFramesizeTF = tcpPane.lookup("#MaxFrameSizeValue");
		Node dhcpEnabled = tcpPane.lookup("#DHCPEnabled");
		Node ipAddressTF = tcpPane.lookup("#IPAddressValue");
		Node subnetMaskTF = tcpPane.lookup("#SubnetMaskValue");
		Node gatewayAddressTF = tcpPane.lookup("#GatewayAddressValue");
		Node dhcpEnabledIpv6 = tcpPane.lookup("#DHCPEnabledIpv6");
		Node staticIpv6Tf = tcpPane.lookup("#StaticIpv6Value");
		Node gatewayIpv6Tf = tcpPane.lookup("#gatewayIpv6Value");
		Node staticPrefixlenTf = tcpPane.lookup("#StaticPrefixlenValue");
		
		if (((CheckBox) vlanEnabled).isSelected() == true)
			iscsiTcpIpcfgDTO.setVlanEnabled("Yes");
		else
			iscsiTcpIpcfgDTO.setVlanEnabled("No");

		iscsiTcpIpcfgDTO.setVlanID(((TextField) vlanIdTf).getText());
		iscsiTcpIpcfgDTO.setVlanPriority(((TextField) vlanPriority).getText());

		if (((CheckBox) dhcpEnabled).isSelected() == true)
			iscsiTcpIpcfgDTO.setDHCPEnabled("Yes");
		else
			iscsiTcpIpcfgDTO.setDHCPEnabled("No");

		iscsiTcpIpcfgDTO.setIPAddress(((TextField) ipAddressTF).getText());
		iscsiTcpIpcfgDTO.setSubnetMask(((TextField) subnetMaskTF).getText());
		iscsiTcpIpcfgDTO
				.setGateway(((TextField) gatewayAddressTF).getText());
		
		if (((CheckBox) dhcpEnabledIpv6).isSelected() == true)
			iscsiTcpIpcfgDTO.setDHCPEnabledIpv6("Yes");
		else
			iscsiTcpIpcfgDTO.setDHCPEnabledIpv6("No");
		
		iscsiTcpIpcfgDTO.setStaticIpv6(((TextField) staticIpv6Tf).getText());
		iscsiTcpIpcfgDTO.setGatewayIpv6(((TextField) gatewayIpv6Tf).getText());
		iscsiTcpIpcfgDTO.setStaticPrefixlen(((TextField) staticPrefixlenTf).getText());
		
		// The frame size is copied last but from the same pane, so field order in the DTO has no
		// bearing on the request.
		iscsiTcpIpcfgDTO.setMaxFrameSize((((TextField) maxFramesizeTF).getText()));

		return iscsiTcpIpcfgDTO;
	}

	/**
	 * Called through the listener chain; both branches store nothing else and schedule the same
	 * run, which checks the status again on the FX thread before touching the UI.
	 */
	@Override
	public void doCallBack(ServiceOperation serviceOperation) {
		this.serviceOperation = serviceOperation;
		if ("SUCCESS".equals(serviceOperation.getOperationStatus())) {
			messageText = Internationalization
					.getLocaleText(settings.getConfigLocale().getLanguage(),
							"com.selnotec.app.controller.TcpIpController.tcpUpdateInfo");
			Platform.runLater(this);
		} else if (!"SUCCESS".equals(serviceOperation.getOperationStatus())) {
			Platform.runLater(this);
		}
	}

	/**
	 * On SUCCESS the status label shows "Tcp/Ip " plus the localized update text and the owner
	 * view is reloaded. Any other status shows the API's error message if it is non-empty,
	 * otherwise the localized failure text, in red. Both paths hide the progress dialog.
	 */
	@Override
	public void run() {

		// Modify tcp/ip information handling for SUCCESS and FAILED cases
		if ("SUCCESS".equals(serviceOperation.getOperationStatus())) {
			Text statusLabel = (Text) ((ModifyPortInfoDialogueView) layoutView)
					.getStatusPane().lookup("#statusLabel");
			messageText = Internationalization
					.getLocaleText(settings.getConfigLocale().getLanguage(),
							"com.selnotec.app.controller.TcpIpController.tcpUpdateInfo");
			statusLabel.setText("Tcp/Ip " + messageText);
			// The reload happens before the progress dialog is hidden, so the dialog stays up
			// until the port view has been rebuilt.
			refreshNetworkInfo();
			CNUProgressDialog.getInstance().hide();
		} else if (!"SUCCESS".equals(serviceOperation.getOperationStatus())) {
			Text statusLabel = (Text) ((ModifyPortInfoDialogueView) layoutView)
					.getStatusPane().lookup("#statusLabel");
			if (uiServiceAPI.getErrorMsg().isEmpty()) {
				statusLabel
						.setText(Internationalization
								.getLocaleText(
										settings.getConfigLocale()
												.getLanguage(),
										"com.selnotec.app.controller.TcpIpController.tcpUpdateFailInfo"));
			} else {
				statusLabel.setText(uiServiceAPI.getErrorMsg());
			}
			statusLabel.setFill(Color.RED);
			CNUProgressDialog.getInstance().hide();
		}
	}

	/**
	 * Asks the UI service for a fresh model for this port's subtype, installs it on the owner view
	 * and rebuilds that view; the owner must be an ISCSIPortInfoView.
	 */
	private void refreshNetworkInfo() {
		String componentId = (((ModifyPortInfoDialogueView) layoutView)
				.getModel()).getConfigSubType();
		ISCSIPortInformation iScsiModel = (ISCSIPortInformation) uiServiceAPI
				.refreshNetworkInfo(componentId);
		ISCSIPortInfoView iScsiInfoView = ((ISCSIPortInfoView) ((ModifyPortInfoDialogueView) layoutView)
				.getOwnerView());
		iScsiInfoView.setPortInfoModel(iScsiModel);
		iScsiInfoView.buildView();
	}

	/**
	 * Restores the localized Actions prompt and clears the selection; if the view has no action
	 * node, nothing happens.
	 */
	private void resetActionComboBox() {
		ComboBox<?> actionNode = ((ISCSIPortInfoView) layoutView)
				.getActionNode();
		if (actionNode != null) {
			actionNode
					.setPromptText(Internationalization
							.getLocaleText(
									ApplicationContext.getApplicationContext()
											.getSettings().getConfigLocale()
											.getLanguage(),
									"com.selnotec.app.view.Actions"));
			actionNode.getSelectionModel().clearSelection();
		}
	}

	/**
	 * Enables OK only when all nine static validity flags are true, for example after DHCP sets
	 * the three address flags while the other six are already valid; if any flag is false, the
	 * button's current state is left unchanged.
	 */
	private void toggleOKBtn() {
		Button btnOk = (Button) ((ModifyPortInfoDialogueView) layoutView)
				.getStatusPane().lookup("#btnOk");
		boolean allFieldsValid = ModifyPortInfoDialogueView.getVlanIdValidity()
				&& ModifyPortInfoDialogueView.getVlanPriorityValidity()
				&& ModifyPortInfoDialogueView.getMaxFrameSizeValidity()
				&& ModifyPortInfoDialogueView.getIPAddressValidity()
				&& ModifyPortInfoDialogueView.getSubnetMaskValidity()
				&& ModifyPortInfoDialogueView.getGatewayValidity()
				&& ModifyPortInfoDialogueView.getIPv6AddressValidity()
				&& ModifyPortInfoDialogueView.getIPv6GatewayValidity()
				&& ModifyPortInfoDialogueView.getPrefixLenValidity();
		if (allFieldsValid) {
			btnOk.setDisable(false);
		}
	}

}
