package com.converg.framework.model;

/**
 * A data object of the adapter layer; its config type names the model it binds to.
 */
public class Config extends DomainConfigModel {

	private String id = null;
	private String configType = null;

	@Override
	public String getId() {
		return id;
	}

	@Override
	public void setId(String id) {
		this.id = id;
	}

	@Override
	public String getConfigType() {
		return configType;
	}

	public void setConfigType(String configType) {
		this.configType = configType;
	}
}
