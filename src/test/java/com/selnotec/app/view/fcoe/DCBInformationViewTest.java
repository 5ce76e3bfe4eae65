/*
 * Checks the DCB tab under the FCoE port's Fabric item. It reads the local and remote columns of
 * the grid and both bandwidth pie charts, then opens Set DCB and applies a group bandwidth that
 * does not total 100, followed by one that does, both with PFC priorities 3,4. column(), chart()
 * and dialog() query the scene again on every call, because the view is rebuilt as values are
 * re-read. dialog() scans every open window for the one holding the Apply button, and apply()
 * fills both fields and fires Apply within one fx call.
 */
package com.selnotec.app.view.fcoe;

import static com.selnotec.CNUTestSupport.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.List;

import javafx.scene.Node;
import javafx.scene.Parent;
import javafx.scene.chart.PieChart;
import javafx.scene.control.Button;
import javafx.scene.control.TextField;
import javafx.scene.layout.GridPane;
import javafx.scene.text.Text;
import javafx.stage.Window;

import org.junit.Test;

/**
 * The DCB tab of FCoE port 50:06:0B:00:00:C2:62:00 shows local and remote PFC/ETS values and the
 * bandwidth charts; Set DCB rejects bandwidths not totalling 100 and applies valid ones, shown re-read.
 */
public class DCBInformationViewTest {

	/** The texts of a column of the shown DCB grid (1 = local, 2 = remote). */
	private static List<String> column(int index) {
		// Only Text nodes placed directly in a GridPane count. Integer.valueOf(index).equals is
		// false for a cell with no column index, so such cells are skipped instead of throwing.
		List<String> texts = new ArrayList<String>();
		for (Node cell : lookup("#V_DCB_INFO").lookupAll("Text"))
			if (cell.getParent() instanceof GridPane && Integer.valueOf(index).equals(GridPane.getColumnIndex(cell)))
				texts.add(((Text) cell).getText());
		return texts;
	}

	/** "name=value" of each slice of the shown local (0) or remote (1) bandwidth chart. */
	private static String chart(int index) {
		// Charts are indexed in lookupAll order. With fewer charts than index + 1 the result is
		// the empty string; for a local 50/50 split it is "PG 0=50 PG 1=50". Each pie value is cut
		// to an int.
		Object[] charts = lookup("#V_DCB_INFO").lookupAll(".chart").toArray();
		StringBuilder slices = new StringBuilder();
		for (PieChart.Data slice : charts.length <= index ? List.<PieChart.Data> of() : ((PieChart) charts[index]).getData())
			slices.append(slice.getName()).append('=').append((int) slice.getPieValue()).append(' ');
		return slices.toString().trim();
	}

	private static String last(List<String> texts) {
		// Gives null on an empty list, so a wait can run before the grid exists without throwing.
		return texts.isEmpty() ? null : texts.get(texts.size() - 1);
	}

	private static Parent dialog() {
		// Returns null once the dialog has closed, which the final wait relies on.
		for (Window window : Window.getWindows())
			if (window.getScene().getRoot().lookup("#btnApplyDCB") != null)
				return window.getScene().getRoot();
		return null;
	}

	private static void apply(String bandwidth) throws Exception {
		fx(() -> {
			((TextField) dialog().lookup("#GroupBandwidth")).setText(bandwidth);
			((TextField) dialog().lookup("#PFCPriorities")).setText("3,4");
			((Button) dialog().lookup("#btnApplyDCB")).fire();
			return null;
		});
	}

	@Test
	public void dcbTabShowsAndSetsDcb() throws Exception {
		startProgram();
		clickTreeItem("50:06:0B:00:00:C2:62:00", "Fabric");
		selectTab("V_DCB_INFO");
		// The remote bandwidth row, last in column 2, is taken as the sign that the grid is
		// filled.
		waitUntil(() -> lookup("#V_DCB_INFO") != null && "60,40,0,0,0,0,0,0".equals(last(column(2))));
		assertTrue(fx(() -> column(1)).containsAll(List.of("CEE", "Yes", "3", "0,0,0,1,0,0,0,0")));
		assertEquals("50,50,0,0,0,0,0,0", fx(() -> last(column(1))));
		assertTrue(fx(() -> column(2)).contains("No"));
		assertEquals("PG 0=50 PG 1=50", fx(() -> chart(0)));
		assertEquals("PG 0=60 PG 1=40", fx(() -> chart(1)));

		fx(() -> {
			((Button) lookup("#V_DCB_INFO").lookup("#btnSetDCB")).fire();
			return null;
		});
		waitUntil(() -> dialog() != null && dialog().lookup("#GroupBandwidth") != null);
		assertEquals("50,50,0,0,0,0,0,0", fx(() -> ((TextField) dialog().lookup("#GroupBandwidth")).getText()));
		// 70 + 40 = 110, not 100, so the dialog shows its error and stays open.
		apply("70,40,0,0,0,0,0,0");
		waitUntil(() -> dialog().lookupAll("Text").stream()
				.anyMatch(text -> ((Text) text).getText().startsWith("The DCB settings are not valid")));

		// 70 + 30 = 100 is valid, so the dialog closes and the view re-reads the local values.
		apply("70,30,0,0,0,0,0,0");
		// Each re-read row rebuilds the view once more, so the shown values are awaited together.
		waitUntil(() -> dialog() == null && "70,30,0,0,0,0,0,0".equals(last(column(1))) && column(1).contains("3,4")
				&& "60,40,0,0,0,0,0,0".equals(last(column(2))) && "PG 0=70 PG 1=30".equals(chart(0)));
		// On success the status appears in the view's label, not in the closed dialog.
		assertEquals("Operation completed successfully.",
				fx(() -> ((Text) lookup("#V_DCB_INFO").lookup("#statusLabel")).getText()));
	}
}
