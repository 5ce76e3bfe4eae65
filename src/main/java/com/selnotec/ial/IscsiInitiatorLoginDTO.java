/*
 * Holds one nullable string, the initiator name, behind a getter and setter; the constructor sets
 * config type M_iSCSI_LOGIN_OPTIONS, lower-case i included.
 */
package com.selnotec.ial;

import com.converg.framework.model.Config;

/**
 * The host's iSCSI initiator name.
 */
public class IscsiInitiatorLoginDTO extends Config {

	private String initiatoriScsiName = null;

	public IscsiInitiatorLoginDTO() {
		setConfigType("M_iSCSI_LOGIN_OPTIONS");
	}

	public String getInitiatoriScsiName() {
		return initiatoriScsiName;
	}

	public void setInitiatoriScsiName(String initiatoriScsiName) {
		this.initiatoriScsiName = initiatoriScsiName;
	}
}
