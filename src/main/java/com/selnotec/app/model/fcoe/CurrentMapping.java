package com.selnotec.app.model.fcoe;

import com.selnotec.framework.listener.ConfigChangeProxyListener;
import com.converg.framework.model.ConfigModel;

import java.util.ArrayList;

/**
 * One target an FCoE port is mapped to, with its LUNs. The template holds the rows new LUNs start
 * with.
 */
public class CurrentMapping extends ConfigModel {

	private ArrayList<FCoELun> fcoeLunsList = new ArrayList<FCoELun>();
	private FCoELun fcoeLunTemplate = null;

	public CurrentMapping(ConfigChangeProxyListener listener) {
		super("M_TARGETMAPPING_CURRENT_MAPPING", listener);
	}

	public CurrentMapping(CurrentMapping template, ConfigChangeProxyListener listener) {
		super(template, listener);
	}

	public String getPortName() {
		return getProperty("PortName").getValue();
	}

	public ArrayList<FCoELun> getFcoeLunsList() {
		return fcoeLunsList;
	}

	public FCoELun getFcoeLunTemplate() {
		return fcoeLunTemplate;
	}

	public void setFcoeLunTemplate(FCoELun fcoeLunTemplate) {
		this.fcoeLunTemplate = fcoeLunTemplate;
	}
}
