package com.selnotec.app.view.iscsi;

import com.selnotec.app.controller.TcpIpController;
import com.selnotec.app.model.iscsi.ISCSIPortInformation;
import com.selnotec.app.view.ModelLayoutView;
import com.converg.framework.model.ConfigModel;

import javafx.event.ActionEvent;
import javafx.scene.control.Button;
import javafx.scene.control.ComboBox;
import javafx.scene.input.MouseEvent;
import javafx.scene.layout.HBox;

/**
 * Shows an iSCSI port's information; Actions > Edit and Modify open the TCP/IP dialog
 * (TcpIpController), which rebuilds this view with the values read back after a change.
 */
public class ISCSIPortInfoView extends ModelLayoutView {

	private ComboBox<String> actionNode = null;

	public ISCSIPortInfoView(ConfigModel model) {
		super("V_iSCSI_PORT_INFORMATION", model, "com.selnotec.framework.view.view.CNUTabPane.portInfoStatus", "network_tab.png");
	}

	@Override
	protected void build() {
		TcpIpController controller = new TcpIpController(this);
		actionNode = IscsiViewHelper.actionBox(IscsiViewHelper.text(
				"com.selnotec.app.view.iscsi.ISCSIPortInfoView.Edit"));
		actionNode.addEventHandler(ActionEvent.ACTION, controller);
		Button modify = new Button(IscsiViewHelper.text(
				"com.selnotec.app.view.iscsi.ISCSIPortInfoView.Modify"));
		modify.setId("btnModify");
		modify.addEventHandler(MouseEvent.MOUSE_CLICKED, controller);
		content.getChildren().add(new HBox(10.0, actionNode, modify));
		super.build();
	}

	public ConfigModel getModel() {
		return model;
	}

	public void setPortInfoModel(ISCSIPortInformation portInfoModel) {
		model = portInfoModel;
	}

	public ComboBox<String> getActionNode() {
		return actionNode;
	}

	/** Rebuilds the shown content from the current model. */
	public void buildView() {
		refreshUI(model);
	}
}
