/*
 * Builds one text field per model row, tags each with the row's id and keeps the fields in a list.
 * Apply copies every field's id and text into a new login DTO via IscsiViewHelper.fill, then runs
 * LOGIN_INITIATOR for the model's sub type. Its callback rebuilds the view from the model that
 * UIServiceAPI.refreshInitiator returns. The model rows themselves are not written; only the DTO
 * carries the edits.
 */
package com.selnotec.app.view.iscsi;

import com.selnotec.app.view.ModelLayoutView;
import com.selnotec.ial.IscsiInitiatorLoginDTO;
import com.selnotec.uil.api.UIServiceAPI;
import com.converg.framework.model.ConfigModel;
import com.converg.framework.model.ConfigProperty;

import java.util.ArrayList;

import javafx.event.ActionEvent;
import javafx.event.EventHandler;
import javafx.scene.control.Label;
import javafx.scene.control.TextField;
import javafx.scene.layout.GridPane;

/**
 * The host's initiator name and login options as editable fields; Apply sets them on the adapter
 * and shows the initiator read back.
 */
public class ISCSILoginOptionsView extends ModelLayoutView {

	public ISCSILoginOptionsView(ConfigModel model) {
		super("V_iSCSI_LOGIN_OPTIONS", model, "com.selnotec.framework.view.view.CNUTabPane.loginInfo", "initiator_tab.png");
	}

	@Override
	protected void build() {
		GridPane form = new GridPane();
		form.setHgap(10.0);
		form.setVgap(10.0);
		ArrayList<TextField> fields = new ArrayList<TextField>();
		for (ConfigProperty property : model.getProperties()) {
			TextField field = new TextField(property.getValue());
			field.setId(property.getId());
			field.setPrefColumnCount(30);
			// The list size before the add equals the row index, so rows are numbered 0, 1, 2 in
			// model order without a separate counter.
			form.addRow(fields.size(), new Label(property.getName()), field);
			fields.add(field);
		}
		content.getChildren().addAll(IscsiViewHelper.titled(
				"com.selnotec.framework.view.view.CNUTabPane.loginInfo", form),
				IscsiViewHelper.button("com.selnotec.app.view.iscsi.ISCSILoginOptionsView.Apply",
						new EventHandler<ActionEvent>() {
							@Override
							public void handle(final ActionEvent event) {
								IscsiInitiatorLoginDTO login = new IscsiInitiatorLoginDTO();
								// Field ids equal the row ids, so each value is filled under the
								// id of the row it came from.
								for (TextField field : fields)
									IscsiViewHelper.fill(login, field.getId(), field.getText());
								IscsiViewHelper.execute("LOGIN_INITIATOR", model.getConfigSubType(), login,
										status, new Runnable() {
											@Override
											public void run() {
												refreshUI(UIServiceAPI.getUIServiceAPI().refreshInitiator());
											}
										});
							}
						}), status);
	}
}
