package com.selnotec.app.controller;

import static com.selnotec.CNUTestSupport.click;
import static com.selnotec.CNUTestSupport.fx;
import static com.selnotec.CNUTestSupport.lookup;
import static com.selnotec.CNUTestSupport.startProgram;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.selnotec.platform.CNUPresenter;
import com.sun.javafx.application.HostServicesDelegate;

import java.io.File;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

import javafx.scene.control.Button;
import javafx.scene.control.Label;
import javafx.scene.control.Menu;
import javafx.scene.control.MenuBar;
import javafx.stage.Window;

import org.junit.Test;

/**
 * Help > Contents and the help icon ask the host services to open help/index.html (the
 * test's host services record the page instead of starting a browser); Help > About shows the
 * about window, which Close closes.
 */
public class HelpTest {

	@Test
	public void contentsAndIconOpenHelpAndAboutShowsAboutWindow() throws Exception {
		startProgram();
		List<String> opened = recordShownDocuments();
		Menu help = fx(() -> ((MenuBar) lookup(".menu-bar")).getMenus().get(1));
		fx(() -> {
			help.getItems().get(0).fire();
			click(lookup("#helpIconView"));
			return null;
		});
		String page = new File(System.getProperty("user.dir"), "help/index.html").toURI().toString();
		assertEquals("[" + page + ", " + page + "]", opened.toString());
		assertTrue(new File(new java.net.URI(page)).isFile());

		fx(() -> {
			help.getItems().get(1).fire();
			return null;
		});
		Window about = fx(() -> lookup("#Close").getScene().getWindow());
		assertTrue(fx(() -> about.getScene().getRoot().lookupAll(".label").stream()
				.anyMatch(label -> ((Label) label).getText().equals("Version 2.0.11-1"))));
		// Space or Enter on the focused Close button fires it, as a click does.
		fx(() -> {
			((Button) about.getScene().getRoot().lookup("#Close")).fire();
			return null;
		});
		assertFalse(about.isShowing());
	}

	/** Replaces what the program's host services delegate to with a recorder. */
	private static List<String> recordShownDocuments() throws Exception {
		List<String> opened = new ArrayList<String>();
		Field delegate = javafx.application.HostServices.class.getDeclaredField("delegate");
		delegate.setAccessible(true);
		delegate.set(CNUPresenter.getCNUPresenter().getHostServices(), new HostServicesDelegate() {
			public String getCodeBase() {
				return "";
			}

			public String getDocumentBase() {
				return "";
			}

			public void showDocument(String uri) {
				opened.add(uri);
			}
		});
		return opened;
	}
}
