/*
 * Builds the iSCSI target discovery model and its templates. Each child tag creates a model,
 * registers it as a template in its parent and returns it. ModelSectionReader then pushes it and
 * sends the enclosed Property rows to it.
 */
package com.selnotec.app.config;

import com.selnotec.app.model.iscsi.ISCSITargetDiscovery;
import com.selnotec.app.model.iscsi.Target;
import com.selnotec.app.model.iscsi.TargetLun;
import com.selnotec.app.model.iscsi.TargetPortal;
import com.converg.framework.model.ConfigModel;

import org.xml.sax.Attributes;

/**
 * Reads the M_iSCSI_TARGET_DISCOVERY model with its portal, target and target LUN templates.
 */
public class ISCSITargetDiscoveryMetaConfigReader extends ModelSectionReader {

	@Override
	protected ConfigModel createModel(ConfigModel parent, String qName, Attributes attributes) {
		switch (qName) {
		case "Model":
			return new ISCSITargetDiscovery(listener);
		case "TargetPortal":
			TargetPortal portal = new TargetPortal(listener);
			((ISCSITargetDiscovery) parent).setTargetPortalTemplate(portal);
			return portal;
		case "Target":
			Target target = new Target(listener);
			((ISCSITargetDiscovery) parent).setTargetTemplate(target);
			return target;
		// Must be nested in a Target tag; under the discovery model the parent cast would fail.
		case "TargetLun":
			TargetLun lun = new TargetLun(listener);
			((Target) parent).setTargetLunTemplate(lun);
			return lun;
		// Other tags add no model, so their Property rows go to the enclosing template.
		default:
			return null;
		}
	}
}
