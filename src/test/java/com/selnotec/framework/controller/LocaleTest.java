package com.selnotec.framework.controller;

import static com.selnotec.CNUTestSupport.allNodes;
import static com.selnotec.CNUTestSupport.clickTreeItem;
import static com.selnotec.CNUTestSupport.fx;
import static com.selnotec.CNUTestSupport.logged;
import static com.selnotec.CNUTestSupport.lookup;
import static com.selnotec.CNUTestSupport.startProgram;
import static com.selnotec.CNUTestSupport.view;
import static com.selnotec.CNUTestSupport.waitUntil;
import static org.junit.Assert.assertEquals;

import com.selnotec.framework.view.CNUTabBar;
import com.converg.framework.model.ConfigProperty;

import javafx.scene.Node;
import javafx.scene.control.ComboBox;
import javafx.scene.control.MenuBar;
import javafx.scene.control.TableView;

import org.junit.Test;

/**
 * Choosing Japanese restarts the session (op RESTART_SESSION) and rebuilds the window in
 * Japanese: menus from the jp bundle, tree and view labels from Model.xml's Japanese section;
 * English switches back.
 */
public class LocaleTest {

	@Test
	public void japaneseAndBackToEnglish() throws Exception {
		startProgram();
		int restarts = logged("Platform operation RESTART_SESSION: SUCCESS");
		choose("日本語 (Japanese)", "ファイル");
		assertEquals(restarts + 1, logged("Platform operation RESTART_SESSION: SUCCESS"));
		assertEquals("[ファイル, ヘルプ]", fx(() -> ((MenuBar) lookup(".menu-bar")).getMenus().stream()
				.map(menu -> menu.getText()).toList().toString()));
		assertEquals("V_DASHBOARD", CNUTabBar.getCurrentNavigationContext().getViewType());
		clickTreeItem("物理ポート");
		waitUntil(() -> view("V_PHYSICAL_PORT") != null);
		assertEquals("ドライバー名 cnuiscsi", fx(() -> row("DriverName")));

		choose("English", "File");
		clickTreeItem("Physical Port");
		waitUntil(() -> "Driver Name cnuiscsi".equals(row("DriverName")));
	}

	/** Chooses the language in the selector and waits for the rebuilt window's File menu. */
	@SuppressWarnings("unchecked")
	private static void choose(String language, String file) throws Exception {
		fx(() -> {
			for (Node box : lookup(".menu-bar").getScene().getRoot().lookupAll(".combo-box"))
				if (((ComboBox<?>) box).getItems().contains(language))
					((ComboBox<String>) box).setValue(language);
			return null;
		});
		waitUntil(() -> lookup(".menu-bar") != null
				&& file.equals(((MenuBar) lookup(".menu-bar")).getMenus().get(0).getText()));
	}

	/** The label and value of the shown physical port's row. */
	private static String row(String id) {
		for (Node table : allNodes(view("V_PHYSICAL_PORT")))
			if (table instanceof TableView)
				for (Object row : ((TableView<?>) table).getItems())
					if (((ConfigProperty) row).getId().equals(id))
						return ((ConfigProperty) row).getName() + " " + ((ConfigProperty) row).getValue();
		return null;
	}
}
