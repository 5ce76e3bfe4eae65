package com.converg.framework.utility;

import com.converg.framework.model.ConfigModel;
import com.converg.framework.model.ConfigProperty;

import java.lang.reflect.Method;

/**
 * Copies the values of a data object onto the property rows of a model.
 */
public class ModelUtility {

	/**
	 * Sets each row whose id names a getter of the data object (get + id, case ignored) to that
	 * getter's value as text; a null value becomes an empty text. Rows with no such getter keep
	 * their value.
	 */
	public void bindProperties(ConfigModel model, Object dto) {
		for (ConfigProperty property : model.getProperties()) {
			for (Method method : dto.getClass().getMethods()) {
				if (method.getParameterCount() == 0
						&& method.getName().equalsIgnoreCase("get" + property.getId())) {
					try {
						Object value = method.invoke(dto);
						if (value == null) {
							property.setValue("");
						} else {
							property.setValue(String.valueOf(value));
						}
					} catch (ReflectiveOperationException ex) {
						ConfigLogger.getConfigLogger().logException(ex);
					}
					break;
				}
			}
		}
	}

	/**
	 * Fills the rows of the model from the data object and keys it with the sub type; a child
	 * model also gets its parent.
	 */
	public <T extends ConfigModel> T bind(T model, Object dto, String key, ConfigModel parent) {
		bindProperties(model, dto);
		model.setConfigSubType(key);
		model.setParent(parent);
		return model;
	}
}
