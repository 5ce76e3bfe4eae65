package com.selnotec.ial;

import com.selnotec.app.model.CNAPort;
import com.selnotec.app.model.PortInitiator;
import com.selnotec.framework.constant.CNUStringConstants;
import com.selnotec.framework.listener.ConfigChangeProxyListener;
import com.converg.framework.model.Config;

import java.util.ArrayList;

/**
 * The adapters of one host and their ports, as one navigation tree shows them. The caller sets
 * the config type of the tree it builds.
 */
public class TreeViewDTO extends Config {

	private String hostName = null;
	private ArrayList<CNAPort> hostCNAList = new ArrayList<CNAPort>();

	public String getHostName() {
		return hostName;
	}

	public void setHostName(String hostName) {
		this.hostName = hostName;
	}

	/**
	 * Adds an adapter with its ports. The port type is "2" when the adapter has an FCoE port,
	 * else "1"; it also gives the adapter's storage personality.
	 */
	public void addCNAPort(String cnaName, ArrayList<PortInitiator> ports, String portType, String slots) {
		CNAPort cnaPort = new CNAPort(ConfigChangeProxyListener.getConfigChangeProxyListener());
		cnaPort.setCnaName(cnaName);
		cnaPort.setPortList(ports);
		cnaPort.setPortType(portType);
		if (portType.equals(CNUStringConstants.PERSONALITY_FCOE)) {
			cnaPort.setPersonality("FCoE");
		} else {
			cnaPort.setPersonality("iSCSI");
		}
		cnaPort.setSlotNumber(slots);
		hostCNAList.add(cnaPort);
	}

	public ArrayList<CNAPort> getHostCNAList() {
		return hostCNAList;
	}
}
