package com.selnotec.ial;

import com.converg.framework.model.Config;

import java.util.ArrayList;

/**
 * Port states read by one monitoring heartbeat.
 */
public class MonitoringDTO extends Config {

	private ArrayList<PortWWNDTO> portStates = new ArrayList<PortWWNDTO>();

	public void setPortStates(ArrayList<PortWWNDTO> portStates) {
		this.portStates = portStates;
	}
}
