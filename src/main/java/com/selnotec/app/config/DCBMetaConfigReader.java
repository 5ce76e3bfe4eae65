/*
 * Builds the DCB information model for ModelSectionReader. The Model tag yields the top model, and
 * each other known tag yields a DCBInfo attached to its enclosing model.
 */
package com.selnotec.app.config;

import com.selnotec.app.model.fcoe.DCBInfo;
import com.selnotec.app.model.fcoe.FCoEDCBInformation;
import com.converg.framework.model.ConfigModel;

import org.xml.sax.Attributes;

/**
 * Reads the M_DCB_INFO model with its local and remote DCB templates and their PFC and ETS parts.
 */
public class DCBMetaConfigReader extends ModelSectionReader {

	@Override
	protected ConfigModel createModel(ConfigModel parent, String qName, Attributes attributes) {
		if (qName.equals("Model"))
			return new FCoEDCBInformation();
		// Created before the tag is checked; an unknown tag discards it and returns null.
		DCBInfo info = new DCBInfo(listener);
		switch (qName) {
		// Local and remote info must sit directly inside Model, and PFC and ETS inside a DCBInfo
		// tag, or the parent cast fails.
		case "FCoELocalDCBInfo":
			((FCoEDCBInformation) parent).setLocalDCBInfo(info);
			return info;
		case "FCoERemoteDCBInfo":
			((FCoEDCBInformation) parent).setRemoteDCBInfo(info);
			return info;
		case "FCoEPFCInfo":
			((DCBInfo) parent).setPFCInfo(info);
			return info;
		case "FCoEETSInfo":
			((DCBInfo) parent).setETSInfo(info);
			return info;
		default:
			return null;
		}
	}
}
