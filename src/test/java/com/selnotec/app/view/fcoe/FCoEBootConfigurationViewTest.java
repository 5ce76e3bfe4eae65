/*
 * Opens the boot tab of the FCoE port's Physical Port item, checks the boot settings it shows,
 * edits four of them and saves. field() looks ids up only inside the boot view and returns null
 * until that view exists. shown() reads a ComboBox value or a TextField text. After saving, the
 * test waits for the tab to be rebuilt and then checks both the shown values and the model that
 * UIServiceAPI returns for the port.
 */
package com.selnotec.app.view.fcoe;

import static com.selnotec.CNUTestSupport.*;
import static org.junit.Assert.assertEquals;

import com.selnotec.uil.api.UIServiceAPI;
import com.converg.framework.model.ConfigModel;

import javafx.scene.Node;
import javafx.scene.control.Button;
import javafx.scene.control.ComboBox;
import javafx.scene.control.TextField;
import javafx.scene.text.Text;

import org.junit.Test;

/**
 * The boot tab of FCoE port 50:06:0B:00:00:C2:62:00's physical port pane shows its boot settings;
 * edited and saved, they are sent to the adapter and the tab shows them read back.
 */
public class FCoEBootConfigurationViewTest {

	private static final String WWN = "50:06:0B:00:00:C2:62:00";

	/**
	 * Returning null before the view exists lets waitUntil conditions poll without throwing.
	 */
	private static Node field(String id) {
		Node view = lookup("#V_FCoE_BOOTCONFG");
		return view == null ? null : view.lookup("#" + id);
	}

	private static String shown(String id) throws Exception {
		// Any node that is not a ComboBox is cast to TextField, so other node types throw
		// ClassCastException.
		return fx(() -> field(id) instanceof ComboBox ? (String) ((ComboBox<?>) field(id)).getValue()
				: ((TextField) field(id)).getText());
	}

	@Test
	public void bootTabShowsEditsAndSavesSettings() throws Exception {
		startProgram();
		clickTreeItem(WWN, "Physical Port");
		selectTab("V_FCoE_BOOTCONFG");
		// The tab is taken as built once Target8Status exists.
		waitUntil(() -> field("Target8Status") != null);
		assertEquals("Enabled", shown("BootToFCoETarget"));
		assertEquals("Enabled", shown("TargetAsFirstHDD"));
		assertEquals("20:70:00:C0:FF:13:AE:05", shown("Target1PortWWN"));
		assertEquals("", shown("Target2PortWWN"));
		assertEquals("Disabled", shown("Target2Status"));

		// The field node from before the save is kept; a different node afterward shows that the
		// tab was rebuilt rather than edited in place.
		Node before = fx(() -> field("Target2PortWWN"));
		fx(() -> {
			((ComboBox<String>) field("TargetAsFirstHDD")).setValue("Disabled");
			((TextField) field("Target2PortWWN")).setText("21:00:00:24:FF:3C:8A:10");
			((TextField) field("Target2BootLun")).setText("1");
			((ComboBox<String>) field("Target2Status")).setValue("Enabled");
			((Button) lookup("#V_FCoE_BOOTCONFG").lookup("#btnSaveBootConfig")).fire();
			return null;
		});
		waitUntil(() -> field("Target2PortWWN") != null && field("Target2PortWWN") != before);
		assertEquals("Operation completed successfully.",
				fx(() -> ((Text) lookup("#V_FCoE_BOOTCONFG").lookup("#statusLabel")).getText()));
		assertEquals("Disabled", shown("TargetAsFirstHDD"));
		assertEquals("21:00:00:24:FF:3C:8A:10", shown("Target2PortWWN"));
		assertEquals("1", shown("Target2BootLun"));
		assertEquals("Enabled", shown("Target2Status"));
		// Target 1 was not edited and keeps its value.
		assertEquals("20:70:00:C0:FF:13:AE:05", shown("Target1PortWWN"));

		// Reading the configuration through the service confirms that the values reached the
		// adapter, not just the view.
		ConfigModel adapter = UIServiceAPI.getUIServiceAPI().getFCoEBootConfiguration(WWN);
		assertEquals("21:00:00:24:FF:3C:8A:10", adapter.getProperty("Target2PortWWN").getValue());
		assertEquals("Disabled", adapter.getProperty("TargetAsFirstHDD").getValue());
	}
}
