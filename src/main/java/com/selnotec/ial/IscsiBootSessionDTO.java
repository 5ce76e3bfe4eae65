/*
 * Holds a boot target name, session id and status as nullable strings read through getters only,
 * with config type M_ISCSI_BOOT_SESSION set on construction.
 */
package com.selnotec.ial;

import com.converg.framework.model.Config;

/**
 * Session of an iSCSI boot target.
 */
public class IscsiBootSessionDTO extends Config {

	private String targetName = null;
	private String sessionID = null;
	private String status = null;

	public IscsiBootSessionDTO() {
		setConfigType("M_ISCSI_BOOT_SESSION");
	}

	public String getTargetName() {
		return targetName;
	}

	public String getSessionID() {
		return sessionID;
	}

	public String getStatus() {
		return status;
	}
}
