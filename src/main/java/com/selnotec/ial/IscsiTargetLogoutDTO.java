/*
 * Carries the target name and session ID that a logout needs. The session ID can be set, but no
 * getter exists for it.
 */
package com.selnotec.ial;

import com.converg.framework.model.Config;

/**
 * Names the target session to log out.
 */
public class IscsiTargetLogoutDTO extends Config {

	private String iscsiName = null;
	private String sessionID = null;

	public String getISCSIName() {
		return iscsiName;
	}

	public void setISCSIName(String iscsiName) {
		this.iscsiName = iscsiName;
	}

	public void setSessionID(String sessionID) {
		this.sessionID = sessionID;
	}

	@Override
	public String toString() {
		// Prints both fields and shows "null" for any that were never set.
		return "IscsiTargetLogoutDTO [ISCSIName=" + iscsiName + ", SessionID=" + sessionID + "]";
	}
}
