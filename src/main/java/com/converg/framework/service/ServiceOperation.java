package com.converg.framework.service;

import com.converg.framework.exception.ServiceException;
import com.converg.framework.model.DomainConfigModel;

import java.util.Observable;

/**
 * A request to the service layer: its type, the caller (port) it concerns, its input, and after
 * it ran, its status and result. Its listener is told when it completes.
 */
@SuppressWarnings("deprecation")
public abstract class ServiceOperation extends Observable {

	protected String serviceType = null;
	protected String operationType = null;
	protected String callerIdentifier = null;
	protected String operationStatus = null;
	protected DomainConfigModel input = null;
	protected DomainConfigModel result = null;
	protected ServiceState.State state = null;
	protected ServiceOperationListener listener = null;

	public ServiceOperation(ServiceOperationListener listener) {
		this.listener = listener;
		addObserver(listener);
	}

	/** Runs an adapter operation. */
	public abstract void execute() throws ServiceException;

	/** Runs a platform operation (session, discovery, monitoring). */
	public abstract void executePlatformService() throws ServiceException;

	public String getServiceType() {
		return serviceType;
	}

	public void setServiceType(String serviceType) {
		this.serviceType = serviceType;
	}

	public String getOperationType() {
		return operationType;
	}

	public void setOperationType(String operationType) {
		this.operationType = operationType;
	}

	public void setCallerIdentifier(String callerIdentifier) {
		this.callerIdentifier = callerIdentifier;
	}

	public String getOperationStatus() {
		return operationStatus;
	}

	public void setInput(DomainConfigModel input) {
		this.input = input;
	}

	public DomainConfigModel getResult() {
		return result;
	}

	public ServiceOperationListener getListener() {
		return listener;
	}
}
