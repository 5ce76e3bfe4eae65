package com.converg.framework.exception;

public class ModelException extends Exception {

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
