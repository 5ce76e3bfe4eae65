/*
 * View of type V_CNA that shows its model through ModelLayoutView's property table, with its own
 * title key and tab image.
 */
package com.selnotec.app.view;

import com.converg.framework.model.ConfigModel;

/**
 * Shows a converged network adapter.
 */
public class AdapterView extends ModelLayoutView {

	public AdapterView(ConfigModel model) {
		super("V_CNA", model, "com.selnotec.framework.view.view.CNUTabPane.convergeNetworkInfo", "cna_iscsi_tab.png");
	}
}
