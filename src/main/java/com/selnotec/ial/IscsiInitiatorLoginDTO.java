package com.selnotec.ial;

import com.converg.framework.model.Config;

/**
 * The host's iSCSI initiator name and its default login options.
 */
public class IscsiInitiatorLoginDTO extends Config {

	private String initiatoriScsiName = null;
	private String headerDigest = null;
	private String dataDigest = null;
	private String immediateData = null;

	public IscsiInitiatorLoginDTO() {
		setConfigType("M_iSCSI_LOGIN_OPTIONS");
	}

	public String getInitiatoriScsiName() {
		return initiatoriScsiName;
	}

	public void setInitiatoriScsiName(String initiatoriScsiName) {
		this.initiatoriScsiName = initiatoriScsiName;
	}

	public String getHeaderDigest() {
		return headerDigest;
	}

	public void setHeaderDigest(String headerDigest) {
		this.headerDigest = headerDigest;
	}

	public String getDataDigest() {
		return dataDigest;
	}

	public void setDataDigest(String dataDigest) {
		this.dataDigest = dataDigest;
	}

	public String getImmediateData() {
		return immediateData;
	}

	public void setImmediateData(String immediateData) {
		this.immediateData = immediateData;
	}
}
