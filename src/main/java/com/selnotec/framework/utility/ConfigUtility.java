package com.selnotec.framework.utility;

import com.selnotec.app.model.iscsi.Target;
import com.selnotec.app.model.iscsi.TargetLun;
import com.converg.framework.controller.ConfigIdentifier;
import com.converg.framework.controller.NavigationContext;
import com.converg.framework.exception.ModelException;
import com.converg.framework.model.ConfigModel;
import com.converg.framework.model.ModelCollection;

/**
 * Looks up the model a navigation shows in the model collection.
 */
public class ConfigUtility {

	/**
	 * The model of the context's config type and sub type.
	 */
	public ConfigModel lookupModelConfig(NavigationContext navContext) throws ModelException {
		ConfigModel model = ModelCollection.getModelCollection().getConfigModel(navContext.getConfigType(),
				navContext.getConfigSubType());
		if (model == null)
			throw modelNotFound(navContext.getConfigType() + " " + navContext.getConfigSubType());
		return model;
	}

	/**
	 * A model inside a discovered model: for "M_iSCSI_TARGET_DISCOVERY_TARGET_LUNS" the LUN
	 * identifier[0] of the target named in the sub type "portMAC|targetName".
	 */
	public ConfigModel lookUpChildModelConfig(String configType, String configSubType, ConfigIdentifier identifier)
			throws ModelException {
		int split = configSubType.indexOf("|");
		if (configType.equals("M_iSCSI_TARGET_DISCOVERY_TARGET_LUNS") && split > 0) {
			Target target = new ModelCollectionUtility().getTarget(configSubType.substring(0, split),
					configSubType.substring(split + 1));
			if (target != null)
				for (TargetLun lun : target.getTargetsLunsList())
					if (lun.getLunNumber().equals(identifier.get(0)))
						return lun;
		}
		throw modelNotFound(configType + " " + configSubType + " " + identifier);
	}

	private ModelException modelNotFound(String what) {
		ModelException ex = new ModelException();
		ex.setMessage("Model not found: " + what);
		return ex;
	}
}
