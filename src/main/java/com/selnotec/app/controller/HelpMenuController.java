package com.selnotec.app.controller;

import com.selnotec.platform.CNUPresenter;
import com.converg.framework.controller.LayoutEventController;
import com.converg.framework.utility.ConfigLogger;
import com.converg.framework.view.LayoutView;

import java.io.File;

import javafx.event.Event;
import javafx.scene.input.MouseEvent;

/**
 * The help icon of the menu bar, and Help > Contents: opens the help page in the browser.
 */
public class HelpMenuController extends LayoutEventController {

	public HelpMenuController(LayoutView layoutView) {
		this.layoutView = layoutView;
	}

	/**
	 * Receives every mouse event on the icon; a click opens the help.
	 */
	@Override
	public void handle(Event event) {
		if (event.getEventType() == MouseEvent.MOUSE_CLICKED)
			launchHelp();
	}

	/**
	 * Opens help/index.html under the working directory with the application's host services.
	 */
	public static void launchHelp() {
		String page = new File(System.getProperty("user.dir"), "help/index.html").toURI().toString();
		ConfigLogger.getConfigLogger().log("Opening help page " + page);
		CNUPresenter.getCNUPresenter().getHostServices().showDocument(page);
	}
}
