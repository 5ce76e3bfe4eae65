package com.selnotec.app.model.fcoe;

import com.selnotec.framework.listener.ConfigChangeProxyListener;
import com.converg.framework.model.ConfigModel;

/**
 * The DCB settings of one side of an FCoE link (local or remote), with its PFC and ETS settings,
 * or the PFC or ETS settings themselves (which have no further parts).
 */
public class DCBInfo extends ConfigModel {

	private DCBInfo pfcInfo = null;
	private DCBInfo etsInfo = null;

	public DCBInfo(ConfigChangeProxyListener listener) {
		super("M_DCB", listener);
	}

	/**
	 * Copies the template with its PFC and ETS parts.
	 */
	public DCBInfo(DCBInfo template, ConfigChangeProxyListener listener) {
		super(template, listener);
		if (template.pfcInfo != null)
			pfcInfo = new DCBInfo(template.pfcInfo, listener);
		if (template.etsInfo != null)
			etsInfo = new DCBInfo(template.etsInfo, listener);
	}

	public DCBInfo getPFCInfo() {
		return pfcInfo;
	}

	public void setPFCInfo(DCBInfo pfcInfo) {
		this.pfcInfo = pfcInfo;
	}

	public DCBInfo getETSInfo() {
		return etsInfo;
	}

	public void setETSInfo(DCBInfo etsInfo) {
		this.etsInfo = etsInfo;
	}
}
