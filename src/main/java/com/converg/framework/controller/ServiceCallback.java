package com.converg.framework.controller;

import com.converg.framework.service.ServiceOperation;

/**
 * Told when a service operation it was chained to has finished.
 */
public interface ServiceCallback {

	void doCallBack(ServiceOperation operation);
}
