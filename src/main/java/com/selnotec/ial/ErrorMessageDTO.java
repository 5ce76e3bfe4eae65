/*
 * Wraps one int error code, zero by default, and prints it in hexadecimal.
 */
package com.selnotec.ial;

import com.converg.framework.model.Config;

/**
 * The code of the adapter's last error.
 */
public class ErrorMessageDTO extends Config {

	private int errorCode = 0;

	public int getErrorCode() {
		return errorCode;
	}

	public void setErrorCode(int errorCode) {
		this.errorCode = errorCode;
	}

	/**
	 * Integer.toHexString treats the code as unsigned, and the result is then upper-cased, so 255
	 * prints 0xFF and -1 prints 0xFFFFFFFF.
	 */
	@Override
	public String toString() {
		return "ErrorMessageDTO [ErrorCode=0x" + Integer.toHexString(errorCode).toUpperCase() + "]";
	}
}
