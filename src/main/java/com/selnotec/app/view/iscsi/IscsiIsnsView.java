/*
 * Lists the iSNS servers from the model in a one-column table, with an address field and Add and
 * Remove buttons. Add puts the typed text into a new iSNS DTO and runs ADD_ISNS. Remove converts
 * the selected row with toDTO and runs REMOVE_ISNS. Both use the model's sub type and the shared
 * status text. After either call, reload builds a fresh iSNS model through IscsiServiceImpl and
 * refreshes the view, so the table shows the list as read back rather than as edited locally.
 */
package com.selnotec.app.view.iscsi;

import com.selnotec.app.model.iscsi.ISCSIISNSList;
import com.selnotec.app.view.ModelLayoutView;
import com.selnotec.ial.IscsiIsnsDTO;
import com.selnotec.sil.IscsiServiceImpl;
import com.converg.framework.model.ConfigModel;

import java.util.concurrent.Callable;
import java.util.function.Consumer;

import javafx.event.ActionEvent;
import javafx.event.EventHandler;
import javafx.scene.control.Button;
import javafx.scene.control.TableView;
import javafx.scene.control.TextField;
import javafx.scene.layout.HBox;

/**
 * The host's iSNS servers, with adding (by address) and removing one; the list is then read
 * again from the adapter.
 */
public class IscsiIsnsView extends ModelLayoutView {

	private static final String KEY = "com.selnotec.app.view.iscsi.IscsiIsnsView.";

	public IscsiIsnsView(ConfigModel model) {
		super("V_iSCSI_iSNS", model, KEY + "title", "isns_tab.png");
	}

	@Override
	protected void build() {
		String host = model.getConfigSubType();
		TableView<ConfigModel> servers = IscsiViewHelper.rowTable(((ISCSIISNSList) model).getISNSList(),
				"IPAddress");
		TextField address = new TextField();
		address.setId("ISNSAddressValue");
		address.setPromptText(IscsiViewHelper.text(KEY + "address"));
		Button add = IscsiViewHelper.button(KEY + "Add", new EventHandler<ActionEvent>() {
			@Override
			public void handle(final ActionEvent event) {
				IscsiIsnsDTO isns = new IscsiIsnsDTO();
				isns.setIPAddress(address.getText());
				IscsiViewHelper.execute("ADD_ISNS", host, isns, status, new Runnable() {
					@Override
					public void run() {
						reload();
					}
				});
			}
		});
		Button remove = IscsiViewHelper.button(KEY + "Remove", new EventHandler<ActionEvent>() {
			@Override
			public void handle(final ActionEvent event) {
				IscsiViewHelper.execute("REMOVE_ISNS", host, IscsiViewHelper.toDTO(servers
						.getSelectionModel().getSelectedItem(), new IscsiIsnsDTO()), status, new Runnable() {
							@Override
							public void run() {
								reload();
							}
						});
			}
		});
		// Remove is disabled while no row is selected, so its handler is reached only with a
		// selected server row to convert.
		remove.disableProperty().bind(servers.getSelectionModel().selectedItemProperty().isNull());
		content.getChildren().addAll(IscsiViewHelper.titled(KEY + "title", servers),
				new HBox(10.0, address, add, remove), status);
	}

	/** Reads the server list again and shows it. */
	private void reload() {
		// rebuild receives the model builder and the consumer that shows the result.
		// buildIscsiIsnsModel takes no argument, so the host value used by the operations plays no
		// part in reading the list back.
		IscsiViewHelper.rebuild(new Callable<ConfigModel>() {
			@Override
			public ConfigModel call() throws Exception {
				return new IscsiServiceImpl().buildIscsiIsnsModel();
			}
		}, new Consumer<ConfigModel>() {
			@Override
			public void accept(final ConfigModel configModel) {
				refreshUI(configModel);
			}
		});
	}
}
