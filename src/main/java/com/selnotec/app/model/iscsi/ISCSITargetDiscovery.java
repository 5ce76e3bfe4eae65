/*
 * Config model of type M_iSCSI_TARGET_DISCOVERY that keeps the discovered targets and portals in
 * two lists, with one template model for each. The list getters return the fields themselves, so
 * callers fill them directly, and the templates stay null until set. NavigationView looks this
 * model up by port address and turns each Target into a tree item. The template constructor leaves
 * both lists empty.
 */
package com.selnotec.app.model.iscsi;

import com.selnotec.framework.listener.ConfigChangeProxyListener;
import com.converg.framework.model.ConfigModel;

import java.util.ArrayList;

/**
 * The portals and targets an iSCSI port has discovered. The template read from Model.xml holds
 * the rows new targets and portals start with.
 */
public class ISCSITargetDiscovery extends ConfigModel {

	private ArrayList<Target> targetsList = new ArrayList<Target>();
	private ArrayList<TargetPortal> targetPortalsList = new ArrayList<TargetPortal>();
	private Target targetTemplate = null;
	private TargetPortal targetPortalTemplate = null;

	public ISCSITargetDiscovery(ConfigChangeProxyListener listener) {
		super("M_iSCSI_TARGET_DISCOVERY", listener);
	}

	public ISCSITargetDiscovery(ISCSITargetDiscovery template, ConfigChangeProxyListener listener) {
		super(template, listener);
	}

	public ArrayList<Target> getTargetsList() {
		return targetsList;
	}

	public ArrayList<TargetPortal> getTargetPortalsList() {
		return targetPortalsList;
	}

	public Target getTargetTemplate() {
		return targetTemplate;
	}

	public void setTargetTemplate(Target targetTemplate) {
		this.targetTemplate = targetTemplate;
	}

	public TargetPortal getTargetPortalTemplate() {
		return targetPortalTemplate;
	}

	public void setTargetPortalTemplate(TargetPortal targetPortalTemplate) {
		this.targetPortalTemplate = targetPortalTemplate;
	}
}
