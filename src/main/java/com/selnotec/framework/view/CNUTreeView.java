package com.selnotec.framework.view;

import com.selnotec.app.view.NavigationView;
import com.selnotec.app.view.NavigationViewNIC;
import com.selnotec.app.view.fcoe.NavigationViewFCOE;
import com.selnotec.app.view.iscsi.NavigationViewISCSI;
import com.selnotec.bd.BDNavigationView;
import com.selnotec.framework.utility.ApplicationDataUtility;
import com.selnotec.framework.utility.BuildConfiguration;
import com.converg.framework.controller.NavigationContext;
import com.converg.framework.exception.ViewException;
import com.converg.framework.model.ModelCollection;

import javafx.scene.Node;
import javafx.scene.layout.StackPane;

/**
 * The stack of navigation trees (Adapter, NIC, FCoE, iSCSI and, in BD builds, BD); one of them is
 * visible at a time.
 */
public class CNUTreeView extends StackPane {

	private static CNUTreeView cnuTreeView = null;

	private NavigationView treeViewAdapter = null;
	private NavigationViewNIC treeViewNIC = null;
	private NavigationViewFCOE treeViewFCOE = null;
	private NavigationViewISCSI treeViewISCSI = null;
	private BDNavigationView treeViewBDAdapter = null;

	private CNUTreeView() {
		buildTrees("V_NAVIGATION");
	}

	/**
	 * Built on the first call from the tree models in ModelCollection, showing the Adapter tree.
	 */
	public static CNUTreeView getInstance() {
		if (cnuTreeView == null)
			cnuTreeView = new CNUTreeView();
		return cnuTreeView;
	}

	/**
	 * Rebuilds every tree from the current models and the adapter filter, showing the tree of the
	 * current view type (none of the four in BD mode). The selection is not kept.
	 */
	public void refreshTree(NavigationContext navContext) {
		ApplicationDataUtility appData = ApplicationDataUtility.getApplicationDataUtility();
		String shownViewType;
		if (appData.getAdapterType().equals("V_NAVIGATION_BD")) {
			shownViewType = "V_NAVIGATION_BD";
		} else {
			shownViewType = appData.getViewType();
		}
		buildTrees(shownViewType);
	}

	private void buildTrees(String shownViewType) {
		treeViewAdapter = (NavigationView) lookupTree("V_NAVIGATION", "M_TREEVIEW");
		treeViewNIC = (NavigationViewNIC) lookupTree("V_NAVIGATION_NIC", "M_TREEVIEW_NIC");
		treeViewFCOE = (NavigationViewFCOE) lookupTree("V_NAVIGATION_FCOE", "M_TREEVIEW_FCOE");
		treeViewISCSI = (NavigationViewISCSI) lookupTree("V_NAVIGATION_ISCSI", "M_TREEVIEW_ISCSI");
		getChildren().setAll(treeViewAdapter, treeViewNIC, treeViewFCOE, treeViewISCSI);
		if (BuildConfiguration.supportedBDConfiguration) {
			if (treeViewBDAdapter == null) {
				treeViewBDAdapter = new BDNavigationView();
				treeViewBDAdapter.setId("V_NAVIGATION_BD");
			}
			getChildren().add(treeViewBDAdapter);
		}
		for (Node tree : getChildren())
			tree.setVisible(tree.getId().equals(shownViewType));
	}

	private Node lookupTree(String viewType, String modelType) {
		try {
			return ViewCollection.getInstance().lookup(viewType,
					ModelCollection.getModelCollection().getConfigModel(modelType, "CONFIG_MODEL_SUBTYPE"));
		} catch (ViewException e) {
			// The four navigation view types are always known to ViewCollection.
			throw new IllegalStateException(e.getMessage(), e);
		}
	}

	public NavigationView getTreeViewAdapter() {
		return treeViewAdapter;
	}

	public NavigationViewNIC getTreeViewNIC() {
		return treeViewNIC;
	}

	public NavigationViewFCOE getTreeViewFCOE() {
		return treeViewFCOE;
	}

	public NavigationViewISCSI getTreeViewISCSI() {
		return treeViewISCSI;
	}

	public BDNavigationView getTreeViewBDAdapter() {
		return treeViewBDAdapter;
	}
}
