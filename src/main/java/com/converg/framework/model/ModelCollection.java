package com.converg.framework.model;

import java.util.List;
import java.util.Objects;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * The program's one store of models, looked up by config type and sub type. Discovery fills it on
 * a worker thread while the views read it, so it is safe to share.
 */
public class ModelCollection {

	private static final ModelCollection modelCollection = new ModelCollection();

	private final List<ConfigModel> configCollection = new CopyOnWriteArrayList<ConfigModel>();

	private ModelCollection() {
	}

	public static ModelCollection getModelCollection() {
		return modelCollection;
	}

	public void addToModelCollection(MetaConfigModel model) {
		configCollection.add((ConfigModel) model);
	}

	public void addToModelCollection(List<? extends MetaConfigModel> models) {
		for (MetaConfigModel model : models)
			addToModelCollection(model);
	}

	public void removeModelFromCollection(ConfigModel model) {
		configCollection.remove(model);
	}

	/**
	 * The first model added with this type and sub type, or null.
	 */
	public ConfigModel getConfigModel(String configType, String configSubType) {
		for (ConfigModel model : configCollection)
			if (Objects.equals(model.getConfigType(), configType)
					&& Objects.equals(model.getConfigSubType(), configSubType))
				return model;
		return null;
	}

	public List<ConfigModel> getConfigCollection() {
		return configCollection;
	}
}
