/*
 * Pairs an FCoE port's current target mappings with its persistent bindings, along with the active
 * bind type and the automapping setting as text. The constructor tags every instance with config
 * type M_TARGETMAPPING.
 */
package com.selnotec.ial;

import com.converg.framework.model.Config;

/**
 * Target mapping of an FCoE port: current mappings and persistent bindings.
 */
public class TargetMappingDTO extends Config {

	private String activeBindType = null;
	private String automapping = null;
	/**
	 * Both arrays are null until set. The getters return the stored arrays themselves, so a
	 * caller's edits change this record.
	 */
	private FcoeMappedTargetInfoDTO[] currentMappings = null;
	private FcoePersistentTInfoDTO[] persistentBindings = null;

	public TargetMappingDTO() {
		setConfigType("M_TARGETMAPPING");
	}

	public String getActiveBindType() {
		return activeBindType;
	}

	public void setActiveBindType(String activeBindType) {
		this.activeBindType = activeBindType;
	}

	public String getAutomapping() {
		return automapping;
	}

	public void setAutomapping(String automapping) {
		this.automapping = automapping;
	}

	public FcoeMappedTargetInfoDTO[] getCurrentMappings() {
		return currentMappings;
	}

	public void setCurrentMappings(FcoeMappedTargetInfoDTO[] currentMappings) {
		this.currentMappings = currentMappings;
	}

	public FcoePersistentTInfoDTO[] getPersistentBindings() {
		return persistentBindings;
	}

	public void setPersistentBindings(FcoePersistentTInfoDTO[] persistentBindings) {
		this.persistentBindings = persistentBindings;
	}
}
