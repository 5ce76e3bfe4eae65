package com.selnotec.ial;

import com.converg.framework.model.Config;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * LUN count of the host and the number of LUNs of each device type.
 */
public class DashboardLunDTO extends Config {

	private int count = 0;

	public int getCount() {
		return count;
	}

	public void setCount(int count) {
		this.count = count;
	}

	private Map<String, Integer> lunTypeMap = new LinkedHashMap<String, Integer>();

	/**
	 * Counts one more LUN of this device type.
	 */
	public void addLUNType(String lunType) {
		Integer typeCount = lunTypeMap.get(lunType);
		if (typeCount == null)
			lunTypeMap.put(lunType, 1);
		else
			lunTypeMap.put(lunType, typeCount + 1);
	}

	public Map<String, Integer> getLUNTypeMap() {
		return lunTypeMap;
	}
}
