package com.selnotec.framework.layout;

import com.converg.framework.exception.ConfigError;

/**
 * Stored as a view node's user data to carry a model error with it.
 */
public class LayoutUserData {

	private ConfigError error = null;

	/**
	 * @return the error
	 */
	public ConfigError getError() {
		return error;
	}

	/**
	 * @param error
	 *            the error to set
	 */
	public void setError(ConfigError error) {
		this.error = error;
	}
}
