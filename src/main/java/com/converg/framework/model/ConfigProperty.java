package com.converg.framework.model;

import com.selnotec.framework.listener.ConfigChangeProxyListener;

/**
 * One row of a model: id, display name and value. A changed value is reported to the model's
 * change listener.
 */
public class ConfigProperty {

	private String id = null;
	private String name = null;
	private String value = null;
	private ConfigChangeProxyListener listener = null;

	public ConfigProperty(String id, String name, String value, ConfigChangeProxyListener listener) {
		this.id = id;
		this.name = name;
		this.value = value;
		this.listener = listener;
	}

	public String getId() {
		return id;
	}

	public String getName() {
		return name;
	}

	public String getValue() {
		return value;
	}

	public void setValue(String value) {
		this.value = value;
		if (listener != null)
			listener.propertyChanged(this);
	}

	@Override
	public String toString() {
		return id + "=" + value;
	}
}
