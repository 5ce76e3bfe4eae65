package com.selnotec.app.model;

import com.selnotec.framework.listener.ConfigChangeProxyListener;
import com.converg.framework.model.ConfigModel;

import java.util.ArrayList;

/**
 * A host with its adapters.
 */
public class HostCNA extends ConfigModel {

	private String hostName = null;
	private ArrayList<CNAPort> cnaPortList = new ArrayList<CNAPort>();

	public HostCNA(ConfigChangeProxyListener listener) {
		super("M_HOST_CNA", listener);
	}

	/**
	 * Names the host and appends the adapters to its list.
	 */
	public void addCNA(String hostName, ArrayList<CNAPort> ports) {
		this.hostName = hostName;
		setConfigSubType(hostName);
		cnaPortList.addAll(ports);
	}

	public String getHostName() {
		return hostName;
	}

	public ArrayList<CNAPort> getCNAPortList() {
		return cnaPortList;
	}
}
