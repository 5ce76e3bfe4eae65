package com.selnotec.framework.controller;

import com.selnotec.framework.utility.Internationalization;
import com.selnotec.platform.CNUPresenter;
import com.converg.framework.view.ApplicationContext;

import javafx.application.Platform;
import javafx.event.ActionEvent;
import javafx.event.EventHandler;
import javafx.scene.control.MenuItem;

/**
 * The File menu: Refresh discovers the adapters again and rebuilds the trees and the shown view;
 * Exit closes the adapter session (op STOP) and the program. Export and About open their own
 * dialogs from the menu bar.
 */
public class MenuController implements EventHandler<ActionEvent> {

	/**
	 * The items carry no id, so they are told apart by their label in the current language.
	 */
	@Override
	public void handle(ActionEvent event) {
		String item = ((MenuItem) event.getSource()).getText();
		String language = ApplicationContext.getApplicationContext().getSettings().getConfigLocale().getLanguage();
		final CNUPresenter presenter = CNUPresenter.getCNUPresenter();
		if (item.equals(Internationalization.getLocaleText(language,
				"com.selnotec.framework.view.view.CNUMenuBar.refreshInfo"))) {
			presenter.refresh();
		} else if (item.equals(Internationalization.getLocaleText(language,
				"com.selnotec.framework.view.view.CNUMenuBar.exitInfo"))) {
			presenter.executePlatformOperation("STOP", new Runnable() {
				@Override
				public void run() {
					presenter.getPrimaryStage().close();
					Platform.exit();
				}
			});
		}
	}
}
