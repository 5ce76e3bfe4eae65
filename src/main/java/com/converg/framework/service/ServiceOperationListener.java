package com.converg.framework.service;

import com.converg.framework.controller.ServiceCallback;

import java.util.ArrayList;
import java.util.List;
import java.util.Observer;

/**
 * Observes a service operation and passes its outcome on to the callbacks chained to it.
 */
@SuppressWarnings("deprecation")
public abstract class ServiceOperationListener implements Observer {

	protected final List<ServiceCallback> chain = new ArrayList<ServiceCallback>();

	public void addToChain(ServiceCallback callback) {
		chain.add(callback);
	}
}
