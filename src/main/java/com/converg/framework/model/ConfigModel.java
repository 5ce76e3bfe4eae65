package com.converg.framework.model;

import com.converg.framework.exception.ConfigError;
import com.selnotec.framework.listener.ConfigChangeProxyListener;

import java.util.ArrayList;

/**
 * A model of the program: its type (fixed by the subclass), sub type (the port, host or adapter
 * it describes), property rows, parent model and any error met while loading it.
 */
public abstract class ConfigModel extends MetaConfigModel {

	private String id = null;
	private final String configType;
	private String configSubType = null;
	private ArrayList<ConfigProperty> properties = new ArrayList<ConfigProperty>();
	private ConfigModel parent = null;
	private ConfigError error = null;
	protected ConfigChangeProxyListener listener = null;

	protected ConfigModel(String configType, ConfigChangeProxyListener listener) {
		this.configType = configType;
		this.listener = listener;
	}

	/**
	 * A new model of the template's type and sub type with a copy of each of its property rows.
	 */
	protected ConfigModel(ConfigModel template, ConfigChangeProxyListener listener) {
		this(template.getConfigType(), listener);
		this.configSubType = template.getConfigSubType();
		for (ConfigProperty property : template.getProperties())
			addProperty(property.getId(), property.getName(), property.getValue());
	}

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

	public String getConfigSubType() {
		return configSubType;
	}

	public void setConfigSubType(String configSubType) {
		this.configSubType = configSubType;
	}

	public void addProperty(String id, String name, String value) {
		properties.add(new ConfigProperty(id, name, value, listener));
	}

	public ArrayList<ConfigProperty> getProperties() {
		return properties;
	}

	/**
	 * The row with this id, or null.
	 */
	public ConfigProperty getProperty(String id) {
		for (ConfigProperty property : properties)
			if (property.getId().equals(id))
				return property;
		return null;
	}

	public void setParent(ConfigModel parent) {
		this.parent = parent;
	}

	public ConfigError getError() {
		return error;
	}

	public void setError(ConfigError error) {
		this.error = error;
	}

	@Override
	public String toString() {
		return getClass().getSimpleName() + "{" + configType + "|" + configSubType + " " + properties + "}";
	}
}
