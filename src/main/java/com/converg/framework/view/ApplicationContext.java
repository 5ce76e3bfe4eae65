/*
 * An eagerly created singleton that gives every caller the same Settings object. A language change
 * made through it is therefore seen by each LayoutView, which reads these settings.
 */
package com.converg.framework.view;

import com.converg.framework.utility.Settings;

/**
 * The application-wide context that holds the settings.
 */
public class ApplicationContext {

	private static final ApplicationContext applicationContext = new ApplicationContext();

	private final Settings settings = new Settings();

	private ApplicationContext() {
	}

	public static ApplicationContext getApplicationContext() {
		return applicationContext;
	}

	public Settings getSettings() {
		return settings;
	}
}
