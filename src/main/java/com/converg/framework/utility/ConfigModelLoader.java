package com.converg.framework.utility;

import com.converg.framework.exception.ModelException;
import com.converg.framework.model.MetaConfigModel;

import java.util.ArrayList;

/**
 * Loads the model definitions of a configuration file.
 */
public interface ConfigModelLoader {

	ArrayList<? extends MetaConfigModel> loadModelConfig(boolean loadAndgetResult, String configFile,
			String language) throws ModelException;
}
