package com.selnotec.sil;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import com.selnotec.app.model.Dashboard;
import com.selnotec.sil.api.ServiceAPI;
import com.selnotec.uil.UIServiceImpl;
import com.converg.framework.controller.NavigationContext;
import com.converg.framework.model.ModelCollection;

import org.junit.Test;

/**
 * Discovery against stubs/host.xml: host srv-db01, iSCSI ports 00:90:FA:5C:10:21 (Up) and
 * 00:90:FA:5C:10:25 (Down), FCoE ports 50:06:0B:00:00:C2:62:00 (Up) and 50:06:0B:00:00:C2:62:04
 * (Down); three iSCSI targets behind the added portal (one connected) and two FCoE mappings.
 */
public class DiscoveryTest {

	@Test
	public void discoveryBuildsTreesPortModelsAndDashboard() throws Exception {
		ServiceAPI serviceAPI = new ServiceAPI();
		assertEquals(0, serviceAPI.startSession(null));
		assertEquals(0, serviceAPI.discoverCNA());

		ModelCollection models = ModelCollection.getModelCollection();
		for (String tree : new String[] { "M_TREEVIEW", "M_TREEVIEW_NIC", "M_TREEVIEW_FCOE", "M_TREEVIEW_ISCSI" })
			assertNotNull(tree, models.getConfigModel(tree, "CONFIG_MODEL_SUBTYPE"));
		for (String type : new String[] { "M_ISCSI_PORTINFORMATION", "M_iSCSI_TARGET_DISCOVERY", "M_PHYSICAL_PORT",
				"M_ISCSI_BOOTCONFIG" })
			assertNotNull(type, models.getConfigModel(type, "00:90:FA:5C:10:21"));
		for (String type : new String[] { "M_FCOE_PORTINFORMATION", "M_FCOE_FABRIC_INFO", "M_TARGETMAPPING",
				"M_FCOE_PHYSICAL_PORT", "M_DCB_INFO", "M_FCOE_BOOTCONFIG" })
			assertNotNull(type, models.getConfigModel(type, "50:06:0B:00:00:C2:62:00"));
		assertNotNull(models.getConfigModel("M_ISCSI_ISNS_LIST", "srv-db01"));
		assertNotNull(models.getConfigModel("M_iSCSI_LOGIN_OPTIONS", "srv-db01"));

		Dashboard dashboard = (Dashboard) models.getConfigModel("M_DASHBOARD_INFO", "srv-db01");
		assertEquals(4, dashboard.getDashboardCNAPortDTO().getTotalPortCount());
		assertEquals(2, dashboard.getDashboardCNAPortDTO().getStatusUpCount());
		assertEquals(2, dashboard.getDashboardCNAPortDTO().getStatusDownCount());
		assertEquals(5, dashboard.getDashboardTargetDTO().getTotalCount());
		assertEquals(3, dashboard.getDashboardTargetDTO().getConnCount());
		assertEquals(2, dashboard.getDashboardTargetDTO().getUnConnCount());

		// A port the adapter has no information for, and a session asked for without a target,
		// give no model.
		assertNull(new FCoEServiceImpl().buildFcoePortStatusModel("50:06:0B:00:00:C2:62:FF"));
		assertNull(new IscsiServiceImpl().buildIscsiPortStatusModel("00:90:FA:5C:10:FF"));
		NavigationContext session = new NavigationContext();
		session.setConfigSubType("00:90:FA:5C:10:21");
		assertNull(new UIServiceImpl().getTargetSession(session));
	}
}
