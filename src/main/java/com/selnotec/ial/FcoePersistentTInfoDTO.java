/*
 * Holds four nullable strings, the target's port and node names, the target id it is bound to and
 * a bind type, with a plain accessor pair for each.
 */
package com.selnotec.ial;

import com.converg.framework.model.Config;

/**
 * A persistent binding of an FCoE target to a target id.
 */
public class FcoePersistentTInfoDTO extends Config {

	private String portName = null;
	private String nodeName = null;
	private String targetId = null;
	/**
	 * Stored as text; this class does not restrict which bind types are allowed.
	 */
	private String bindType = null;

	public String getPortName() {
		return portName;
	}

	public void setPortName(String portName) {
		this.portName = portName;
	}

	public String getNodeName() {
		return nodeName;
	}

	public void setNodeName(String nodeName) {
		this.nodeName = nodeName;
	}

	public String getTargetId() {
		return targetId;
	}

	public void setTargetId(String targetId) {
		this.targetId = targetId;
	}

	public String getBindType() {
		return bindType;
	}

	public void setBindType(String bindType) {
		this.bindType = bindType;
	}
}
