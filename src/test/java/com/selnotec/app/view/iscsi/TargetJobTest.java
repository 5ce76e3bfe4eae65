/*
 * Walks one target through login, logout and removal, adds a target back through the Add Target
 * dialog, then checks a connected target's Session tab and its LUN choice. press() opens a
 * target's view from the tree and fires a button only once the view shows that target.
 * targetCounts() selects the host and reads the dashboard's total, connected and unconnected
 * counts. Because targetCounts navigates to the dashboard, each later press must reopen the target
 * view. The counts carry across steps: removing LOGS brings the total to 4, and adding BACKUP
 * brings it back to 5.
 */
package com.selnotec.app.view.iscsi;

import static com.selnotec.CNUTestSupport.button;
import static com.selnotec.CNUTestSupport.byId;
import static com.selnotec.CNUTestSupport.clickTreeItem;
import static com.selnotec.CNUTestSupport.fx;
import static com.selnotec.CNUTestSupport.lookup;
import static com.selnotec.CNUTestSupport.selectTab;
import static com.selnotec.CNUTestSupport.shownColumn;
import static com.selnotec.CNUTestSupport.shownValue;
import static com.selnotec.CNUTestSupport.startProgram;
import static com.selnotec.CNUTestSupport.treeItem;
import static com.selnotec.CNUTestSupport.view;
import static com.selnotec.CNUTestSupport.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.List;

import javafx.application.Platform;
import javafx.scene.Node;
import javafx.scene.control.Button;
import javafx.scene.control.ButtonType;
import javafx.scene.control.ComboBox;
import javafx.scene.control.DialogPane;
import javafx.scene.control.TextField;
import javafx.scene.text.Text;
import javafx.stage.Window;

import org.junit.Test;

/**
 * The target view's Login / Logout / Remove change the target's status in the view, the
 * tree and the dashboard; the Add Target dialog (with its multipath confirmation) adds one; a
 * connected target's Session tab shows its session; the LUN combo choice opens that LUN's view.
 */
public class TargetJobTest {

	private static final String KEY = "com.selnotec.app.view.iscsi.";
	private static final String LOGS = "iqn.2001-05.com.example:array1.logs";
	private static final String BACKUP = "iqn.2001-05.com.example:array2.backup";

	@Test
	public void targetLoginLogoutRemoveAddSessionAndLun() throws Exception {
		startProgram();
		// Five targets: three connected and two not.
		assertEquals("Targets (5) (3) (2)", targetCounts());
		press(LOGS, "TargetView.Login");
		waitUntil(() -> "Connected".equals(shownValue(view("V_iSCSI_TARGET"), "Status")));
		assertTrue(fx(() -> button(view("V_iSCSI_TARGET"), KEY + "TargetView.Login").isDisabled()));
		// Logging in LOGS moves one target from unconnected to connected: 4 and 1.
		assertEquals("Targets (5) (4) (1)", targetCounts());
		press(LOGS, "TargetView.Logout");
		waitUntil(() -> "Disconnected".equals(shownValue(view("V_iSCSI_TARGET"), "Status")));
		press(LOGS, "TargetView.Remove");
		waitUntil(() -> treeItem(LOGS) == null && view("V_iSCSI_TARGET_DISCOVERY") != null
				&& !shownColumn(view("V_iSCSI_TARGET_DISCOVERY"), "ISCSIName").contains(LOGS));
		// LOGS was unconnected after logout, so removing it leaves 3 connected and 1 unconnected.
		assertEquals("Targets (4) (3) (1)", targetCounts());

		// Collects the content text of each confirmation window; it is filled on the FX thread and
		// read back through fx.
		List<String> asked = new ArrayList<String>();
		fx(() -> {
			button(view("V_iSCSI_TARGET_DISCOVERY"), KEY + "ISCSITargetView.AddTarget").fire();
			((TextField) lookup("#TargetNameValue")).setText(BACKUP);
			((TextField) lookup("#PortalAddressValue")).setText("192.0.2.20");
			// Choosing a multipath port asks for confirmation (a blocking window): answer OK.
			Platform.runLater(() -> {
				// The window list is copied because firing OK closes the window, which changes
				// Window.getWindows() during the loop.
				for (Window window : new ArrayList<Window>(Window.getWindows()))
					if (window.getScene().getRoot() instanceof DialogPane) {
						asked.add(((DialogPane) window.getScene().getRoot()).getContentText());
						((Button) ((DialogPane) window.getScene().getRoot()).lookupButton(ButtonType.OK)).fire();
					}
			});
			((ComboBox<String>) lookup("#MultipathValue")).setValue("00:90:FA:5C:10:25");
			// The add button is searched in the dialog's root under the dialog view's key.
			button(lookup("#TargetNameValue").getScene().getRoot(),
					"com.selnotec.app.view.dialog.AddTargetPortalDialogView.add").fire();
			return null;
		});
		// Exactly one confirmation was shown, for the multipath choice.
		assertEquals("[Select the MAC address for multipath]", fx(() -> asked.toString()));
		waitUntil(() -> treeItem(BACKUP) != null && shownColumn(view("V_iSCSI_TARGET_DISCOVERY"), "ISCSIName").contains(BACKUP));
		// BACKUP counts as connected: 3 + 1 = 4 connected, with 1 still unconnected.
		assertEquals("Targets (5) (4) (1)", targetCounts());

		clickTreeItem("array1.db");
		waitUntil(() -> "iqn.2001-05.com.example:array1.db".equals(shownValue(view("V_iSCSI_TARGET"), "ISCSIName")));
		selectTab("V_TARGET_SESSION");
		waitUntil(() -> "iqn.2001-05.com.example:array1.db".equals(shownValue(view("V_TARGET_SESSION"), "TargetName")));
		// A connected target's session has a non-empty session ID.
		assertTrue(fx(() -> !shownValue(view("V_TARGET_SESSION"), "SessionID").isEmpty()));

		fx(() -> {
			// The target's first child holds the LUN combo; choosing "1" opens the view for that
			// LUN.
			treeItem("array1.db").getChildren().get(0).getValue().getItemChoice().setValue("1");
			return null;
		});
		waitUntil(() -> "1".equals(shownValue(view("V_iSCSI_LUN"), "LUN")));
	}

	/** Opens the target's view and presses the button with this label key. */
	private static void press(String target, String key) throws Exception {
		clickTreeItem(target);
		// Waiting for the view to show this target's name stops the test from pressing a button in
		// a target view that is still displayed from an earlier step.
		waitUntil(() -> button(view("V_iSCSI_TARGET"), KEY + key) != null
				&& target.equals(shownValue(view("V_iSCSI_TARGET"), "ISCSIName")));
		fx(() -> {
			button(view("V_iSCSI_TARGET"), KEY + key).fire();
			return null;
		});
	}

	/** The dashboard's target total, connected and unconnected counts, as shown. */
	private static String targetCounts() throws Exception {
		clickTreeItem("srv-db01");
		return fx(() -> {
			// upCount and downCount are found beside the total in its parent. Trimming removes
			// their surrounding spaces, so the result reads like "Targets (5) (3) (2)".
			Node total = byId(view("V_DASHBOARD"), "target");
			return ((Text) total).getText() + " " + ((Text) total.getParent().lookup("#upCount")).getText().trim()
					+ " " + ((Text) total.getParent().lookup("#downCount")).getText().trim();
		});
	}
}
