package com.selnotec.app.view.fcoe;

import com.selnotec.app.view.ModelLayoutView;
import com.selnotec.app.view.iscsi.IscsiViewHelper;
import com.converg.framework.model.ConfigModel;
import com.converg.framework.model.DomainConfigModel;
import com.converg.framework.utility.ModelUtility;

import java.util.function.Consumer;

import javafx.event.ActionEvent;
import javafx.event.EventHandler;
import javafx.scene.layout.HBox;

/**
 * Shows the statistics of an FCoE port (model sub type = port WWN) with Refresh (op
 * FCOE_REFRESH_STATISTICS) and Reset (op FCOE_RESET_STATISTICS); the counters either op returns
 * are bound onto the model's rows and shown.
 */
public class FCoEStatisticsView extends ModelLayoutView {

	private static final String KEY = "com.selnotec.app.view.fcoe.FCoEStatisticsView.";

	public FCoEStatisticsView(ConfigModel model) {
		super("V_STATISTICS", model, "com.selnotec.framework.view.view.CNUTabPane.statistics", "fcoe_statistics_tab.png");
	}

	@Override
	protected void build() {
		super.build();
		content.getChildren().addAll(new HBox(10.0,
				IscsiViewHelper.button(KEY + "refresh", new EventHandler<ActionEvent>() {
					@Override
					public void handle(final ActionEvent event) {
						run("FCOE_REFRESH_STATISTICS");
					}
				}),
				IscsiViewHelper.button(KEY + "reset", new EventHandler<ActionEvent>() {
					@Override
					public void handle(final ActionEvent event) {
						run("FCOE_RESET_STATISTICS");
					}
				})), status);
	}

	private void run(String operationType) {
		IscsiViewHelper.execute(operationType, model.getConfigSubType(), null, status, new Consumer<DomainConfigModel>() {
			@Override
			public void accept(final DomainConfigModel result) {
				new ModelUtility().bindProperties(model, result);
				refreshUI(model);
			}
		});
	}
}
