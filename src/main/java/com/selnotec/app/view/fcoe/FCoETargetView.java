/*
 * Adds a one-item action box below the inherited layout. Choosing the item builds a ping request
 * toward the mapped target's port name and runs it through IscsiViewHelper.execute for the port
 * WWN. The callback turns the reply's sent and received counts into a lost count and a loss
 * percentage, and writes them into the shared status text. Afterwards the box selection is cleared
 * so that the same item can fire again.
 */
package com.selnotec.app.view.fcoe;

import com.selnotec.app.model.fcoe.CurrentMapping;
import com.selnotec.app.view.ModelLayoutView;
import com.selnotec.app.view.iscsi.IscsiViewHelper;
import com.selnotec.framework.constant.OperationConstants;
import com.selnotec.ial.FCoEDiagFCPingTestRequestDTO;
import com.selnotec.ial.FCoEDiagFCPingTestResultDTO;
import com.converg.framework.model.ConfigModel;
import com.converg.framework.model.DomainConfigModel;

import java.text.MessageFormat;
import java.util.function.Consumer;

import javafx.application.Platform;
import javafx.event.ActionEvent;
import javafx.event.EventHandler;
import javafx.scene.control.ComboBox;
import javafx.scene.paint.Color;

/**
 * Shows a target an FCoE port is mapped to (model sub type = port WWN), with Actions > Ping Target:
 * op FCOE_PING_TEST from the port to the target, its packet counts shown below, in red when no
 * reply came.
 */
public class FCoETargetView extends ModelLayoutView {

	private static final String KEY = "com.selnotec.app.view.fcoe.FCoETargetView.";

	public FCoETargetView(ConfigModel model) {
		super("V_FCOE_TARGET", model, "com.selnotec.framework.view.view.CNUTabPane.fcoeTarget", "target_tab.png");
	}

	@Override
	protected void build() {
		super.build();
		ComboBox<String> actions = IscsiViewHelper.actionBox(IscsiViewHelper.text(KEY + "pingTarget"));
		actions.setId("fcoeTargetActions");
		actions.setOnAction(new EventHandler<ActionEvent>() {
			@Override
			public void handle(final ActionEvent event) {
				// Clearing the selection later sets the value to null, which fires this handler
				// once more; this check keeps that second event from starting another ping.
				if (actions.getValue() != null) {
					ping();
					// Offer the action again.
					Platform.runLater(new Runnable() {
						@Override
						public void run() {
							// Runs through runLater, so the selection is changed after the current
							// action event has been handled rather than during it.
							actions.getSelectionModel().clearSelection();
						}
					});
				}
			}
		});
		content.getChildren().addAll(actions, status);
	}

	private void ping() {
		FCoEDiagFCPingTestRequestDTO request = new FCoEDiagFCPingTestRequestDTO();
		request.setTargetPortWWN(((CurrentMapping) model).getPortName());
		request.setRequestCount(OperationConstants.PING_REQUEST_COUNT);
		request.setTimeout(OperationConstants.PING_TIME_OUT);
		IscsiViewHelper.execute("FCOE_PING_TEST", model.getConfigSubType(), request, status, new Consumer<DomainConfigModel>() {
			@Override
			public void accept(final DomainConfigModel result) {
				FCoEDiagFCPingTestResultDTO reply = (FCoEDiagFCPingTestResultDTO) result;
				int sent = Integer.parseInt(reply.getRequestsSent());
				int lost = sent - Integer.parseInt(reply.getResponsesReceived());
				int lostPercent;
				// This guards the division, so with nothing sent the loss shows as 0%. For
				// example, 4 sent and 3 received gives lost 1 and 1*100/4 = 25. Integer division
				// truncates, so 3 sent and 2 received gives 33.
				if (sent == 0) {
					lostPercent = 0;
				} else {
					lostPercent = lost * 100 / sent;
				}
				status.setText(MessageFormat.format(IscsiViewHelper.text(KEY + "pingResult"), sent,
						reply.getResponsesReceived(), lost, lostPercent));
				// The status is black only when the reply status is "0" and at least one response
				// came back. When zero requests were sent, lost < sent is 0 < 0, which is false,
				// so the status is red.
				if (reply.getStatus().equals("0") && lost < sent) {
					status.setFill(Color.BLACK);
				} else {
					status.setFill(Color.RED);
				}
			}
		});
	}
}
