package com.selnotec.app.view.fcoe;

import static com.selnotec.CNUTestSupport.*;
import static java.util.Arrays.asList;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import javafx.scene.Node;
import javafx.scene.control.ComboBox;
import javafx.scene.text.Text;

import org.junit.Test;

/**
 * The FCoE port's views opened from the tree and its tabs show the adapter's values (stubs/host.xml,
 * port 50:06:0B:00:00:C2:62:00); Ping Target shows the ping result; the LUN item and its combo show a LUN.
 */
public class FCoEPortViewsTest {

	private static final String WWN = "50:06:0B:00:00:C2:62:00";
	private static final String TARGET = "20:70:00:C0:FF:13:AE:05";

	/** The shown view with this id once its row is shown, and that row's value. */
	private static String shown(String viewId, String rowId) throws Exception {
		waitUntil(() -> shownValue(lookup(viewId), rowId) != null);
		return fx(() -> shownValue(lookup(viewId), rowId));
	}

	@Test
	public void portViewsShowTheAdapterValues() throws Exception {
		startProgram();
		clickTreeItem(WWN);
		assertEquals("0x0A0100", shown("#V_PORT_INFORMATION", "FcId"));

		clickTreeItem(WWN, "Physical Port");
		assertEquals(WWN, shown("#V_FCOE_PHYSICAL_PORT", "Name"));
		assertEquals("11.2.10.0", shown("#V_FCOE_PHYSICAL_PORT", "BootVersion"));

		clickTreeItem(WWN, "Fabric");
		assertEquals("10:00:00:05:1E:0A:B1:00", shown("#V_FCOE_FABRIC_INFO", "FabricName"));
		assertEquals("1002", shown("#V_FCOE_FABRIC_INFO", "VLANID"));

		selectTab("V_TARGET_MAPPING");
		waitUntil(() -> shownColumn(lookup("#V_TARGET_MAPPING"), "BindType").size() == 1);
		// Current mappings (two targets), then the persistent binding.
		assertEquals(asList(TARGET, "21:00:00:24:FF:3C:8A:10", TARGET),
				fx(() -> shownColumn(lookup("#V_TARGET_MAPPING"), "PortName")));
		assertEquals(asList("0x0A0200", "0x0A0300"), fx(() -> shownColumn(lookup("#V_TARGET_MAPPING"), "FcId")));
		assertEquals(asList("WWPN"), fx(() -> shownColumn(lookup("#V_TARGET_MAPPING"), "BindType")));
	}

	@Test
	public void pingTargetAndLunViews() throws Exception {
		startProgram();
		clickTreeItem(TARGET);
		assertEquals("20:00:00:C0:FF:13:AE:05", shown("#V_FCOE_TARGET", "NodeName"));
		fx(() -> {
			Node view = lookup("#V_FCOE_TARGET");
			((ComboBox<String>) view.lookup("#fcoeTargetActions")).setValue("Ping Target");
			return null;
		});
		waitUntil(() -> ((Text) lookup("#V_FCOE_TARGET").lookup("#statusLabel")).getText().startsWith("Ping"));
		assertTrue(fx(() -> ((Text) lookup("#V_FCOE_TARGET").lookup("#statusLabel")).getText())
				.contains("Sent: 4, Received: 4, Lost: 0 (0% loss)"));

		clickTreeItem(TARGET, "LUNs");
		assertEquals("100 GB", shown("#V_FCOE_TARGET_LUNS", "Capacity"));
		fx(() -> {
			treeItem(TARGET, "LUNs").getValue().getItemChoice().setValue("1");
			return null;
		});
		waitUntil(() -> "500 GB".equals(shownValue(lookup("#V_FCOE_TARGET_LUNS"), "Capacity")));
		assertEquals("1", shown("#V_FCOE_TARGET_LUNS", "LUN"));
	}
}
