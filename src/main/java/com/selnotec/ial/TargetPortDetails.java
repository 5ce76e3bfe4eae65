package com.selnotec.ial;

import com.converg.framework.model.Config;

/**
 * One FCoE boot target: its port WWN, boot LUN and whether it is used.
 */
public class TargetPortDetails extends Config {

	private String portWWN = null;
	private String bootLun = null;
	private String status = null;

	public String getPortWWN() {
		return portWWN;
	}

	public void setPortWWN(String portWWN) {
		this.portWWN = portWWN;
	}

	public String getBootLun() {
		return bootLun;
	}

	public void setBootLun(String bootLun) {
		this.bootLun = bootLun;
	}

	public String getStatus() {
		return status;
	}

	public void setStatus(String status) {
		this.status = status;
	}
}
