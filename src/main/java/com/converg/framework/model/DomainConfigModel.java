package com.converg.framework.model;

/**
 * Anything the program moves between its layers: models, the adapter's data objects and the
 * results of service operations.
 */
public abstract class DomainConfigModel {

	public abstract String getId();

	public abstract void setId(String id);

	public abstract String getConfigType();
}
