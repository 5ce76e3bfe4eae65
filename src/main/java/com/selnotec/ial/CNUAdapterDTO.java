/*
 * Holds one adapter's name, personality, slot and port names, typed M_CNA by its constructor.
 */
package com.selnotec.ial;

import com.converg.framework.model.Config;

import java.util.ArrayList;

/**
 * One converged network adapter of the host and the names of its ports.
 */
public class CNUAdapterDTO extends Config {

	private String name = null;
	private String personality = null;
	private String slots = null;
	/**
	 * This list starts empty, not null. The getter returns this list itself, so adding to it
	 * changes the adapter. The setter keeps the caller's list without copying it, and may store
	 * null.
	 */
	private ArrayList<String> portNamesList = new ArrayList<String>();

	public CNUAdapterDTO() {
		setConfigType("M_CNA");
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public String getPersonality() {
		return personality;
	}

	public void setPersonality(String personality) {
		this.personality = personality;
	}

	public String getSlots() {
		return slots;
	}

	public void setSlots(String slots) {
		this.slots = slots;
	}

	public ArrayList<String> getPortNamesList() {
		return portNamesList;
	}

	public void setPortNamesList(ArrayList<String> portNamesList) {
		this.portNamesList = portNamesList;
	}
}
