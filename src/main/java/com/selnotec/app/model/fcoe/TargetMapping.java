/*
 * Config model of type M_TARGETMAPPING that groups an FCoE port's current mappings and persistent
 * bindings in two lists, with one template model for each. The list getters return the fields
 * themselves, so callers add and remove entries directly. NavigationView looks this model up by
 * port address and walks the current mappings to build target and LUN items. Neither constructor
 * fills the lists or sets the templates: the template constructor starts with empty lists, and
 * both templates stay null until their setters run.
 */
package com.selnotec.app.model.fcoe;

import com.selnotec.framework.listener.ConfigChangeProxyListener;
import com.converg.framework.model.ConfigModel;

import java.util.ArrayList;

/**
 * The targets an FCoE port is mapped to and its persistent bindings. The template holds the rows
 * new mappings and bindings start with.
 */
public class TargetMapping extends ConfigModel {

	private ArrayList<CurrentMapping> currentMappingsList = new ArrayList<CurrentMapping>();
	private ArrayList<PersistentBinding> persistentBindingsList = new ArrayList<PersistentBinding>();
	private CurrentMapping currentMappingTemplate = null;
	private PersistentBinding persistentBindingTemplate = null;

	public TargetMapping(ConfigChangeProxyListener listener) {
		super("M_TARGETMAPPING", listener);
	}

	public TargetMapping(TargetMapping template, ConfigChangeProxyListener listener) {
		super(template, listener);
	}

	public ArrayList<CurrentMapping> getCurrentMappingsList() {
		return currentMappingsList;
	}

	public ArrayList<PersistentBinding> getPersistentBindingsList() {
		return persistentBindingsList;
	}

	public CurrentMapping getCurrentMappingTemplate() {
		return currentMappingTemplate;
	}

	public void setCurrentMappingTemplate(CurrentMapping currentMappingTemplate) {
		this.currentMappingTemplate = currentMappingTemplate;
	}

	public PersistentBinding getPersistentBindingTemplate() {
		return persistentBindingTemplate;
	}

	public void setPersistentBindingTemplate(PersistentBinding persistentBindingTemplate) {
		this.persistentBindingTemplate = persistentBindingTemplate;
	}
}
