package com.selnotec.ial;

import com.converg.framework.model.Config;

/**
 * A port function: WWN or MAC, type (0 NIC, 1 FCoE, 2 iSCSI) and state ("Up" or "Down").
 */
public class PortWWNDTO extends Config {

	private String portWWN = null;
	private String state = null;
	private int type = 0;

	public String getPortWWN() {
		return portWWN;
	}

	public void setPortWWN(String portWWN) {
		this.portWWN = portWWN;
	}

	public String getState() {
		return state;
	}

	public void setState(String state) {
		this.state = state;
	}

	public int getType() {
		return type;
	}

	public void setType(int type) {
		this.type = type;
	}
}
