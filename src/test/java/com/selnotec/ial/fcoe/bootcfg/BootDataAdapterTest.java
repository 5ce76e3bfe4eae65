/*
 * Builds an adapter boot form with two targets and converts it to the row model. It then edits
 * rows and converts them back, and finally converts again with no targets. The row model holds
 * three other rows plus PortWWN, BootLun and Status rows for targets 1 to 8.
 */
package com.selnotec.ial.fcoe.bootcfg;

import static org.junit.Assert.assertEquals;

import com.selnotec.app.model.fcoe.FCoEBootConfigurationCurrentSettingsDTO;
import com.selnotec.ial.FCoEBootConfigDTO;
import com.selnotec.ial.TargetPortDetails;

import org.junit.Test;

/**
 * FCoE boot settings go from the adapter's form to the eight-target rows the boot tab edits and back.
 */
public class BootDataAdapterTest {

	/**
	 * Builds one target entry with the three fields that each target row carries.
	 */
	private static TargetPortDetails target(String wwn, String lun, String status) {
		TargetPortDetails target = new TargetPortDetails();
		target.setPortWWN(wwn);
		target.setBootLun(lun);
		target.setStatus(status);
		return target;
	}

	private static String row(FCoEBootConfigurationCurrentSettingsDTO rows, String id) {
		// Reads a row's value by its id, for example Target2PortWWN for the second target.
		return rows.getProperty(id).getValue();
	}

	@Test
	public void convertsBootSettingsBothWays() {
		FCoEBootConfigDTO adapter = new FCoEBootConfigDTO();
		adapter.setBootToFCoETarget("Enabled");
		adapter.setTargetAsFirstHDD("Disabled");
		adapter.setVendor("BCM");
		adapter.setTargetDetails(new TargetPortDetails[] { target("20:70:00:C0:FF:13:AE:05", "0", "Enabled"),
				target("21:00:00:24:FF:3C:8A:10", "2", "Disabled") });

		FCoEBootConfigurationCurrentSettingsDTO rows = BootDataAdapter.processCurrentFCoEBootConfigurationData(adapter);
		// 3 + 8 * 3 = 27 rows: all eight target slots are present even though only two targets
		// were given.
		assertEquals(3 + 8 * 3, rows.getProperties().size());
		assertEquals("Disabled", row(rows, "TargetAsFirstHDD"));
		assertEquals("21:00:00:24:FF:3C:8A:10", row(rows, "Target2PortWWN"));
		assertEquals("2", row(rows, "Target2BootLun"));
		// Slots the adapter did not return are unused targets.
		assertEquals("", row(rows, "Target8PortWWN"));
		assertEquals("0", row(rows, "Target8BootLun"));
		assertEquals("Disabled", row(rows, "Target8Status"));

		// Slot 3 was unused; giving it a WWN and status should make it a target on the way back.
		rows.getProperty("Target3PortWWN").setValue("50:00:00:00:00:00:00:03");
		rows.getProperty("Target3Status").setValue("Enabled");
		FCoEBootConfigDTO back = BootDataAdapter.processModifiedFCoEBootConfigurationData(rows);
		assertEquals("Enabled", back.getBootToFCoETarget());
		assertEquals("BCM", back.getVendor());
		TargetPortDetails[] targets = back.getTargetDetails();
		// Index i holds slot i + 1, so targets[2] is the slot 3 edited above and targets[7] is an
		// unused slot with LUN 0.
		assertEquals(8, targets.length);
		assertEquals("Enabled", targets[0].getStatus());
		assertEquals("2", targets[1].getBootLun());
		assertEquals("50:00:00:00:00:00:00:03", targets[2].getPortWWN());
		assertEquals("Enabled", targets[2].getStatus());
		assertEquals("0", targets[7].getBootLun());

		// A port that returns no targets shows eight unused ones.
		adapter.setTargetDetails(null);
		// With a null target array, the first slot is unused as well.
		assertEquals("Disabled", row(BootDataAdapter.processCurrentFCoEBootConfigurationData(adapter), "Target1Status"));
	}
}
