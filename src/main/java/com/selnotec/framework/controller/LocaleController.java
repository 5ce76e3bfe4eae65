package com.selnotec.framework.controller;

import com.selnotec.framework.constant.CNUStringConstants;
import com.selnotec.framework.utility.ApplicationDataUtility;
import com.selnotec.platform.CNUPresenter;
import com.converg.framework.model.ModelCollection;
import com.converg.framework.utility.Settings;
import com.converg.framework.view.ApplicationContext;

import javafx.event.ActionEvent;
import javafx.event.EventHandler;
import javafx.scene.control.ComboBox;

/**
 * The language selector: switches the program to the chosen language. The adapter session is
 * restarted in it (op RESTART_SESSION), the models are discovered again from that language's
 * section of Model.xml, and the main window is rebuilt with that language's texts.
 */
public class LocaleController implements EventHandler<ActionEvent> {

	@SuppressWarnings("unchecked")
	@Override
	public void handle(ActionEvent event) {
		String language = ((ComboBox<String>) event.getSource()).getValue();
		ApplicationContext.getApplicationContext().getSettings()
				.setConfigLocale(new Settings.ConfigLocale(language));
		ApplicationDataUtility.getApplicationDataUtility().setLocale(getLocaleCode(language));
		// Discovery adds its models to the collection, so the models of the old language go first.
		ModelCollection.getModelCollection().getConfigCollection().clear();
		final CNUPresenter presenter = CNUPresenter.getCNUPresenter();
		presenter.executePlatformOperation("RESTART_SESSION", new Runnable() {
			@Override
			public void run() {
				presenter.rebuildMainWindow();
			}
		});
	}

	/**
	 * The code the adapter session is opened with for a language the selector lists.
	 */
	private String getLocaleCode(String language) {
		switch (language) {
		case CNUStringConstants.LOCALE_TYPE_JAPANESE:
			return CNUStringConstants.LOCALE_JAPANESE;
		case CNUStringConstants.LOCALE_TYPE_CHINESE:
			return CNUStringConstants.LOCALE_CHINESE;
		default:
			return CNUStringConstants.LOCALE_ENGLISH;
		}
	}
}
