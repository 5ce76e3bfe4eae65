package com.selnotec.app.model;

import com.selnotec.framework.listener.ConfigChangeProxyListener;

/**
 * The navigation tree of the NIC ports.
 */
public class TreeViewModelNIC extends TreeViewModel {

	public TreeViewModelNIC(ConfigChangeProxyListener listener) {
		super("M_TREEVIEW_NIC", listener);
	}
}
