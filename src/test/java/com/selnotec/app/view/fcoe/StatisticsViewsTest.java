package com.selnotec.app.view.fcoe;

import static com.selnotec.CNUTestSupport.*;
import static org.junit.Assert.assertEquals;

import com.selnotec.framework.view.ViewCollection;
import com.selnotec.sil.FCoEServiceImpl;
import com.converg.framework.model.ConfigModel;
import com.converg.framework.model.ModelCollection;

import javafx.scene.Node;
import javafx.scene.Scene;
import javafx.scene.layout.StackPane;
import javafx.stage.Stage;

import org.junit.Test;

/**
 * Statistics tabs exist only on Windows, so the views are built as ViewCollection builds them, from
 * the models discovery makes (FCoE: FCoEServiceImpl.buildStatisticsModel, which discovery runs on Windows),
 * and shown in a window. FCoE Refresh re-reads the counters; Reset zeroes them in the adapter and the view.
 */
public class StatisticsViewsTest {

	private static final String WWN = "50:06:0B:00:00:C2:62:00";
	private static final String KEY = "com.selnotec.app.view.fcoe.FCoEStatisticsView.";

	private static Node show(String viewType, ConfigModel model, String rowId) throws Exception {
		Node view = fx(() -> {
			Stage stage = new Stage();
			Node node = ViewCollection.getInstance().lookup(viewType, model);
			stage.setScene(new Scene(new StackPane(node)));
			stage.show();
			return node;
		});
		waitUntil(() -> shownValue(view, rowId) != null);
		return view;
	}

	/** Waits for the row to show the value: each changed row rebuilds the view once more. */
	private static void expect(Node view, String rowId, String value) throws Exception {
		waitUntil(() -> value.equals(shownValue(view, rowId)));
	}

	private static void press(Node view, String key) throws Exception {
		fx(() -> {
			button(view, KEY + key).fire();
			return null;
		});
	}

	@Test
	public void statisticsViewsRefreshAndReset() throws Exception {
		startProgram();
		ConfigModel iscsi = ModelCollection.getModelCollection().getConfigModel("M_iSCSI_STATISTICS", "00:90:FA:5C:10:21");
		Node iscsiView = show("V_iSCSI_STATISTICS", iscsi, "PDUsTransmitted");
		assertEquals("184220", fx(() -> shownValue(iscsiView, "PDUsTransmitted")));

		ConfigModel fcoe = new FCoEServiceImpl().buildStatisticsModel(WWN);
		Node view = show("V_STATISTICS", fcoe, "TxFrames");
		assertEquals("5123870", fx(() -> shownValue(view, "TxFrames")));
		fx(() -> {
			fcoe.getProperty("TxFrames").setValue("stale");
			return null;
		});
		press(view, "refresh");
		expect(view, "TxFrames", "5123870");
		expect(view, "LossOfSync", "2");

		press(view, "reset");
		for (String counter : new String[] { "TxFrames", "RxBytes", "LinkFailures", "LossOfSync", "LossOfSignal" }) {
			expect(view, counter, "0");
			assertEquals(counter, "0", new FCoEServiceImpl().buildStatisticsModel(WWN).getProperty(counter).getValue());
		}
	}
}
