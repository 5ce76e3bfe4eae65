/*
 * Drives the TCP/IP dialog of an iSCSI port from its information view. Both tests begin with
 * openDialog, which starts the program, selects the port in the tree, chooses the view's first
 * action and waits until the dialog is up. The first test cancels once, reopens the dialog through
 * the view's Modify button, and checks that OK follows field validation and that the port view and
 * status label show the change. The second test checks how the VLAN, DHCP and IPv6 DHCP check
 * boxes fill and lock their fields. field() re-looks up each control by id on every call.
 */
package com.selnotec.app.controller;

import static com.selnotec.CNUTestSupport.chooseAction;
import static com.selnotec.CNUTestSupport.click;
import static com.selnotec.CNUTestSupport.clickTreeItem;
import static com.selnotec.CNUTestSupport.fx;
import static com.selnotec.CNUTestSupport.lookup;
import static com.selnotec.CNUTestSupport.shownValue;
import static com.selnotec.CNUTestSupport.startProgram;
import static com.selnotec.CNUTestSupport.view;
import static com.selnotec.CNUTestSupport.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import javafx.scene.control.CheckBox;
import javafx.scene.control.ComboBox;
import javafx.scene.control.TextField;
import javafx.scene.text.Text;

import org.junit.Test;

/**
 * The iSCSI port information view opens the TCP/IP dialog (Actions > Edit, Modify); an
 * invalid field keeps OK disabled; OK sends MODIFY_TCP and the port view shows the new values.
 */
public class TcpIpJobTest {

	/**
	 * MAC address of the port's tree item that openDialog selects.
	 */
	private static final String PORT = "00:90:FA:5C:10:21";

	@Test
	public void modifyTcpIpShowsNewAddressInPortView() throws Exception {
		openDialog();
		// The dialog opens filled with the port's current address.
		assertEquals("192.0.2.101", fx(() -> field("IPAddressValue").getText()));
		fx(() -> {
			click(lookup("#btnCancel"));
			return null;
		});
		// Once Cancel is clicked, #btnOk can no longer be found, which shows that the dialog has
		// closed.
		assertNull(fx(() -> lookup("#btnOk")));

		fx(() -> {
			// This time the dialog is reopened with the view's own Modify button rather than the
			// action combo.
			click(view("V_iSCSI_PORT_INFORMATION").lookup("#btnModify"));
			// 300 is outside the 0–255 range of an octet, so the address is invalid.
			field("IPAddressValue").setText("300.1.1.1");
			return null;
		});
		assertTrue(fx(() -> lookup("#btnOk").isDisabled()));
		fx(() -> {
			field("IPAddressValue").setText("192.0.2.123");
			assertFalse(lookup("#btnOk").isDisabled());
			click(lookup("#btnOk"));
			return null;
		});
		// The view updates only after the request is handled, so its IPAddress row is polled
		// instead of asserted at once.
		waitUntil(() -> "192.0.2.123".equals(shownValue(view("V_iSCSI_PORT_INFORMATION"), "IPAddress")));
		// The status label is reached through the OK button's scene, so the dialog is still open
		// after a successful OK; that is why Cancel is clicked next.
		assertEquals("Tcp/Ip settings updated.", fx(() -> ((Text) lookup("#btnOk").getScene().getRoot()
				.lookup("#statusLabel")).getText()));
		fx(() -> {
			click(lookup("#btnCancel"));
			return null;
		});
	}

	/** VLAN on fills ID 1 / priority 0 and unlocks them, off resets and locks; DHCP locks the addresses. */
	@Test
	public void checkBoxesFillDefaultsAndLockFields() throws Exception {
		openDialog();
		fx(() -> {
			CheckBox vlan = (CheckBox) lookup("#VLANEnabled");
			// The VLAN fields start locked while VLAN is off.
			assertTrue(field("VLANIDValue").isDisabled());
			vlan.fire();
			assertEquals("1", field("VLANIDValue").getText());
			assertEquals("0", field("VLANPriorityValue").getText());
			assertFalse(field("VLANIDValue").isDisabled() || field("VLANPriorityValue").isDisabled());
			// A second fire turns VLAN off again, which puts the ID back to 0.
			vlan.fire();
			assertEquals("0", field("VLANIDValue").getText());
			assertTrue(field("VLANIDValue").isDisabled() && field("VLANPriorityValue").isDisabled());
			// With the VLAN fields locked and holding defaults, the form is valid.
			assertFalse(lookup("#btnOk").isDisabled());

			// The bad address disables OK first, so OK turning enabled again after DHCP shows that
			// DHCP replaced it with 0.0.0.0.
			field("IPAddressValue").setText("300.1.1.1");
			assertTrue(lookup("#btnOk").isDisabled());
			((CheckBox) lookup("#DHCPEnabled")).fire();
			for (String id : new String[] { "IPAddressValue", "SubnetMaskValue", "GatewayAddressValue" }) {
				assertEquals("0.0.0.0", field(id).getText());
				assertTrue(field(id).isDisabled());
			}
			assertFalse(lookup("#btnOk").isDisabled());
			((CheckBox) lookup("#DHCPEnabled")).fire();
			// Turning DHCP off again unlocks the address field.
			assertFalse(field("IPAddressValue").isDisabled());

			((CheckBox) lookup("#DHCPEnabledIpv6")).fire();
			// IPv6 DHCP sets the prefix length to 0 and locks both static IPv6 fields.
			assertEquals("0", field("StaticPrefixlenValue").getText());
			assertTrue(field("StaticIpv6Value").isDisabled() && field("StaticPrefixlenValue").isDisabled());
			assertFalse(lookup("#btnOk").isDisabled());
			click(lookup("#btnCancel"));
			return null;
		});
	}

	/** Opens the port's information view, then the dialog through Actions > Edit. */
	private static void openDialog() throws Exception {
		startProgram();
		clickTreeItem(PORT);
		// Action index 0 is Edit.
		chooseAction("V_iSCSI_PORT_INFORMATION", 0);
		// lookup finds the dialog's OK button, while the combo is searched only inside the port
		// view; both must hold before the dialog is used.
		waitUntil(() -> lookup("#btnOk") != null
				&& ((ComboBox<?>) view("V_iSCSI_PORT_INFORMATION").lookup(".combo-box")).getValue() == null);
	}

	/**
	 * A missing id gives null, because casting null succeeds; a node of another type throws
	 * ClassCastException.
	 */
	private static TextField field(String id) {
		return (TextField) lookup("#" + id);
	}
}
