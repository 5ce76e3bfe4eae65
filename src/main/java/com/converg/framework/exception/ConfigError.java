package com.converg.framework.exception;

/**
 * An error carried by a model or a view: the text shown to the user.
 */
public class ConfigError {

	private String error = null;

	public ConfigError(String error) {
		this.error = error;
	}

	public String getError() {
		return error;
	}
}
