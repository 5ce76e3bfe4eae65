package com.selnotec.framework.utility;

import com.converg.framework.controller.NavigationContext;
import com.converg.framework.exception.ConfigError;
import com.converg.framework.view.ApplicationContext;

import java.text.MessageFormat;

/**
 * Builds the errors shown when the model or the view of a navigation cannot be found.
 */
public class ExceptionUtility {

	public static ConfigError populateModelExceptionData(NavigationContext navContext) {
		return buildError("com.selnotec.framework.utility.ExceptionUtility.modelNotFound",
				navContext.getConfigType());
	}

	public static ConfigError populateViewExceptionData(NavigationContext navContext) {
		return buildError("com.selnotec.framework.utility.ExceptionUtility.viewNotFound",
				navContext.getViewType());
	}

	/**
	 * The localized text with the type in place of {0}.
	 */
	private static ConfigError buildError(String key, String type) {
		String language = ApplicationContext.getApplicationContext().getSettings()
				.getConfigLocale().getLanguage();
		return new ConfigError(MessageFormat.format(Internationalization.getLocaleText(language, key), type));
	}
}
