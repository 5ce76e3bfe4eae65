/*
 * Sets the toolbar's combo boxes by item ID and fires the refresh button. It checks the result
 * through Layout's four tree views and CNUTabBar's navigation context. The filter test also drives
 * the tooltip with a synthetic mouse event. The refresh test first adds a portal through
 * AdapterAPI, so only a new discovery can bring that portal's target into the tree.
 */
package com.selnotec.framework.controller;

import static com.selnotec.CNUTestSupport.clickTreeItem;
import static com.selnotec.CNUTestSupport.fx;
import static com.selnotec.CNUTestSupport.logged;
import static com.selnotec.CNUTestSupport.lookup;
import static com.selnotec.CNUTestSupport.startProgram;
import static com.selnotec.CNUTestSupport.treeItem;
import static com.selnotec.CNUTestSupport.view;
import static com.selnotec.CNUTestSupport.waitUntil;
import static org.junit.Assert.assertEquals;

import com.selnotec.framework.layout.Layout;
import com.selnotec.framework.view.CNUTabBar;
import com.selnotec.framework.view.ComboBoxViewDataUtil;
import com.selnotec.ial.IscsiTargetPortalDTO;
import com.selnotec.ial.api.AdapterAPI;

import java.util.ArrayList;
import java.util.List;

import javafx.event.Event;
import javafx.scene.Parent;
import javafx.scene.control.Button;
import javafx.scene.control.ComboBox;
import javafx.scene.control.TreeItem;
import javafx.scene.input.MouseButton;
import javafx.scene.input.MouseEvent;
import javafx.scene.text.Text;

import org.junit.Test;

/**
 * The view filter shows the chosen tree (tooltip on mouse-over) and reopens the dashboard;
 * the adapter filter limits the trees to one CNA; the refresh button discovers again (op RESTART).
 */
public class ToolBarTest {

	@Test
	public void viewAndAdapterFilters() throws Exception {
		startProgram();
		// Opening the CNA first leaves a view other than the dashboard showing, so the dashboard
		// check below shows that the view filter reopened it.
		clickTreeItem("CNA-1");
		choose("#ViewFilterComboBox", "V_NAVIGATION_FCOE");
		// The flags are in the order Adapter, NIC, FCoE, iSCSI, so only the FCoE tree is visible.
		assertEquals("[false, false, true, false]", fx(() -> shownTrees()));
		assertEquals("V_DASHBOARD", CNUTabBar.getCurrentNavigationContext().getViewType());
		assertEquals("FCoE View", fx(() -> {
			// Moving onto the box enters its inner nodes too; the box sees MOUSE_ENTERED_TARGET.
			Parent combo = (Parent) lookup("#ViewFilterComboBox");
			// The event is fired at the combo's first child, with all coordinates zero, no button
			// and no pick result.
			Event.fireEvent(combo.getChildrenUnmodifiable().get(0), new MouseEvent(MouseEvent.MOUSE_ENTERED_TARGET, 0, 0, 0, 0, MouseButton.NONE,
					0, false, false, false, false, false, false, false, false, false, false, null));
			// The tooltip is read in the same FX call as the event, so the test expects its text
			// to be set during that dispatch.
			return ((ComboBox<?>) combo).getTooltip().getText();
		}));
		choose("#ViewFilterComboBox", "V_NAVIGATION_ISCSI");
		assertEquals("[false, false, false, true]", fx(() -> shownTrees()));

		choose("#AdapterFilterComboBox", "CNA-2");
		// Adapter filter changes are polled for. cnas gives a single list only when the Adapter
		// and FCoE trees agree.
		waitUntil(() -> cnas().equals("[CNA-2]"));
		// With one CNA chosen, the Adapter tree is visible and the iSCSI tree chosen earlier is
		// hidden.
		assertEquals("[true, false, false, false]", fx(() -> shownTrees()));
		choose("#AdapterFilterComboBox", "All");
		waitUntil(() -> cnas().equals("[CNA-1, CNA-2]"));
	}

	@Test
	public void refreshButtonDiscoversAgain() throws Exception {
		startProgram();
		// Counted before the action, so the check below requires exactly one more successful
		// RESTART.
		int restarts = logged("Platform operation RESTART: SUCCESS");
		// The network's second portal is added behind the program's back; only discovery sees it.
		IscsiTargetPortalDTO portal = new IscsiTargetPortalDTO();
		portal.setIPAddress("192.0.2.20");
		portal.setPortNumber("3260");
		assertEquals(0, new AdapterAPI().addTargetPortal("00:90:FA:5C:10:21", portal));
		fx(() -> {
			((Button) lookup("#REFRESH_BUTTON")).fire();
			return null;
		});
		// The test expects array2.backup behind the new portal, so its tree item appearing marks
		// the end of rediscovery.
		waitUntil(() -> treeItem("array2.backup") != null);
		assertEquals(restarts + 1, logged("Platform operation RESTART: SUCCESS"));
		// DiscoveryTest counts five targets at start; after rediscovery the dashboard shows 7.
		assertEquals("Targets (7)", fx(() -> ((Text) view("V_DASHBOARD").lookup("#target")).getText()));
	}

	@SuppressWarnings("unchecked")
	private static void choose(String combo, String id) throws Exception {
		fx(() -> {
			// Items are matched by ID, not by label. An ID not in the list leaves the selection
			// unchanged.
			ComboBox<ComboBoxViewDataUtil> box = (ComboBox<ComboBoxViewDataUtil>) lookup(combo);
			for (ComboBoxViewDataUtil item : box.getItems())
				if (item.getID().equals(id))
					box.setValue(item);
			return null;
		});
	}

	/** Visibility of the Adapter, NIC, FCoE and iSCSI trees. */
	private static String shownTrees() {
		Layout layout = Layout.getLayout();
		// Returned as one bracketed string, so a test can compare all four flags at once.
		return "[" + layout.getTreeViewAdapter().isVisible() + ", " + layout.getTreeViewNIC().isVisible() + ", "
				+ layout.getTreeViewFCOE().isVisible() + ", " + layout.getTreeViewISCSI().isVisible() + "]";
	}

	/** The CNAs under the host in the Adapter and FCoE trees. */
	private static String cnas() {
		List<String> names = new ArrayList<String>();
		for (TreeItem<?> cna : Layout.getLayout().getTreeViewAdapter().getRoot().getChildren())
			names.add(cna.getValue().toString());
		List<String> fcoe = new ArrayList<String>();
		for (TreeItem<?> cna : Layout.getLayout().getTreeViewFCOE().getRoot().getChildren())
			fcoe.add(cna.getValue().toString());
		// When the trees differ, both lists are returned. A waitUntil on a single list keeps
		// polling, and a failure shows both lists.
		return names.equals(fcoe) ? names.toString() : names + " / FCoE " + fcoe;
	}
}
