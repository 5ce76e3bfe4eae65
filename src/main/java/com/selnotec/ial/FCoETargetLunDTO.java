/*
 * Holds six nullable strings describing one LUN, with a plain getter and setter for each and no
 * parsing.
 */
package com.selnotec.ial;

import com.converg.framework.model.Config;

/**
 * A LUN of an FCoE target.
 */
public class FCoETargetLunDTO extends Config {

	/**
	 * The accessors are named getLUN and setLUN in upper case, so by JavaBeans rules the property
	 * name is LUN, not lun.
	 */
	private String lun = null;
	private String deviceType = null;
	private String vendor = null;
	private String product = null;
	private String revision = null;
	/**
	 * Kept as text, so capacity units and format are whatever the caller supplies; nothing here
	 * converts it to a number.
	 */
	private String capacity = null;

	public String getLUN() {
		return lun;
	}

	public void setLUN(String lun) {
		this.lun = lun;
	}

	public String getDeviceType() {
		return deviceType;
	}

	public void setDeviceType(String deviceType) {
		this.deviceType = deviceType;
	}

	public String getVendor() {
		return vendor;
	}

	public void setVendor(String vendor) {
		this.vendor = vendor;
	}

	public String getProduct() {
		return product;
	}

	public void setProduct(String product) {
		this.product = product;
	}

	public String getRevision() {
		return revision;
	}

	public void setRevision(String revision) {
		this.revision = revision;
	}

	public String getCapacity() {
		return capacity;
	}

	public void setCapacity(String capacity) {
		this.capacity = capacity;
	}
}
