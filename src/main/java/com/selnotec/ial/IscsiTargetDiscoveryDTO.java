/*
 * Groups the results of one discovery: the targets found and the portals found, as two separate
 * arrays. The constructor tags every instance with config type M_iSCSI_TARGET_DISCOVERY.
 */
package com.selnotec.ial;

import com.converg.framework.model.Config;

/**
 * Targets and portals discovered through an iSCSI port.
 */
public class IscsiTargetDiscoveryDTO extends Config {

	/**
	 * Both arrays stay null, not empty, until set, so callers must check for null before looping.
	 */
	private IscsiTargetDTO[] iscsiTargetDTO = null;
	private IscsiTargetPortalDTO[] iscsiTargetPortalDTO = null;

	public IscsiTargetDiscoveryDTO() {
		setConfigType("M_iSCSI_TARGET_DISCOVERY");
	}

	public IscsiTargetDTO[] getIscsiTargetDTO() {
		return iscsiTargetDTO;
	}

	public void setIscsiTargetDTO(IscsiTargetDTO[] iscsiTargetDTO) {
		this.iscsiTargetDTO = iscsiTargetDTO;
	}

	public IscsiTargetPortalDTO[] getIscsiTargetPortalDTO() {
		return iscsiTargetPortalDTO;
	}

	public void setIscsiTargetPortalDTO(IscsiTargetPortalDTO[] iscsiTargetPortalDTO) {
		this.iscsiTargetPortalDTO = iscsiTargetPortalDTO;
	}
}
