package com.selnotec.app.model.iscsi;

import com.selnotec.app.model.TreeViewModel;
import com.selnotec.framework.listener.ConfigChangeProxyListener;

/**
 * The navigation tree of the iSCSI ports.
 */
public class TreeViewModelISCSI extends TreeViewModel {

	public TreeViewModelISCSI(ConfigChangeProxyListener listener) {
		super("M_TREEVIEW_ISCSI", listener);
	}
}
