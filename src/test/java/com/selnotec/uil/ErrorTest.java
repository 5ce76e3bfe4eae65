package com.selnotec.uil;

import static com.selnotec.CNUTestSupport.clickTreeItem;
import static com.selnotec.CNUTestSupport.closeAlerts;
import static com.selnotec.CNUTestSupport.fx;
import static com.selnotec.CNUTestSupport.startProgram;
import static org.junit.Assert.assertEquals;

import com.converg.framework.model.ModelCollection;

import org.junit.Test;

/**
 * A model that cannot be found shows LayoutBinder's model error dialog. (A failed op's
 * error text is checked through the window by HostOptionsJobTest.)
 */
public class ErrorTest {

	@Test
	public void missingModelShowsTheModelErrorDialog() throws Exception {
		startProgram();
		fx(() -> {
			ModelCollection models = ModelCollection.getModelCollection();
			models.removeModelFromCollection(models.getConfigModel("M_PHYSICAL_PORT", "00:90:FA:5C:10:21"));
			return null;
		});
		clickTreeItem("00:90:FA:5C:10:21", "Physical Port");
		assertEquals("[The requested model M_PHYSICAL_PORT was not found.]", fx(() -> closeAlerts().toString()));
	}
}
