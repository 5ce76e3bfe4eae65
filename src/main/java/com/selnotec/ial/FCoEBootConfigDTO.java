/*
 * Carries three boot setting strings and an array of TargetPortDetails, all null until set. The
 * array reference is stored and returned as passed, so the caller and this object share it, and
 * only toString derives anything from the fields.
 */
package com.selnotec.ial;

import com.converg.framework.model.Config;

/**
 * FCoE boot settings of a port as the adapter holds them, with up to eight boot targets.
 */
public class FCoEBootConfigDTO extends Config {

	private String bootToFCoETarget = null;
	private String targetAsFirstHDD = null;
	private String vendor = null;
	private TargetPortDetails[] targetDetails = null;

	public String getBootToFCoETarget() {
		return bootToFCoETarget;
	}

	public void setBootToFCoETarget(String bootToFCoETarget) {
		this.bootToFCoETarget = bootToFCoETarget;
	}

	public String getTargetAsFirstHDD() {
		return targetAsFirstHDD;
	}

	public void setTargetAsFirstHDD(String targetAsFirstHDD) {
		this.targetAsFirstHDD = targetAsFirstHDD;
	}

	public String getVendor() {
		return vendor;
	}

	public void setVendor(String vendor) {
		this.vendor = vendor;
	}

	public TargetPortDetails[] getTargetDetails() {
		return targetDetails;
	}

	public void setTargetDetails(TargetPortDetails[] targetDetails) {
		this.targetDetails = targetDetails;
	}

	@Override
	public String toString() {
		// Prints the number of targets instead of their contents; a null array counts as 0, so an
		// unset config prints Targets=0, while an array of three prints Targets=3.
		int targets;
		if (targetDetails == null) {
			targets = 0;
		} else {
			targets = targetDetails.length;
		}
		return "FCoEBootConfigDTO [BootToFCoETarget=" + bootToFCoETarget + ", TargetAsFirstHDD=" + targetAsFirstHDD
				+ ", Vendor=" + vendor + ", Targets=" + targets + "]";
	}
}
