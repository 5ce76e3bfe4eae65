package com.selnotec.app.view.dialog;

import static com.selnotec.CNUTestSupport.allNodes;
import static com.selnotec.CNUTestSupport.button;
import static com.selnotec.CNUTestSupport.click;
import static com.selnotec.CNUTestSupport.clickTreeItem;
import static com.selnotec.CNUTestSupport.fx;
import static com.selnotec.CNUTestSupport.lookup;
import static com.selnotec.CNUTestSupport.shownColumn;
import static com.selnotec.CNUTestSupport.startProgram;
import static com.selnotec.CNUTestSupport.treeItem;
import static com.selnotec.CNUTestSupport.view;
import static com.selnotec.CNUTestSupport.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.selnotec.app.view.iscsi.IscsiViewHelper;
import com.converg.framework.model.ConfigModel;

import javafx.scene.control.TableView;
import javafx.scene.control.TextField;
import javafx.scene.paint.Color;
import javafx.scene.text.Text;

import org.junit.Test;

/**
 * The Add Portal dialog pings an address (statistics, or red failure text), adds portal
 * 192.0.2.20 whose targets then show in the target discovery view and the tree; Remove Portal
 * drops it again.
 */
public class PortalJobTest {

	/**
	 * Prefix of the target discovery view's button label keys; button() is given this prefix plus
	 * the action name.
	 */
	private static final String KEY = "com.selnotec.app.view.iscsi.ISCSITargetView.";
	private static final String BACKUP = "iqn.2001-05.com.example:array2.backup";

	@Test
	public void pingAddAndRemovePortal() throws Exception {
		startProgram();
		clickTreeItem("Target Discovery");
		// The discovery view counts as built once its AddPortal button exists.
		waitUntil(() -> button(view("V_iSCSI_TARGET_DISCOVERY"), KEY + "AddPortal") != null);
		assertEquals("[192.0.2.10]", fx(() -> shownColumn(portals(), "IPAddress").toString()));
		fx(() -> {
			button(view("V_iSCSI_TARGET_DISCOVERY"), KEY + "AddPortal").fire();
			return null;
		});

		ping("192.0.2.20");
		waitUntil(() -> status().getText().startsWith("Ping Statistics"));
		assertTrue(fx(() -> status().getText().contains("Recieved:5 ,Lost: 0 (Loss:0%)")));
		// This address is expected to fail. The wait accepts any non-empty status that is not the
		// statistics text, and the red fill is what marks it as a failure.
		ping("198.51.100.99");
		waitUntil(() -> !status().getText().startsWith("Ping Statistics") && !status().getText().isEmpty());
		assertEquals(Color.RED, fx(() -> status().getFill()));

		fx(() -> {
			address().setText("192.0.2.20");
			// The add button is searched in the dialog's root under the dialog view's own key, not
			// the discovery view's.
			button(address().getScene().getRoot(), AddTargetPortalDialogView.KEY + "add").fire();
			return null;
		});
		// The discovery table and the tree update separately, so both are awaited.
		waitUntil(() -> shownColumn(view("V_iSCSI_TARGET_DISCOVERY"), "ISCSIName").contains(BACKUP) && treeItem(BACKUP) != null);
		assertEquals("[192.0.2.10, 192.0.2.20]", fx(() -> shownColumn(portals(), "IPAddress").toString()));

		fx(() -> {
			// The new portal is chosen by its IPAddress value rather than by its row index, so the
			// table's order does not matter.
			for (ConfigModel portal : portals().getItems())
				if (IscsiViewHelper.property(portal, "IPAddress").getValue().equals("192.0.2.20"))
					portals().getSelectionModel().select(portal);
			button(view("V_iSCSI_TARGET_DISCOVERY"), KEY + "RemovePortal").fire();
			return null;
		});
		waitUntil(() -> !shownColumn(view("V_iSCSI_TARGET_DISCOVERY"), "ISCSIName").contains(BACKUP) && treeItem(BACKUP) == null);
		assertEquals("[192.0.2.10]", fx(() -> shownColumn(portals(), "IPAddress").toString()));
		// The target of the first portal, array1.db, stays in the tree.
		assertTrue(fx(() -> treeItem("array1.db") != null));
	}

	private static void ping(String ip) throws Exception {
		fx(() -> {
			address().setText(ip);
			click(lookup("#btnAddportalPing"));
			return null;
		});
	}

	private static TextField address() {
		return (TextField) lookup("#PortalAddressValue");
	}

	private static Text status() {
		return (Text) address().getScene().getRoot().lookup("#statusLabel");
	}

	@SuppressWarnings("unchecked")
	private static TableView<ConfigModel> portals() {
		// The first TableView in the discovery view is the portal table; get() throws
		// NoSuchElementException if there is none.
		return (TableView<ConfigModel>) allNodes(view("V_iSCSI_TARGET_DISCOVERY")).stream()
				.filter(node -> node instanceof TableView).findFirst().get();
	}
}
