/*
 * Moves FCoE boot settings between FCoEBootConfigDTO and a property model keyed by name. Reading
 * creates three global properties and three per target for exactly eight targets, and fills any
 * missing target with defaults. Writing reads those same keys back, so the model it gets must use
 * the keys the first method creates. Any key renamed in one method must be renamed in the other.
 */
package com.selnotec.ial.fcoe.bootcfg;

import com.selnotec.app.model.fcoe.FCoEBootConfigurationCurrentSettingsDTO;
import com.selnotec.framework.listener.ConfigChangeProxyListener;
import com.selnotec.ial.FCoEBootConfigDTO;
import com.selnotec.ial.TargetPortDetails;

/**
 * Converts FCoE boot settings between the adapter's form and the model the views edit. The model
 * always holds eight boot targets, rows "Target1PortWWN" .. "Target8Status".
 */
public class BootDataAdapter {

	/**
	 * Both directions use this count, so changing it changes the set of keys each expects.
	 */
	private static final int TARGETS = 8;

	public static FCoEBootConfigurationCurrentSettingsDTO processCurrentFCoEBootConfigurationData(FCoEBootConfigDTO dto) {
		FCoEBootConfigurationCurrentSettingsDTO model = new FCoEBootConfigurationCurrentSettingsDTO(
				ConfigChangeProxyListener.getConfigChangeProxyListener());
		model.addProperty("BootToFCoETarget", "Boot to FCoE Target", dto.getBootToFCoETarget());
		model.addProperty("TargetAsFirstHDD", "Target as First HDD", dto.getTargetAsFirstHDD());
		model.addProperty("Vendor", "Vendor", dto.getVendor());
		TargetPortDetails[] targets = dto.getTargetDetails();
		// Example: with a three-element array, i = 0..2 copy the adapter's values and i = 3..7 get
		// the defaults, giving 24 target properties from Target1PortWWN to Target8Status.
		for (int i = 0; i < TARGETS; i++) {
			// Slots the adapter did not return are shown as unused targets.
			String portWWN = "";
			String bootLun = "0";
			String status = "Disabled";
			// A null array, a short array or a null entry all fall back to the defaults above. A
			// value copied from an entry may still be null if that entry's field was never set.
			if (targets != null && i < targets.length && targets[i] != null) {
				portWWN = targets[i].getPortWWN();
				bootLun = targets[i].getBootLun();
				status = targets[i].getStatus();
			}
			// Keys and labels use i + 1, so targets are numbered 1 to 8 while the array index runs
			// 0 to 7.
			model.addProperty("Target" + (i + 1) + "PortWWN", "Target " + (i + 1) + " Port WWN", portWWN);
			model.addProperty("Target" + (i + 1) + "BootLun", "Target " + (i + 1) + " Boot LUN", bootLun);
			model.addProperty("Target" + (i + 1) + "Status", "Target " + (i + 1) + " Status", status);
		}
		return model;
	}

	public static FCoEBootConfigDTO processModifiedFCoEBootConfigurationData(FCoEBootConfigurationCurrentSettingsDTO model) {
		FCoEBootConfigDTO dto = new FCoEBootConfigDTO();
		dto.setBootToFCoETarget(model.getProperty("BootToFCoETarget").getValue());
		dto.setTargetAsFirstHDD(model.getProperty("TargetAsFirstHDD").getValue());
		dto.setVendor(model.getProperty("Vendor").getValue());
		// Always builds eight new TargetPortDetails. A round trip therefore turns a three-target
		// read into eight targets, and the five filled by default carry status "Disabled".
		TargetPortDetails[] targets = new TargetPortDetails[TARGETS];
		for (int i = 0; i < TARGETS; i++) {
			targets[i] = new TargetPortDetails();
			// Reads the same Target1 to Target8 keys that processCurrentFCoEBootConfigurationData
			// writes, in the same order.
			targets[i].setPortWWN(model.getProperty("Target" + (i + 1) + "PortWWN").getValue());
			targets[i].setBootLun(model.getProperty("Target" + (i + 1) + "BootLun").getValue());
			targets[i].setStatus(model.getProperty("Target" + (i + 1) + "Status").getValue());
		}
		dto.setTargetDetails(targets);
		return dto;
	}
}
