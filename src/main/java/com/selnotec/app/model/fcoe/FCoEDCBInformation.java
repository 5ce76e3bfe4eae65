package com.selnotec.app.model.fcoe;

import com.selnotec.framework.listener.ConfigChangeProxyListener;
import com.converg.framework.model.ConfigModel;

/**
 * The DCB state of an FCoE port with the local and the remote (switch) DCB settings.
 */
public class FCoEDCBInformation extends ConfigModel {

	private DCBInfo localDCBInfo = null;
	private DCBInfo remoteDCBInfo = null;

	/**
	 * The template read from Model.xml has no change listener.
	 */
	public FCoEDCBInformation() {
		super("M_DCB_INFO", null);
	}

	public FCoEDCBInformation(FCoEDCBInformation template, ConfigChangeProxyListener listener) {
		super(template, listener);
	}

	public DCBInfo getLocalDCBInfo() {
		return localDCBInfo;
	}

	public void setLocalDCBInfo(DCBInfo localDCBInfo) {
		this.localDCBInfo = localDCBInfo;
	}

	public DCBInfo getRemoteDCBInfo() {
		return remoteDCBInfo;
	}

	public void setRemoteDCBInfo(DCBInfo remoteDCBInfo) {
		this.remoteDCBInfo = remoteDCBInfo;
	}
}
