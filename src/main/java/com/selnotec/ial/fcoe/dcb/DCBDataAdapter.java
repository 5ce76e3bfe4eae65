/*
 * Converts DCB settings between FCoE_DCBCfgDTO, which keeps PFC as 0/1 flags and keeps groups and
 * bandwidth as int arrays, and a property model of comma-separated text.
 * generateDCBConfigurationModel turns the arrays into text with toText and toPriorityList.
 * generateSetOperationLibraryDTO turns edited text back into arrays with toValues, and rebuilds
 * the flag array from the list of priorities.
 */
package com.selnotec.ial.fcoe.dcb;

import com.selnotec.app.model.fcoe.FCoEDCBConfiguration;
import com.selnotec.framework.listener.ConfigChangeProxyListener;
import com.selnotec.ial.FCoEDCBSetConfigurationDTO;
import com.selnotec.ial.FCoE_DCBCfgDTO;

import java.util.Arrays;

/**
 * Converts DCB settings between the adapter's form (eight values per array) and the text form
 * the views show and edit (comma-separated lists).
 */
public class DCBDataAdapter {

	public static FCoEDCBConfiguration generateDCBConfigurationModel(FCoE_DCBCfgDTO dto) {
		FCoEDCBConfiguration model = new FCoEDCBConfiguration(ConfigChangeProxyListener.getConfigChangeProxyListener());
		model.addProperty("DCBEnabled", "DCB", dto.getDCBEnabled());
		model.addProperty("Willing", "Willing", dto.getWilling());
		model.addProperty("PFCEnabled", "PFC", dto.getPFCEnabled());
		model.addProperty("FCoEPriority", "FCoE Priority", dto.getFCoEPriority());
		model.addProperty("PFCPriorities", "PFC Priorities", toPriorityList(dto.getPFCPriorities()));
		model.addProperty("PriorityGroups", "Priority Groups (priority 0-7)", toText(dto.getPriorityGroups()));
		model.addProperty("GroupBandwidth", "Group Bandwidth % (group 0-7)", toText(dto.getGroupBandwidth()));
		return model;
	}

	public static FCoE_DCBCfgDTO generateSetOperationLibraryDTO(FCoEDCBSetConfigurationDTO input) {
		FCoE_DCBCfgDTO dto = new FCoE_DCBCfgDTO();
		dto.setDCBEnabled(input.getDCBEnabled());
		dto.setWilling(input.getWilling());
		dto.setPFCEnabled(input.getPFCEnabled());
		dto.setFCoEPriority(input.getFCoEPriority());
		// Starts all eight flags at 0 and sets 1 for each listed priority, so "3,4" gives
		// {0,0,0,1,1,0,0,0}. A repeated priority just sets the same flag again. A priority outside
		// 0-7 throws ArrayIndexOutOfBoundsException.
		int[] pfc = new int[8];
		for (int priority : toValues(input.getPFCPriorities()))
			pfc[priority] = 1;
		dto.setPFCPriorities(pfc);
		// These arrays take whatever length the text had; nothing here pads them to eight or trims
		// them.
		dto.setPriorityGroups(toValues(input.getPriorityGroups()));
		dto.setGroupBandwidth(toValues(input.getGroupBandwidth()));
		return dto;
	}

	/** PFC flags as the list of priorities that have PFC on, e.g. {0,0,0,1,1,0,0,0} -> "3,4". */
	public static String toPriorityList(int[] pfcFlags) {
		// Collects into a scratch array as long as the input every index whose flag is exactly 1,
		// then trims it to count. A value such as 2 counts as off. An all-zero input gives text
		// with no numbers, and a null array throws NullPointerException.
		int[] priorities = new int[pfcFlags.length];
		int count = 0;
		for (int priority = 0; priority < pfcFlags.length; priority++)
			if (pfcFlags[priority] == 1)
				priorities[count++] = priority;
		return toText(Arrays.copyOf(priorities, count));
	}

	/** Values as comma-separated text, e.g. "50,50,0,0,0,0,0,0". */
	public static String toText(int[] values) {
		StringBuilder text = new StringBuilder();
		// A comma goes before every value but the first, so {7} gives "7" and {50,50} gives
		// "50,50".
		for (int i = 0; i < values.length; i++) {
			if (i > 0)
				text.append(",");
			text.append(String.valueOf(values[i]));
		}
		return text.toString();
	}

	/** Comma-separated text as values, e.g. "50, 50,0" -> {50,50,0}; blank text gives none. */
	public static int[] toValues(String values) {
		// Null or blank text gives an empty array rather than null.
		if (values == null || values.trim().isEmpty())
			return new int[0];
		// Splitting drops trailing empty parts, so "3,4," gives {3,4}. An inner empty part, as in
		// "3,,4", or any non-number makes parseInt throw NumberFormatException.
		String[] parts = values.split(",");
		int[] result = new int[parts.length];
		for (int i = 0; i < parts.length; i++)
			result[i] = Integer.parseInt(parts[i].trim());
		return result;
	}
}
