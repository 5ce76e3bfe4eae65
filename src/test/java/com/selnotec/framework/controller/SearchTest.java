/*
 * Types into the search box and starts the search either with a synthetic Enter key release or
 * with a click on the search button. It then reads the view type and identifier from CNUTabBar's
 * navigation context. The filter combo is set first in every search, because it decides whether
 * targets or LUNs can match.
 */
package com.selnotec.framework.controller;

import static com.selnotec.CNUTestSupport.click;
import static com.selnotec.CNUTestSupport.closeAlerts;
import static com.selnotec.CNUTestSupport.fx;
import static com.selnotec.CNUTestSupport.lookup;
import static com.selnotec.CNUTestSupport.startProgram;
import static com.selnotec.CNUTestSupport.view;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import com.selnotec.framework.view.CNUTabBar;
import com.selnotec.framework.view.ComboBoxViewDataUtil;
import com.converg.framework.controller.NavigationContext;

import javafx.event.Event;
import javafx.scene.control.ComboBox;
import javafx.scene.control.TextField;
import javafx.scene.input.KeyCode;
import javafx.scene.input.KeyEvent;

import org.junit.Test;

/**
 * The search bar opens the view of the first target or LUN whose name contains the text,
 * among those the filter allows; without a match nothing opens and a message says so.
 */
public class SearchTest {

	@Test
	public void enterOpensTheFirstMatchingTarget() throws Exception {
		startProgram();
		fx(() -> {
			filter("All");
			TextField box = (TextField) lookup("#SearchTextBox");
			box.setText("array1.logs");
			// A KEY_RELEASED event for ENTER, with no modifier keys, is fired straight at the text
			// field on the FX thread.
			Event.fireEvent(box, new KeyEvent(KeyEvent.KEY_RELEASED, "", "", KeyCode.ENTER, false, false, false, false));
			return null;
		});
		assertEquals("V_iSCSI_TARGET iqn.2001-05.com.example:array1.logs", shown());
		assertNotNull(fx(() -> view("V_iSCSI_TARGET")));
	}

	@Test
	public void filterPicksTargetsOrLunsAndNoMatchOpensNothing() throws Exception {
		startProgram();
		// With the LUN filter, the text 1 matches LUN 1, whose subtype below pairs the port and
		// target as port|target.
		assertEquals("[]", search("Luns", "1"));
		assertEquals("V_iSCSI_LUN 1", shown());
		assertEquals("00:90:FA:5C:10:21|iqn.2001-05.com.example:array1.db",
				CNUTabBar.getCurrentNavigationContext().getConfigSubType());
		assertEquals("[]", search("Targets", "AE:05"));
		assertEquals("V_FCOE_TARGET 20:70:00:C0:FF:13:AE:05", shown());
		// The same text under the LUN filter matches nothing, so a message is shown and the
		// context stays on the FCoE target found just before.
		assertEquals("[No target or LUN matches \"AE:05\".]", search("Luns", "AE:05"));
		assertEquals("V_FCOE_TARGET 20:70:00:C0:FF:13:AE:05", shown());
	}

	/** Chooses the filter, clicks the search icon and returns the messages shown. */
	private static String search(String filter, String text) throws Exception {
		// The filter, the text, the click and the alert collection all run in one FX call.
		return fx(() -> {
			filter(filter);
			((TextField) lookup("#SearchTextBox")).setText(text);
			click(lookup("#SearchButton"));
			return closeAlerts().toString();
		});
	}

	@SuppressWarnings("unchecked")
	private static void filter(String id) {
		// The filter ComboBox sits inside #SearchBox and is found by its style class. Items are
		// matched by ID, and an ID not in the list leaves the value unchanged.
		ComboBox<ComboBoxViewDataUtil> filters = (ComboBox<ComboBoxViewDataUtil>) lookup("#SearchBox").lookup(".combo-box");
		for (ComboBoxViewDataUtil item : filters.getItems())
			if (item.getID().equals(id))
				filters.setValue(item);
	}

	private static String shown() {
		NavigationContext context = CNUTabBar.getCurrentNavigationContext();
		// Gives, for example, V_iSCSI_LUN 1: the view type, a space, then the identifier.
		return context.getViewType() + " " + context.getIdentifier();
	}
}
