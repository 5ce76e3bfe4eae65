package com.converg.framework.service;

/**
 * Where a service operation is in its run.
 */
public class ServiceState {

	public enum State {
		STARTED, COMPLETED
	}
}
