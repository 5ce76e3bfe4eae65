/*
 * Config model of type M_iSCSI_TARGET_DISCOVERY_TARGETS whose getters read its Status and
 * ISCSIName properties by name. It keeps its LUNs in a list, plus a template LUN. The list getter
 * returns the field itself, so callers add LUNs through it. The template constructor starts with
 * an empty list and a null template. NavigationView lists a target's LUNs only when its status
 * reads connected, in any case.
 */
package com.selnotec.app.model.iscsi;

import com.selnotec.framework.listener.ConfigChangeProxyListener;
import com.converg.framework.model.ConfigModel;
import com.converg.framework.model.ConfigProperty;

import java.util.ArrayList;

/**
 * One discovered iSCSI target with its LUNs. The template holds the rows new LUNs start with.
 */
public class Target extends ConfigModel {

	private ArrayList<TargetLun> targetsLunsList = new ArrayList<TargetLun>();
	private TargetLun targetLunTemplate = null;

	public Target(ConfigChangeProxyListener listener) {
		super("M_iSCSI_TARGET_DISCOVERY_TARGETS", listener);
	}

	public Target(Target template, ConfigChangeProxyListener listener) {
		super(template, listener);
	}

	public ConfigProperty getStatusValue() {
		return getProperty("Status");
	}

	public String getTargetName() {
		return getProperty("ISCSIName").getValue();
	}

	public ArrayList<TargetLun> getTargetsLunsList() {
		return targetsLunsList;
	}

	public TargetLun getTargetLunTemplate() {
		return targetLunTemplate;
	}

	public void setTargetLunTemplate(TargetLun targetLunTemplate) {
		this.targetLunTemplate = targetLunTemplate;
	}
}
