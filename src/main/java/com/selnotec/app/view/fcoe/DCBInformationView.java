package com.selnotec.app.view.fcoe;

import com.selnotec.app.model.fcoe.DCBInfo;
import com.selnotec.app.model.fcoe.FCoEDCBInformation;
import com.selnotec.app.view.ModelLayoutView;
import com.selnotec.app.view.iscsi.IscsiViewHelper;
import com.selnotec.framework.chart.DonutChartPane;
import com.selnotec.framework.constant.CNUStringConstants;
import com.selnotec.ial.FCoEDCBSetConfigurationDTO;
import com.selnotec.ial.fcoe.dcb.DCBDataAdapter;
import com.selnotec.sil.FCoEServiceImpl;
import com.selnotec.uil.api.UIServiceAPI;
import com.converg.framework.model.ConfigModel;
import com.converg.framework.model.ConfigProperty;
import com.converg.framework.model.DomainConfigModel;

import java.util.concurrent.Callable;
import java.util.function.Consumer;

import javafx.collections.FXCollections;
import javafx.collections.ObservableList;
import javafx.event.ActionEvent;
import javafx.event.EventHandler;
import javafx.geometry.Side;
import javafx.scene.chart.PieChart;
import javafx.scene.control.Button;
import javafx.scene.control.Label;
import javafx.scene.layout.GridPane;
import javafx.scene.layout.HBox;
import javafx.scene.layout.Pane;
import javafx.scene.layout.VBox;
import javafx.scene.paint.Color;
import javafx.scene.text.Text;
import javafx.stage.Stage;

/**
 * Shows the DCB state of an FCoE port (model sub type = port WWN): the local and the remote
 * (switch) DCB settings with their PFC and ETS values side by side, and a chart of each side's
 * ETS bandwidth per priority group. Set DCB edits the port's DCB settings in a dialog (op
 * FCOE_SET_DCB_CONFIGURATION); the view then shows them read back from the adapter.
 */
public class DCBInformationView extends ModelLayoutView {

	private static final String KEY = "com.selnotec.app.view.fcoe.DCBInformationView.";

	public DCBInformationView(ConfigModel model) {
		super("V_DCB_INFO", model, "com.selnotec.framework.view.view.CNUTabPane.fcoeDCBInformation", "dcb_tab.png");
	}

	@Override
	protected void build() {
		FCoEDCBInformation dcb = (FCoEDCBInformation) model;
		DCBInfo local = dcb.getLocalDCBInfo();
		DCBInfo remote = dcb.getRemoteDCBInfo();
		GridPane values = new GridPane();
		values.setHgap(20.0);
		values.setVgap(5.0);
		int line = 0;
		for (ConfigProperty row : dcb.getProperties())
			values.addRow(line++, new Label(row.getName()), new Text(row.getValue()));
		values.addRow(line++, new Label(), new Label(IscsiViewHelper.text(KEY + "local")),
				new Label(IscsiViewHelper.text(KEY + "remote")));
		line = addRows(values, line, "DCB", local, remote);
		line = addRows(values, line, "PFC", local.getPFCInfo(), remote.getPFCInfo());
		addRows(values, line, "ETS", local.getETSInfo(), remote.getETSInfo());
		Button set = IscsiViewHelper.button(KEY + "setDCB", new EventHandler<ActionEvent>() {
			@Override
			public void handle(final ActionEvent event) {
				openSetDialog();
			}
		});
		set.setId("btnSetDCB");
		content.getChildren().addAll(
				IscsiViewHelper.titled("com.selnotec.framework.view.view.CNUTabPane.fcoeDCBInformation", values),
				new HBox(20.0, etsChart(KEY + "etsLocal", local), etsChart(KEY + "etsRemote", remote)),
				set, status);
	}

	/** A titled section of rows with the local and the remote value of each; returns the next line. */
	private static int addRows(GridPane values, int line, String title, DCBInfo local, DCBInfo remote) {
		Label section = new Label(title);
		section.getStyleClass().add("com_selnotec_framework_constant_CSS_STYLE_TITLE");
		values.add(section, 0, line++);
		for (ConfigProperty row : local.getProperties()) {
			ConfigProperty other = remote.getProperty(row.getId());
			String otherValue;
			if (other == null) {
				otherValue = "";
			} else {
				otherValue = other.getValue();
			}
			values.addRow(line++, new Label(row.getName()), new Text(row.getValue()),
					new Text(otherValue));
		}
		return line;
	}

	/** Donut chart of the bandwidth (%) of each priority group that has some, from GroupBandwidth "50,50,0,...". */
	private Pane etsChart(String titleKey, DCBInfo side) {
		ObservableList<PieChart.Data> groups = FXCollections.observableArrayList();
		ConfigProperty bandwidth = side.getETSInfo().getProperty("GroupBandwidth");
		if (bandwidth != null) {
			int[] percents = DCBDataAdapter.toValues(bandwidth.getValue());
			for (int group = 0; group < percents.length; group++)
				if (percents[group] > 0)
					groups.add(new PieChart.Data("PG " + group, percents[group]));
		}
		DonutChartPane chart = new DonutChartPane(groups, CNUStringConstants.STYLESHEET_DCB_CHART, "CHART_DCB",
				IscsiViewHelper.text(KEY + "noETSData"));
		chart.setLegendSide(Side.RIGHT);
		chart.setTitleIcon(new Label(IscsiViewHelper.text(titleKey)));
		return chart.getView();
	}

	/**
	 * Edits the port's DCB settings as the adapter holds them now; Apply sends them, closes the
	 * dialog, rebuilds the port's DCB information model from the adapter and shows it.
	 */
	private void openSetDialog() {
		String wwn = model.getConfigSubType();
		ConfigModel configuration = UIServiceAPI.getUIServiceAPI().getDCBConfiguration(wwn);
		if (configuration == null) {
			status.setFill(Color.RED);
			status.setText(UIServiceAPI.getUIServiceAPI().getErrorMsg());
			return;
		}
		Text dialogStatus = new Text();
		Button apply = IscsiViewHelper.button(KEY + "apply", null);
		apply.setId("btnApplyDCB");
		Button close = IscsiViewHelper.button("com.selnotec.app.controller.ExportController.close", null);
		Stage dialog = IscsiViewHelper.showDialog(KEY + "setDCB", new VBox(10.0,
				FCoEViewHelper.editForm(configuration), new HBox(10.0, apply, close), dialogStatus));
		close.setOnAction(new EventHandler<ActionEvent>() {
			@Override
			public void handle(final ActionEvent event) {
				dialog.close();
			}
		});
		apply.setOnAction(new EventHandler<ActionEvent>() {
			@Override
			public void handle(final ActionEvent event) {
				IscsiViewHelper.execute("FCOE_SET_DCB_CONFIGURATION", wwn,
						IscsiViewHelper.toDTO(configuration, new FCoEDCBSetConfigurationDTO()), dialogStatus,
						new Consumer<DomainConfigModel>() {
							@Override
							public void accept(final DomainConfigModel result) {
								dialog.close();
								status.setFill(Color.BLACK);
								status.setText(dialogStatus.getText());
								IscsiViewHelper.rebuild(new Callable<ConfigModel>() {
									@Override
									public ConfigModel call() throws Exception {
										return new FCoEServiceImpl().buildDCBInformationModel(wwn);
									}
								}, new Consumer<ConfigModel>() {
									@Override
									public void accept(final ConfigModel configModel) {
										refreshUI(configModel);
									}
								});
							}
						});
			}
		});
	}
}
