/*
 * Stacks twelve CNUTabPane instances, one per pane id, in a single StackPane and keeps at most one
 * of them visible. loadTabContent is the entry point: it finds the pane and tab named by a
 * NavigationContext, puts the given node into that tab, shows the pane and selects the tab. The
 * last loaded context and the last pane found by getTabPane sit in static fields, so every
 * CNUTabBar instance shares them and other classes read them through the static getters.
 */
package com.selnotec.framework.view;

import com.converg.framework.controller.NavigationContext;

import javafx.scene.Node;
import javafx.scene.layout.StackPane;

public class CNUTabBar extends StackPane {

	private CNUTabPane fcoeTabPane = null;
	private CNUTabPane iscsiInitiatorTabPane = null;
	private CNUTabPane iscsiPortTabPane = null;
	private CNUTabPane iscsiLunTabPane = null;
	private CNUTabPane iscsiTargetTabPane = null;
	private CNUTabPane iscsiPhysicalPortTabPane = null;
	private CNUTabPane iscsiCnaAdapterTabPane = null;
	private CNUTabPane fcoePhysicalPortTabPane = null;
	private CNUTabPane fcoeTargetTabPane = null;
	private CNUTabPane fcoeTargetLunPane = null;
	
	private CNUTabPane hostTabPane = null;
	private CNUTabPane fcoeFabricTabPane = null;

	/**
	 * Static: written by every loadTabContent call on any instance and read through
	 * getCurrentNavigationContext; null until the first load.
	 */
	private static NavigationContext selectedContext = null;
	/**
	 * Static: overwritten by every getTabPane call, including a call that finds nothing, which
	 * resets it to null.
	 */
	private static CNUTabPane selectedTabPane = null;

	public CNUTabBar() {
		super();
		super.setPrefSize(675, 800);
		setId("CNUTabBar");
		// Panes must exist before any load, since getTab and getTabPane search only the children
		// added here.
		buildTabPanes();
	}

	private void buildTabPanes() {
		this.fcoeTabPane = new CNUTabPane("#tabPaneFCOE");
		this.iscsiInitiatorTabPane = new CNUTabPane("#tabISCSIInitiator");
		this.iscsiPortTabPane = new CNUTabPane("#tabPaneISCSI");
		this.iscsiLunTabPane = new CNUTabPane("#tabPaneLun");
		this.iscsiTargetTabPane = new CNUTabPane("#tabPaneTarget");
		this.iscsiPhysicalPortTabPane = new CNUTabPane("#tabPanePhysicalPort");
		this.iscsiCnaAdapterTabPane = new CNUTabPane("#tabCNAAdapter");
		this.hostTabPane = new CNUTabPane("#tabHost");
		this.fcoePhysicalPortTabPane = new CNUTabPane("#tabPaneFCoEPhysicalPort");
		this.fcoeTargetTabPane = new CNUTabPane("#tabPaneTargetFCoE");
		this.fcoeTargetLunPane = new CNUTabPane("#tabPaneTargetFCoELUN");
		this.fcoeFabricTabPane = new CNUTabPane("#tabFabric");

		// Every child must be a CNUTabPane, because the lookups below cast each child without
		// checking.
		super.getChildren().addAll(fcoeTabPane, iscsiInitiatorTabPane,
				iscsiPortTabPane, iscsiLunTabPane, iscsiTargetTabPane,
				iscsiPhysicalPortTabPane, iscsiCnaAdapterTabPane,hostTabPane,
				fcoePhysicalPortTabPane, fcoeTargetTabPane, fcoeTargetLunPane,fcoeFabricTabPane);
	}

	/**
	 * Maps a pane id to a flag set with exactly one true value for setVisible; e.g.
	 * "#tabPaneFCoEPhysicalPort" sets only the ninth flag, which is the FCoE physical port pane.
	 * An id with no case leaves visibility as it was.
	 */
	private void showTabPane(String tabPaneId) {
		switch (tabPaneId) {
		case "#tabPaneFCOE":
			setVisible(true, false, false, false, false, false, false, false, false, false, false, false);
			break;
		case "#tabISCSIInitiator":
			setVisible(false, true, false, false, false, false, false, false, false, false, false, false);
			break;
		case "#tabPaneISCSI":
			setVisible(false, false, true, false, false, false, false, false, false, false, false, false);
			break;
		case "#tabPaneLun":
			setVisible(false, false, false, true, false, false, false, false, false, false, false, false);
			break;
		case "#tabPaneTarget":
			setVisible(false, false, false, false, true, false, false, false, false, false, false, false);
			break;
		case "#tabPanePhysicalPort":
			setVisible(false, false, false, false, false, true, false, false, false, false, false, false);
			break;
		case "#tabPaneFCoEPhysicalPort":
			setVisible(false, false, false, false, false, false, false, false, true, false, false, false);
			break;
		case "#tabCNAAdapter":
			setVisible(false, false, false, false, false, false, true, false, false, false, false, false);
			break;
		case "#tabHost":
			setVisible(false, false, false, false, false, false, false, true, false, false, false, false);
			break;
		case "#tabPaneTargetFCoE":
			setVisible(false, false, false, false, false, false, false, false, false, true, false, false);
			break;
		case "#tabPaneTargetFCoELUN":
			setVisible(false, false, false, false, false, false, false, false, false, false, true, false);
			break;
		case "#tabFabric":
			setVisible(false, false, false, false, false, false, false, false, false, false, false, true);
			break;
		}
	}

