package com.selnotec.sil;

import com.converg.framework.controller.ServiceCallback;
import com.converg.framework.service.ServiceOperation;
import com.converg.framework.service.ServiceOperationListener;

import java.util.ArrayList;
import java.util.Observable;

/**
 * Observes a service operation: when the operation reports its status, every callback chained
 * with addToChain gets the operation.
 */
@SuppressWarnings("deprecation")
public class CNUServiceOperationListener extends ServiceOperationListener {

	/**
	 * Runs on the thread that executed the operation. A copy of the chain is walked, so a
	 * callback may chain further callbacks.
	 */
	@Override
	public void update(Observable operation, Object result) {
		for (ServiceCallback callback : new ArrayList<ServiceCallback>(chain)) {
			callback.doCallBack((ServiceOperation) operation);
		}
	}
}
