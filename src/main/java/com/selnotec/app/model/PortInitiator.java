package com.selnotec.app.model;

import com.selnotec.framework.listener.ConfigChangeProxyListener;
import com.converg.framework.model.ConfigModel;

/**
 * One NIC, FCoE or iSCSI port of an adapter; its id is the adapter name, its sub type the port's
 * WWN or MAC address.
 */
public class PortInitiator extends ConfigModel {

	private String portWWN = null;
	private String portName = null;
	/** 0 NIC, 1 FCoE, 2 iSCSI */
	private int type = 0;
	private String portIndex = null;
	private String initiatorName = null;
	private String state = null;

	public PortInitiator(ConfigChangeProxyListener listener) {
		super("M_PORT_INITIATOR", listener);
	}

	public void setPortWWN(String portWWN) {
		this.portWWN = portWWN;
	}

	/**
	 * The WWN of an FCoE port or the MAC address of a NIC or iSCSI port.
	 */
	public String getPortWWNOrMACAddress() {
		return portWWN;
	}

	public String getPortName() {
		return portName;
	}

	public void setPortName(String portName) {
		this.portName = portName;
	}

	public int getType() {
		return type;
	}

	public void setType(int type) {
		this.type = type;
	}

	public void setPortIndex(String portIndex) {
		this.portIndex = portIndex;
	}

	public void setInitiatorName(String initiatorName) {
		this.initiatorName = initiatorName;
	}

	public String getState() {
		return state;
	}

	public void setState(String state) {
		this.state = state;
	}
}
