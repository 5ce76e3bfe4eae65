package com.selnotec.ial.fcoe.dcb;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import com.selnotec.app.view.iscsi.IscsiViewHelper;
import com.selnotec.ial.FCoEDCBSetConfigurationDTO;
import com.selnotec.ial.FCoE_DCBCfgDTO;
import com.converg.framework.model.ConfigModel;

import org.junit.Test;

/**
 * DCB settings go from the adapter's arrays to the text rows the Set DCB dialog edits, and back
 * from those rows (copied into its operation input as the dialog does) to the adapter's arrays.
 */
public class DCBDataAdapterTest {

	@Test
	public void convertsDcbSettingsBothWays() {
		FCoE_DCBCfgDTO adapter = new FCoE_DCBCfgDTO();
		adapter.setDCBEnabled("Enabled");
		adapter.setWilling("Yes");
		adapter.setPFCEnabled("Enabled");
		adapter.setFCoEPriority("3");
		adapter.setPFCPriorities(new int[] { 0, 0, 0, 1, 1, 0, 0, 0 });
		adapter.setPriorityGroups(new int[] { 0, 0, 0, 1, 1, 0, 0, 2 });
		adapter.setGroupBandwidth(new int[] { 60, 30, 10, 0, 0, 0, 0, 0 });

		ConfigModel rows = DCBDataAdapter.generateDCBConfigurationModel(adapter);
		assertEquals("3,4", rows.getProperty("PFCPriorities").getValue());
		assertEquals("0,0,0,1,1,0,0,2", rows.getProperty("PriorityGroups").getValue());
		assertEquals("60,30,10,0,0,0,0,0", rows.getProperty("GroupBandwidth").getValue());

		FCoE_DCBCfgDTO back = DCBDataAdapter.generateSetOperationLibraryDTO(
				IscsiViewHelper.toDTO(rows, new FCoEDCBSetConfigurationDTO()));
		assertArrayEquals(adapter.getPFCPriorities(), back.getPFCPriorities());
		assertArrayEquals(adapter.getPriorityGroups(), back.getPriorityGroups());
		assertArrayEquals(adapter.getGroupBandwidth(), back.getGroupBandwidth());
		assertEquals("3", back.getFCoEPriority());

		// No priority with PFC on: an empty list, eight zero flags; typed spaces are ignored.
		adapter.setPFCPriorities(new int[8]);
		assertEquals("", DCBDataAdapter.generateDCBConfigurationModel(adapter).getProperty("PFCPriorities").getValue());
		FCoEDCBSetConfigurationDTO typed = new FCoEDCBSetConfigurationDTO();
		typed.setPFCPriorities("");
		typed.setPriorityGroups("0, 0, 0, 1, 0, 0, 0, 0");
		typed.setGroupBandwidth(" 100,0,0,0,0,0,0,0 ");
		back = DCBDataAdapter.generateSetOperationLibraryDTO(typed);
		assertArrayEquals(new int[8], back.getPFCPriorities());
		assertArrayEquals(new int[] { 0, 0, 0, 1, 0, 0, 0, 0 }, back.getPriorityGroups());
		assertArrayEquals(new int[] { 100, 0, 0, 0, 0, 0, 0, 0 }, back.getGroupBandwidth());
	}
}
