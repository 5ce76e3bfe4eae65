/*
 * Builds the target mapping model with three templates. Current mapping and persistent binding
 * hang off the model, and the FCoE LUN hangs off the current mapping, so the tags must nest in
 * that shape for the parent casts to hold.
 */
package com.selnotec.app.config;

import com.selnotec.app.model.fcoe.CurrentMapping;
import com.selnotec.app.model.fcoe.FCoELun;
import com.selnotec.app.model.fcoe.PersistentBinding;
import com.selnotec.app.model.fcoe.TargetMapping;
import com.converg.framework.model.ConfigModel;

import org.xml.sax.Attributes;

/**
 * Reads the M_TARGETMAPPING model with its current mapping, FCoE LUN and persistent binding
 * templates.
 */
public class TargetMappingMetaConfigReader extends ModelSectionReader {

	@Override
	protected ConfigModel createModel(ConfigModel parent, String qName, Attributes attributes) {
		switch (qName) {
		case "Model":
			return new TargetMapping(listener);
		case "CurrentMapping":
			CurrentMapping currentMapping = new CurrentMapping(listener);
			((TargetMapping) parent).setCurrentMappingTemplate(currentMapping);
			return currentMapping;
		// The parent here is the open CurrentMapping, taken from ModelSectionReader's stack
		// because the FCoELun tag sits inside its tag.
		case "FCoELun":
			FCoELun lun = new FCoELun(listener);
			((CurrentMapping) parent).setFcoeLunTemplate(lun);
			return lun;
		case "PersistentBinding":
			PersistentBinding binding = new PersistentBinding(listener);
			((TargetMapping) parent).setPersistentBindingTemplate(binding);
			return binding;
		// Grouping tags return null and are never pushed, so their end tags pop nothing.
		default:
			return null;
		}
	}
}
