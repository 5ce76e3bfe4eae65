package com.selnotec.app.view.iscsi;

import static com.selnotec.CNUTestSupport.allNodes;
import static com.selnotec.CNUTestSupport.button;
import static com.selnotec.CNUTestSupport.byId;
import static com.selnotec.CNUTestSupport.chooseAction;
import static com.selnotec.CNUTestSupport.clickTreeItem;
import static com.selnotec.CNUTestSupport.fx;
import static com.selnotec.CNUTestSupport.selectTab;
import static com.selnotec.CNUTestSupport.shownColumn;
import static com.selnotec.CNUTestSupport.shownValue;
import static com.selnotec.CNUTestSupport.startProgram;
import static com.selnotec.CNUTestSupport.view;
import static com.selnotec.CNUTestSupport.waitUntil;
import static org.junit.Assert.assertEquals;

import javafx.scene.control.TableView;
import javafx.scene.control.TextField;
import javafx.scene.paint.Color;
import javafx.scene.text.Text;

import org.junit.Test;

/**
 * The host pane's iSNS tab adds and removes servers, its login options tab applies a
 * new initiator name, and a port's boot tab removes the boot configuration.
 */
public class HostOptionsJobTest {

	/**
	 * Package prefix for button label keys; the view class name and the action are appended to it.
	 */
	private static final String KEY = "com.selnotec.app.view.iscsi.";

	@Test
	public void isnsAddAndRemove() throws Exception {
		openHostTab("V_iSCSI_iSNS");
		// The existing server must be shown before the add, so the size check that follows means
		// exactly one server was added.
		waitUntil(() -> shownColumn(view("V_iSCSI_iSNS"), "IPAddress").contains("192.0.2.50"));
		fx(() -> {
			((TextField) byId(view("V_iSCSI_iSNS"), "ISNSAddressValue")).setText("192.0.2.60");
			button(view("V_iSCSI_iSNS"), KEY + "IscsiIsnsView.Add").fire();
			return null;
		});
		waitUntil(() -> shownColumn(view("V_iSCSI_iSNS"), "IPAddress").size() == 2);
		assertEquals("[192.0.2.50, 192.0.2.60]", fx(() -> shownColumn(view("V_iSCSI_iSNS"), "IPAddress").toString()));
		fx(() -> {
			((TableView<?>) allNodes(view("V_iSCSI_iSNS")).stream().filter(n -> n instanceof TableView).findFirst().get()).getSelectionModel().select(0);
			button(view("V_iSCSI_iSNS"), KEY + "IscsiIsnsView.Remove").fire();
			return null;
		});
		waitUntil(() -> shownColumn(view("V_iSCSI_iSNS"), "IPAddress").toString().equals("[192.0.2.60]"));
	}

	/** A name the adapter rejects shows its error in red; a valid one is applied and shown. */
	@Test
	public void loginOptionsApplyNewInitiatorName() throws Exception {
		openHostTab("V_iSCSI_LOGIN_OPTIONS");
		// The initiator name that the tab starts with.
		String current = "iqn.1994-05.com.example:srv-db01";
		waitUntil(() -> name() != null && current.equals(name().getText()));
		// This name does not begin with iqn. or eui., so the adapter rejects it.
		apply("srv-db01-new");
		waitUntil(() -> !status().getText().isEmpty());
		assertEquals(Color.RED, fx(() -> status().getFill()));
		assertEquals("The initiator name is not a valid iSCSI name (it must begin with iqn. or eui.).",
				fx(() -> status().getText()));
		apply("iqn.1994-05.com.example:srv-db01-new");
		waitUntil(() -> name() != null && "iqn.1994-05.com.example:srv-db01-new".equals(name().getText()));
		// After a successful apply the status is black, against red for the earlier error.
		assertEquals(Color.BLACK, fx(() -> status().getFill()));
	}

	@Test
	public void bootRemoveConfigurationShowsClearedSettings() throws Exception {
		startProgram();
		clickTreeItem("Physical Port");
		waitUntil(() -> view("V_PHYSICAL_PORT") != null);
		selectTab("V_iSCSI_BOOT_CONFIGURATION");
		waitUntil(() -> "Enabled".equals(shownValue(view("V_iSCSI_BOOT_CONFIGURATION"), "ISCSITargetBoot")));
		// Action index 0 removes the boot configuration.
		chooseAction("V_iSCSI_BOOT_CONFIGURATION", 0);
		waitUntil(() -> "".equals(shownValue(view("V_iSCSI_BOOT_CONFIGURATION"), "ISCSITargetBoot")));
		// The three values are joined with "|": HBABootMode and DHCP_Vendor_ID are empty and
		// ISCSI_DHCP is Disabled, which gives "||Disabled".
		assertEquals("||Disabled", fx(() -> shownValue(view("V_iSCSI_BOOT_CONFIGURATION"), "HBABootMode") + "|"
				+ shownValue(view("V_iSCSI_BOOT_CONFIGURATION"), "DHCP_Vendor_ID") + "|"
				+ shownValue(view("V_iSCSI_BOOT_CONFIGURATION"), "ISCSI_DHCP")));
	}

	private static void openHostTab(String tabId) throws Exception {
		startProgram();
		clickTreeItem("srv-db01");
		waitUntil(() -> view("V_DASHBOARD") != null);
		selectTab(tabId);
	}

	private static void apply(String initiatorName) throws Exception {
		fx(() -> {
			name().setText(initiatorName);
			button(view("V_iSCSI_LOGIN_OPTIONS"), KEY + "ISCSILoginOptionsView.Apply").fire();
			return null;
		});
	}

	/**
	 * Null until the login options tab is built, which is why the waits check it before reading
	 * its text.
	 */
	private static TextField name() {
		return (TextField) byId(view("V_iSCSI_LOGIN_OPTIONS"), "InitiatoriScsiName");
	}

	private static Text status() {
		return (Text) view("V_iSCSI_LOGIN_OPTIONS").lookup("#statusLabel");
	}
}
