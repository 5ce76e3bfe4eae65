package com.converg.framework.exception;

/**
 * Base of the framework's checked exceptions: the thrower sets the message after creating it.
 */
public abstract class FrameworkException extends Exception {

	private static final long serialVersionUID = 1L;

	private String message = null;

	public void setMessage(String message) {
		this.message = message;
	}

	@Override
	public String getMessage() {
		return message;
	}
}
