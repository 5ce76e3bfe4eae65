package com.selnotec.uil;

import static com.selnotec.CNUTestSupport.button;
import static com.selnotec.CNUTestSupport.clickTreeItem;
import static com.selnotec.CNUTestSupport.closeAlerts;
import static com.selnotec.CNUTestSupport.fx;
import static com.selnotec.CNUTestSupport.selectTab;
import static com.selnotec.CNUTestSupport.startProgram;
import static com.selnotec.CNUTestSupport.view;
import static com.selnotec.CNUTestSupport.waitUntil;
import static org.junit.Assert.assertEquals;

import com.selnotec.ial.IscsiInitiatorLoginDTO;
import com.selnotec.ial.api.AdapterAPI;
import com.converg.framework.model.ModelCollection;

import javafx.scene.control.TextField;
import javafx.scene.paint.Color;
import javafx.scene.text.Text;

import org.junit.Test;

/**
 * Job 19: a failed op shows the adapter's error text (UIServiceImpl.getErrorMsg: code in hex ->
 * Error_MessagesBundle); a model that cannot be found shows LayoutBinder's model error dialog.
 */
public class ErrorTest {

	@Test
	public void failedOpShowsTheAdaptersErrorText() throws Exception {
		startProgram();
		clickTreeItem("srv-db01");
		selectTab("V_iSCSI_iSNS");
		waitUntil(() -> view("V_iSCSI_iSNS") != null);
		fx(() -> {
			((TextField) view("V_iSCSI_iSNS").lookup("#ISNSAddressValue")).setText("192.0.2.50");
			button(view("V_iSCSI_iSNS"), "com.selnotec.app.view.iscsi.IscsiIsnsView.Add").fire();
			return null;
		});
		waitUntil(() -> !status().getText().isEmpty());
		assertEquals("The iSNS server is already configured.", fx(() -> status().getText()));
		assertEquals(Color.RED, fx(() -> status().getFill()));
	}

	@Test
	public void errorCodeIsLookedUpAsUppercaseHex() throws Exception {
		startProgram();
		IscsiInitiatorLoginDTO login = new IscsiInitiatorLoginDTO();
		login.setInitiatoriScsiName("srv-db01");
		new AdapterAPI().setInitiatorLogin(login);
		// code 0x200a: the bundle key is 0x200A
		assertEquals("The initiator name is not a valid iSCSI name (it must begin with iqn. or eui.).",
				new UIServiceImpl().getErrorMsg());
	}

	@Test
	public void missingModelShowsTheModelErrorDialog() throws Exception {
		startProgram();
		fx(() -> {
			ModelCollection models = ModelCollection.getModelCollection();
			models.removeModelFromCollection(models.getConfgiModel("M_PHYSICAL_PORT", "00:90:FA:5C:10:21"));
			return null;
		});
		clickTreeItem("00:90:FA:5C:10:21", "Physical Port");
		assertEquals("[The requested model M_PHYSICAL_PORT was not found.]", fx(() -> closeAlerts().toString()));
	}

	private static Text status() {
		return (Text) view("V_iSCSI_iSNS").lookup("#statusLabel");
	}
}
