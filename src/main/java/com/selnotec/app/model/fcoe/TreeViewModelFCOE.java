package com.selnotec.app.model.fcoe;

import com.selnotec.app.model.TreeViewModel;
import com.selnotec.framework.listener.ConfigChangeProxyListener;

/**
 * The navigation tree of the FCoE ports.
 */
public class TreeViewModelFCOE extends TreeViewModel {

	public TreeViewModelFCOE(ConfigChangeProxyListener listener) {
		super("M_TREEVIEW_FCOE", listener);
	}
}
