package com.converg.framework.utility;

/**
 * The user's settings: the language the program shows, by the name the language selector lists.
 */
public class Settings {

	private ConfigLocale configLocale = new ConfigLocale("English");

	public ConfigLocale getConfigLocale() {
		return configLocale;
	}

	public void setConfigLocale(ConfigLocale configLocale) {
		this.configLocale = configLocale;
	}

	public static class ConfigLocale {

		private final String language;

		public ConfigLocale(String language) {
			this.language = language;
		}

		public String getLanguage() {
			return language;
		}

		@Override
		public String toString() {
			return language;
		}
	}
}
