package com.converg.framework.controller;

import java.util.ArrayList;

/**
 * Ordered parts that identify a child model inside its parent (e.g. LUN, then target), with the
 * session identifier of a target session.
 */
public class ConfigIdentifier extends ArrayList<String> {

	private static final long serialVersionUID = 1L;

	private String sessionIdentifier = null;

	public String getFirst() {
		if (isEmpty()) {
			return null;
		}
		return get(0);
	}

	public String getSessionIdentifier() {
		return sessionIdentifier;
	}

	public void setSessionIdentifier(String sessionIdentifier) {
		this.sessionIdentifier = sessionIdentifier;
	}
}
