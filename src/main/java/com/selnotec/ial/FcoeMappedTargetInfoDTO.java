/*
 * Holds one mapped target's names, FC id and target id as nullable, unparsed strings, plus an
 * array of FCoETargetLunDTO for its LUNs.
 */
package com.selnotec.ial;

import com.converg.framework.model.Config;

/**
 * An FCoE target currently mapped to a port, with its LUNs.
 */
public class FcoeMappedTargetInfoDTO extends Config {

	private String portName = null;
	private String nodeName = null;
	private String fcId = null;
	private String targetId = null;
	/**
	 * Null until set, which is distinct from an empty array; the setter keeps the caller's array,
	 * so later edits to it show through the getter.
	 */
	private FCoETargetLunDTO[] fcoeTargetLuns = null;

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

	public String getFcId() {
		return fcId;
	}

	public void setFcId(String fcId) {
		this.fcId = fcId;
	}

	public String getTargetId() {
		return targetId;
	}

	public void setTargetId(String targetId) {
		this.targetId = targetId;
	}

	public FCoETargetLunDTO[] getFcoeTargetLuns() {
		return fcoeTargetLuns;
	}

	public void setFcoeTargetLuns(FCoETargetLunDTO[] fcoeTargetLuns) {
		this.fcoeTargetLuns = fcoeTargetLuns;
	}
}
