/*
 * Pairs the DCBX version and operational status strings with two FCoE_DCBCfgDTO objects, one for
 * the local side and one for the remote side, so both setting sets share one shape and can be
 * compared field by field.
 */
package com.selnotec.ial;

import com.converg.framework.model.Config;

/**
 * DCB information of an FCoE port: the DCBX state and the local and remote (switch) settings.
 */
public class FCoE_DCBInfoDTO extends Config {

	private String dcbxVersion = null;
	private String operStatus = null;
	private FCoE_DCBCfgDTO localDCBInfo = null;
	private FCoE_DCBCfgDTO remoteDCBInfo = null;

	/**
	 * Sets config type M_DCB_INFO; both setting objects stay null until set, so readers must check
	 * them.
	 */
	public FCoE_DCBInfoDTO() {
		setConfigType("M_DCB_INFO");
	}

	public String getDCBXVersion() {
		return dcbxVersion;
	}

	public void setDCBXVersion(String dcbxVersion) {
		this.dcbxVersion = dcbxVersion;
	}

	public String getOperStatus() {
		return operStatus;
	}

	public void setOperStatus(String operStatus) {
		this.operStatus = operStatus;
	}

	public FCoE_DCBCfgDTO getLocalDCBInfo() {
		return localDCBInfo;
	}

	public void setLocalDCBInfo(FCoE_DCBCfgDTO localDCBInfo) {
		this.localDCBInfo = localDCBInfo;
	}

	public FCoE_DCBCfgDTO getRemoteDCBInfo() {
		return remoteDCBInfo;
	}

	public void setRemoteDCBInfo(FCoE_DCBCfgDTO remoteDCBInfo) {
		this.remoteDCBInfo = remoteDCBInfo;
	}
}
