package com.selnotec.app.config;

import com.selnotec.app.model.TreeViewModel;
import com.selnotec.app.model.TreeViewModelNIC;
import com.selnotec.app.model.fcoe.TreeViewModelFCOE;
import com.selnotec.app.model.iscsi.TreeViewModelISCSI;
import com.converg.framework.model.ConfigModel;

import org.xml.sax.Attributes;

/**
 * Reads a tree view model (M_TREEVIEW, M_TREEVIEW_NIC, M_TREEVIEW_FCOE or M_TREEVIEW_ISCSI); its
 * hosts and ports are bound from the adapter, so the nested sections hold no templates.
 */
public class TreeViewReader extends ModelSectionReader {

	@Override
	protected ConfigModel createModel(ConfigModel parent, String qName, Attributes attributes) {
		if (!qName.equals("Model"))
			return null;
		switch (attributes.getValue("id")) {
		case "M_TREEVIEW_NIC":
			return new TreeViewModelNIC(listener);
		case "M_TREEVIEW_FCOE":
			return new TreeViewModelFCOE(listener);
		case "M_TREEVIEW_ISCSI":
			return new TreeViewModelISCSI(listener);
		default:
			return new TreeViewModel(listener);
		}
	}
}
