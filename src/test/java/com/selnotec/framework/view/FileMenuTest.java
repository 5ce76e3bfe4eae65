/*
 * Uses the File menu's Refresh, Export and Import items by index, one after another in a single
 * test, so each step starts from the state the last one left. Export is checked by parsing the
 * written file with the JDK DOM parser. Import is cancelled once, then run on a separately built
 * dialog whose chosen directories are set by reflection.
 */
package com.selnotec.framework.view;

import static com.selnotec.CNUTestSupport.click;
import static com.selnotec.CNUTestSupport.fx;
import static com.selnotec.CNUTestSupport.logged;
import static com.selnotec.CNUTestSupport.lookup;
import static com.selnotec.CNUTestSupport.startProgram;
import static com.selnotec.CNUTestSupport.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.selnotec.app.view.dialog.ImportDialogView;
import com.selnotec.framework.layout.Layout;

import java.io.File;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

import javax.xml.parsers.DocumentBuilderFactory;

import javafx.scene.control.Button;
import javafx.scene.control.MenuBar;
import javafx.scene.control.TextField;
import javafx.scene.text.Text;
import javafx.stage.Stage;
import javafx.stage.Window;

import org.junit.Test;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

/**
 * File > Refresh discovers again (op RESTART); Export writes the targets' login settings
 * as target_login XML; Import opens its dialog, imports once both directories are chosen, closes.
 */
public class FileMenuTest {

	@Test
	public void refreshExportAndImport() throws Exception {
		startProgram();
		int restarts = logged("Platform operation RESTART: SUCCESS");
		// The old Adapter tree object is kept, so a different object after Refresh shows the trees
		// were rebuilt.
		Object tree = fx(() -> Layout.getLayout().getTreeViewAdapter());
		choose(0);
		waitUntil(() -> Layout.getLayout().getTreeViewAdapter() != tree);
		// Refresh also returns to the dashboard.
		waitUntil(() -> CNUTabBar.getCurrentNavigationContext().getViewType().equals("V_DASHBOARD"));
		assertEquals(restarts + 1, logged("Platform operation RESTART: SUCCESS"));

		// The temp file gives the export a path to write to, passed as text in the dialog's path
		// field.
		File file = File.createTempFile("target_login", ".xml");
		choose(1);
		fx(() -> {
			((TextField) lookup("#exportFilePath")).setText(file.getPath());
			((Button) lookup("#btnExport")).fire();
			return null;
		});
		// The status reports three targets, matching the three target_login elements read below.
		assertEquals("Exported 3 target(s) to " + file.getPath() + ".", fx(() -> status("#btnExport")));
		NodeList logins = DocumentBuilderFactory.newInstance().newDocumentBuilder().parse(file)
				.getElementsByTagName("target_login");
		List<String> read = new ArrayList<String>();
		for (int i = 0; i < logins.getLength(); i++) {
			Element login = (Element) logins.item(i);
			read.add(text(login, "Target_Name") + " " + text(login, "Status") + " " + text(login, "Portal_IP")
					+ ":" + text(login, "Portal_PortNumber") + " " + text(login, "Auth_Method"));
		}
		assertEquals("[iqn.2001-05.com.example:array1.db Connected 192.0.2.10:3260 None, "
				+ "iqn.2001-05.com.example:array1.logs Disconnected 192.0.2.10:3260 CHAP, "
				+ "iqn.2001-05.com.example:array1.boot Disconnected 192.0.2.10:3260 None]", read.toString());
		fx(() -> {
			// The export dialog is closed by hiding its window, because the test presses no close
			// button there.
			lookup("#btnExport").getScene().getWindow().hide();
			return null;
		});

		choose(2);
		Window shown = fx(() -> lookup("#btnImport").getScene().getWindow());
		assertEquals("Import Configuration", ((Stage) shown).getTitle());
		fx(() -> {
			click(lookup("#btnImport"));
			// Clicking Import before any directory is chosen leaves the status empty.
			assertEquals("", status("#btnImport"));
			click(lookup("#btnCancel"));
			return null;
		});
		assertFalse(shown.isShowing());

		// This dialog is built on the FX thread and driven through its getters, not through the
		// menu.
		ImportDialogView dialog = fx(() -> new ImportDialogView());
		// What the directory choosers keep of the user's choice.
		for (String field : new String[] { "directoryPath", "keyDirectoryPath" }) {
			Field chosen = ImportDialogView.class.getDeclaredField(field);
			chosen.setAccessible(true);
			// Both directory fields are set to the JVM's temp directory, java.io.tmpdir.
			chosen.set(dialog, System.getProperty("java.io.tmpdir"));
		}
		fx(() -> {
			click(dialog.getBtnImport());
			return null;
		});
		// After a successful import, Import is disabled and Cancel reads Close.
		assertEquals(" Configuration imported. ", dialog.getStatusText().getText());
		assertTrue(dialog.getBtnImport().isDisabled());
		assertEquals("Close", dialog.getBtnCancel().getText());
		fx(() -> {
			click(dialog.getBtnCancel());
			return null;
		});
		assertFalse(dialog.getImportStage().isShowing());
	}

	private static String text(Element login, String setting) {
		// If the element has no child with this name, item(0) is null and getTextContent throws,
		// which fails the test.
		return login.getElementsByTagName(setting).item(0).getTextContent();
	}

	private static String status(String dialogButton) {
		// The status label is found from the button's scene root, so the same helper works for
		// both the export and the import dialog.
		return ((Text) lookup(dialogButton).getScene().getRoot().lookup("#statusLabel")).getText();
	}

	/** Chooses the File menu's item at this index: Refresh, Export, Import, Exit. */
	private static void choose(int item) throws Exception {
		fx(() -> {
			((MenuBar) lookup(".menu-bar")).getMenus().get(0).getItems().get(item).fire();
			return null;
		});
	}
}
