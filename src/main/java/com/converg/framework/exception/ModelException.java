/*
 * Adds no state; its message stays null until the thrower calls setMessage.
 */
package com.converg.framework.exception;

public class ModelException extends FrameworkException {

	private static final long serialVersionUID = 1L;
}
