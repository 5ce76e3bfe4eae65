package com.selnotec.uil.api;

import com.selnotec.ial.IscsiTargetDTO;
import com.selnotec.uil.UIServiceImpl;
import com.converg.framework.model.ConfigModel;

/**
 * The service calls the views and controllers make: each refresh rebuilds a model from the
 * adapter and puts it in the model collection in place of the old one.
 */
public abstract class UIServiceAPI {

	private static UIServiceAPI uiServiceAPI = null;

	public static synchronized UIServiceAPI getUIServiceAPI() {
		if (uiServiceAPI == null)
			uiServiceAPI = new UIServiceImpl();
		return uiServiceAPI;
	}

	/** Rebuilds the iSCSI target discovery model of the port. */
	public abstract ConfigModel refreshTargets(String portWwnOrMac);

	/** Rebuilds the FCoE target mapping model of the port. */
	public abstract ConfigModel refreshFCoETargets(String portWwnOrMac);

	/** Rebuilds the four navigation tree models and the targets of every iSCSI port. */
	public abstract void refreshNavigationTree();

	/** Rebuilds the initiator login options model. */
	public abstract ConfigModel refreshInitiator();

	/** Rebuilds the iSCSI port information model of the port. */
	public abstract ConfigModel refreshNetworkInfo(String portWwnOrMac);

	public abstract IscsiTargetDTO getTargetInfo(String macAddress, String targetName);

	/** The localized text of the adapter's last error. */
	public abstract String getErrorMsg();

	public abstract ConfigModel getDCBConfiguration(String portWWN);

	public abstract ConfigModel getFCoEBootConfiguration(String wwn);
}