	/**
	 * Flags follow the order in which the panes were added as children, and each flag is applied
	 * as given.
	 */
	private void setVisible(boolean isFCOETabPane, boolean isISCSIInitiatorTabPane, boolean isISCSIPortTabPane, boolean isISCSILUNTabPane,
			boolean isISCSITargetTabPane, boolean isISCSIPhysicalPortTabPane, boolean isISCSICNAAdapterTabPane, boolean isHostTabPane,
			boolean isFcoePhysicalTabPane, boolean isTargetFcoeTabPane,
			boolean isFcoeTargetLunTabPane, boolean isFcoeFabricTabPane) {
		
		fcoeTabPane.setVisible(isFCOETabPane);
		iscsiInitiatorTabPane.setVisible(isISCSIInitiatorTabPane);
		iscsiPortTabPane.setVisible(isISCSIPortTabPane);
		iscsiLunTabPane.setVisible(isISCSILUNTabPane);
		iscsiTargetTabPane.setVisible(isISCSITargetTabPane);
		iscsiPhysicalPortTabPane.setVisible(isISCSIPhysicalPortTabPane);
		iscsiCnaAdapterTabPane.setVisible(isISCSICNAAdapterTabPane);
		hostTabPane.setVisible(isHostTabPane);
		fcoeTargetTabPane.setVisible(isTargetFcoeTabPane);
		fcoeTargetLunPane.setVisible(isFcoeTargetLunTabPane);
		fcoePhysicalPortTabPane.setVisible(isFcoePhysicalTabPane);
		fcoeFabricTabPane.setVisible(isFcoeFabricTabPane);
	}

	public void loadTabContent(NavigationContext selectedContext, Node content) {
		CNUTabBar.selectedContext = selectedContext;
		// The context's pane id and tab id must name an existing pane and tab; otherwise getTab
		// returns null and the next line throws a NullPointerException.
		CNUTab tabToLoad = getTab(selectedContext.getTabPaneId(), selectedContext.getTabId());
		tabToLoad.setContent(content);
		CNUTabPane tabPaneToLoad = getTabPane(selectedContext.getTabPaneId());
		// Content and navigation context are set before the selection below, so the selection
		// listener registered by CNUTabPane already sees them when it fires; selecting the tab
		// that is already selected fires no change.
		tabPaneToLoad.setNavigationContext(selectedContext);
		showTabPane(selectedContext.getTabPaneId());
		tabPaneToLoad.getSelectionModel().select(tabToLoad);
	}

	/**
	 * Linear search by node id that returns null when no pane matches and records the result for
	 * getSelectedPane.
	 */
	public CNUTabPane getTabPane(String tabPaneId) {
		selectedTabPane = null;
		for (Node child : getChildren()) {
			CNUTabPane tabPane = (CNUTabPane) child;
			if (tabPaneId.equals(tabPane.getId())) {
				selectedTabPane = tabPane;
				break;
			}
		}
		return selectedTabPane;
	}

	public static CNUTabPane getSelectedPane() {
		return selectedTabPane;
	}

	/**
	 * Searches only the first pane whose id matches: the inner break stops at the first tab with
	 * that id and the outer break skips the remaining panes, so null means the tab is not in that
	 * pane.
	 */
	private CNUTab getTab(String tabPaneId, String tabId) {
		CNUTab selectedTab = null;
		for (Node child : getChildren()) {
			CNUTabPane tabPane = (CNUTabPane) child;
			if (tabPaneId.equals(tabPane.getId())) {
				for (Object item : tabPane.getTabs()) {
					CNUTab tab = (CNUTab) item;
					if (tab.getId().equals(tabId)) {
						selectedTab = tab;
						break;
					}
				}
				break;
			}
		}
		return selectedTab;
	}

	public static NavigationContext getCurrentNavigationContext() {
		return selectedContext;
	}

}
