/*
 * A tree entry for one adapter. Its name doubles as the sub type, so ModelCollection finds it by
 * M_CNA_PORT and that name. The port list and the other fields are plain holders and are not
 * copied into property rows.
 */
package com.selnotec.app.model;

import com.selnotec.framework.listener.ConfigChangeProxyListener;
import com.converg.framework.model.ConfigModel;

import java.util.ArrayList;

/**
 * One adapter (CNA) of a host with the ports shown for it in a navigation tree.
 */
public class CNAPort extends ConfigModel {

	private String cnaName = null;
	/**
	 * Starts empty. The setter keeps the caller's list itself, not a copy.
	 */
	private ArrayList<PortInitiator> portList = new ArrayList<PortInitiator>();
	private String portType = null;
	private String personality = null;
	private String slotNumber = null;

	public CNAPort(ConfigChangeProxyListener listener) {
		super("M_CNA_PORT", listener);
	}

	public String getCnaName() {
		return cnaName;
	}

	/**
	 * The adapter name is also the sub type.
	 */
	public void setCnaName(String cnaName) {
		this.cnaName = cnaName;
		// Keeps the sub type in step with the name; a later direct setConfigSubType call would
		// break that link.
		setConfigSubType(cnaName);
	}

	public ArrayList<PortInitiator> getPortList() {
		return portList;
	}

	public void setPortList(ArrayList<PortInitiator> portList) {
		this.portList = portList;
	}

	public void setPortType(String portType) {
		this.portType = portType;
	}

	public String getPersonality() {
		return personality;
	}

	public void setPersonality(String personality) {
		this.personality = personality;
	}

	public String getSlotNumber() {
		return slotNumber;
	}

	public void setSlotNumber(String slotNumber) {
		this.slotNumber = slotNumber;
	}
}
