/*
 * Builds the iSNS list model. An Isns tag inside it becomes the entry template handed to the list
 * before its rows are filled.
 */
package com.selnotec.app.config;

import com.selnotec.app.model.iscsi.ISCSIISNS;
import com.selnotec.app.model.iscsi.ISCSIISNSList;
import com.converg.framework.model.ConfigModel;

import org.xml.sax.Attributes;

/**
 * Reads the M_ISCSI_ISNS_LIST model with the template of its iSNS server entries.
 */
public class ISNSMetaConfigReader extends ModelSectionReader {

	@Override
	protected ConfigModel createModel(ConfigModel parent, String qName, Attributes attributes) {
		switch (qName) {
		case "Model":
			return new ISCSIISNSList(listener);
		case "Isns":
			ISCSIISNS isns = new ISCSIISNS(listener);
			((ISCSIISNSList) parent).setISNSTemplate(isns);
			return isns;
		// Any other tag yields null, so the rows inside it attach to the nearest open model.
		default:
			return null;
		}
	}
}
