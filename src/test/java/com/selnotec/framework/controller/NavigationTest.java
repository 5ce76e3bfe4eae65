/*
 * Clicks tree items and tabs in the started program, then reads the result from CNUTabBar's
 * navigation context. It checks the view type, the tab pane id or config subtype, that a new view
 * node replaced the earlier one, and that no alert was raised. The open and tab helpers share one
 * pattern: keep the old view node, act, poll until the view type matches, then compare the closed
 * alerts to an empty list. The third test gives hand-built models straight to ViewCollection and
 * does not navigate.
 */
package com.selnotec.framework.controller;

import static com.selnotec.CNUTestSupport.clickTreeItem;
import static com.selnotec.CNUTestSupport.closeAlerts;
import static com.selnotec.CNUTestSupport.fx;
import static com.selnotec.CNUTestSupport.selectTab;
import static com.selnotec.CNUTestSupport.shownValue;
import static com.selnotec.CNUTestSupport.startProgram;
import static com.selnotec.CNUTestSupport.view;
import static com.selnotec.CNUTestSupport.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.selnotec.app.model.PCIRegisters;
import com.selnotec.app.model.VPD;
import com.selnotec.framework.view.CNUTabBar;
import com.selnotec.framework.view.ViewCollection;
import com.converg.framework.model.ConfigModel;

import javafx.scene.Node;

import org.junit.Test;

/**
 * Each tree item opens its view where TreeViewController routes it, and choosing another tab
 * of the shown pane loads that tab's view for the same item (TabController).
 */
public class NavigationTest {

	/**
	 * Identifiers of the iSCSI port and the FCoE port as the tree shows them. They serve as
	 * parents for tree clicks and as the expected start of a tab's config subtype.
	 */
	private static final String ISCSI = "00:90:FA:5C:10:21", FCOE = "50:06:0B:00:00:C2:62:00";

	@Test
	public void everyTreeRouteOpensItsView() throws Exception {
		startProgram();
		// Items given without a parent are found by name alone. Names such as Physical Port or
		// LUNs appear under more than one port or target, so those are passed with their parent.
		open(null, "CNA-1", "#tabCNAAdapter", "V_CNA");
		open(null, ISCSI, "#tabPaneISCSI", "V_iSCSI_PORT_INFORMATION");
		open(ISCSI, "Physical Port", "#tabPanePhysicalPort", "V_PHYSICAL_PORT");
		open(ISCSI, "Target Discovery", "#tabISCSIInitiator", "V_iSCSI_TARGET_DISCOVERY");
		open(ISCSI, "array1.db", "#tabPaneTarget", "V_iSCSI_TARGET");
		open("array1.db", "LUNs", "#tabPaneLun", "V_iSCSI_LUN");
		open(null, FCOE, "#tabPaneFCOE", "V_PORT_INFORMATION");
		open(FCOE, "Physical Port", "#tabPaneFCoEPhysicalPort", "V_FCOE_PHYSICAL_PORT");
		open(FCOE, "Fabric", "#tabFabric", "V_FCOE_FABRIC_INFO");
		open(FCOE, "20:70:00:C0:FF:13:AE:05", "#tabPaneTargetFCoE", "V_FCOE_TARGET");
		open("20:70:00:C0:FF:13:AE:05", "LUNs", "#tabPaneTargetFCoELUN", "V_FCOE_TARGET_LUNS");
		open(null, "srv-db01", "#tabHost", "V_DASHBOARD");
	}

	@Test
	public void anotherTabOfThePaneLoadsItsView() throws Exception {
		startProgram();
		// Each tab call works on the pane opened just before it, so V_DCB_INFO and
		// V_TARGET_MAPPING here are tabs of the FCoE port's Fabric pane.
		open(FCOE, "Fabric", "#tabFabric", "V_FCOE_FABRIC_INFO");
		tab("V_DCB_INFO", FCOE);
		tab("V_TARGET_MAPPING", FCOE);
		open(null, "srv-db01", "#tabHost", "V_DASHBOARD");
		tab("V_iSCSI_iSNS", "srv-db01");
		tab("V_iSCSI_LOGIN_OPTIONS", "srv-db01");
		// For a target pane, startsWith lets the subtype be longer than the port id, such as a
		// port|target pair.
		open(ISCSI, "array1.db", "#tabPaneTarget", "V_iSCSI_TARGET");
		tab("V_TARGET_SESSION", ISCSI);
		open(ISCSI, "Physical Port", "#tabPanePhysicalPort", "V_PHYSICAL_PORT");
		tab("V_iSCSI_BOOT_CONFIGURATION", ISCSI);
		open(FCOE, "Physical Port", "#tabPaneFCoEPhysicalPort", "V_FCOE_PHYSICAL_PORT");
		tab("V_FCoE_BOOTCONFG", FCOE);
	}

	@Test
	public void registerAndProductDataViewsShowTheirModelRows() throws Exception {
		startProgram();
		// The models are built with a null argument and filled by hand, so only the view lookup
		// and the shown row are checked, not discovery.
		for (ConfigModel model : new ConfigModel[] { new PCIRegisters(null), new VPD(null) }) {
			model.addProperty("Revision", "Revision", "B2");
			// VPD maps to V_VPD; the other model here, PCIRegisters, maps to V_PCI_REGISTER.
			String key = model instanceof VPD ? "V_VPD" : "V_PCI_REGISTER";
			// The key is also the assertion message, so a failure names the view that showed the
			// wrong value.
			assertEquals(key, "B2", fx(() -> shownValue(ViewCollection.getInstance().lookup(key, model), "Revision")));
		}
	}

	/** Clicks the item (under parent, if given): its view is shown in its pane, no error. */
	private static void open(String parent, String item, String pane, String viewType) throws Exception {
		// Kept before the click so that the identity check below fails if the old node is still
		// the one shown.
		Node before = fx(() -> view(viewType));
		if (parent == null)
			clickTreeItem(item);
		else
			clickTreeItem(parent, item);
		// The test polls until the view type matches and only then reads the pane id, so it does
		// not read the context too early.
		waitUntil(() -> viewType.equals(CNUTabBar.getCurrentNavigationContext().getViewType()));
		assertEquals(item, pane, CNUTabBar.getCurrentNavigationContext().getTabPaneId());
		assertTrue(item, fx(() -> view(viewType) != before && CNUTabBar.getSelectedPane().isVisible()));
		// Any alert raised while loading the view makes this list non-empty. Closing the alerts
		// also stops them from being counted in the next step.
		assertEquals(item, "[]", fx(() -> closeAlerts().toString()));
	}

	/**
	 * Works like open, but for a tab of the pane already shown: the tab id is also the expected
	 * view type, and the subtype only has to start with subType.
	 */
	private static void tab(String tabId, String subType) throws Exception {
		Node before = fx(() -> view(tabId));
		selectTab(tabId);
		waitUntil(() -> tabId.equals(CNUTabBar.getCurrentNavigationContext().getViewType()));
		assertTrue(tabId, CNUTabBar.getCurrentNavigationContext().getConfigSubType().startsWith(subType));
		assertTrue(tabId, fx(() -> view(tabId) != before));
		assertEquals(tabId, "[]", fx(() -> closeAlerts().toString()));
	}
}
