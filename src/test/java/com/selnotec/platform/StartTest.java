/*
 * Deletes the log file, starts the program and checks the first window through lookups and Layout.
 * It then polls the newly written log for the monitoring heartbeat.
 */
package com.selnotec.platform;

import static com.selnotec.CNUTestSupport.fx;
import static com.selnotec.CNUTestSupport.lookup;
import static com.selnotec.CNUTestSupport.startProgram;
import static com.selnotec.CNUTestSupport.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.selnotec.framework.layout.Layout;
import com.selnotec.framework.view.CNUTabBar;

import java.nio.file.Files;
import java.nio.file.Paths;

import javafx.scene.control.MenuBar;
import javafx.scene.text.Text;

import org.junit.Test;

/**
 * The program starts on the first host's dashboard with its menus, toolbar and trees, and
 * port monitoring writes a heartbeat to the log.
 */
public class StartTest {

	@Test
	public void startShowsDashboardAndMonitorsPorts() throws Exception {
		// Deleted first, so the heartbeat found below must come from this run.
		Files.deleteIfExists(Paths.get("logs/cnu.log"));
		startProgram();
		assertEquals("V_DASHBOARD", CNUTabBar.getCurrentNavigationContext().getViewType());
		assertEquals("srv-db01", fx(() -> ((Text) lookup("#hostValue")).getText()));
		// The menu bar must hold exactly two menus.
		assertEquals(2, (int) fx(() -> ((MenuBar) lookup(".menu-bar")).getMenus().size()));
		assertTrue(fx(() -> Layout.getLayout().getTreeViewAdapter().isVisible()));
		assertTrue(fx(() -> lookup("#AdapterFilterComboBox") != null && lookup("#ViewFilterComboBox") != null));
		waitUntil(() -> {
			try {
				// Reading fails while the file does not exist yet. That counts as not found, and
				// the poll keeps going.
				return new String(Files.readAllBytes(Paths.get("logs/cnu.log"))).contains("Monitoring Heartbeat");
			} catch (Exception ex) {
				return false;
			}
		});
	}
}
