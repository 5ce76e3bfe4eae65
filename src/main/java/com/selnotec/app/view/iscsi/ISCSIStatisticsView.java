/*
 * Displays an iSCSI port's statistics using only the inherited layout; nothing here refreshes or
 * resets the counters.
 */
package com.selnotec.app.view.iscsi;

import com.selnotec.app.view.ModelLayoutView;
import com.converg.framework.model.ConfigModel;

/**
 * Shows the statistics of an iSCSI port.
 */
public class ISCSIStatisticsView extends ModelLayoutView {

	public ISCSIStatisticsView(ConfigModel model) {
		super("V_iSCSI_STATISTICS", model, "com.selnotec.framework.view.view.CNUTabPane.statisticInfo", "iscsi_statistics_tab.png");
	}
}
