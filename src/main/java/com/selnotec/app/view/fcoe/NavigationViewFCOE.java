package com.selnotec.app.view.fcoe;

import com.selnotec.app.model.fcoe.TreeViewModelFCOE;
import com.selnotec.app.view.NavigationView;
import com.converg.framework.model.ConfigModel;

/**
 * The FCoE navigation tree: the FCoE ports of the host's CNAs.
 */
public class NavigationViewFCOE extends NavigationView {

	/**
	 * @param model the TreeViewModelFCOE to show
	 */
	public NavigationViewFCOE(ConfigModel model) {
		super((TreeViewModelFCOE) model);
	}
}
