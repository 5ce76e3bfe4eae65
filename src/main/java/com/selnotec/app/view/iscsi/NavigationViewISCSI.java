package com.selnotec.app.view.iscsi;

import com.selnotec.app.model.iscsi.TreeViewModelISCSI;
import com.selnotec.app.view.NavigationView;
import com.converg.framework.model.ConfigModel;

/**
 * The iSCSI navigation tree: the iSCSI ports of the host's CNAs.
 */
public class NavigationViewISCSI extends NavigationView {

	/**
	 * @param model the TreeViewModelISCSI to show
	 */
	public NavigationViewISCSI(ConfigModel model) {
		super((TreeViewModelISCSI) model);
	}
}
