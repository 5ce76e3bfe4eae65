/*
 * A config model of type M_TREEVIEW_TOOLBAR with no members of its own; the listener is handed
 * straight to ConfigModel.
 */
package com.selnotec.framework.model;

import com.selnotec.framework.listener.ConfigChangeProxyListener;
import com.converg.framework.model.ConfigModel;

/**
 * The state of the tool bar.
 */
public class ToolBarModel extends ConfigModel {

	public ToolBarModel(ConfigChangeProxyListener listener) {
		super("M_TREEVIEW_TOOLBAR", listener);
	}
}
