package com.selnotec.app.view;

import static com.selnotec.CNUTestSupport.fx;
import static com.selnotec.CNUTestSupport.startProgram;
import static com.selnotec.CNUTestSupport.view;
import static com.selnotec.CNUTestSupport.allNodes;
import static org.junit.Assert.assertEquals;

import com.selnotec.framework.view.ViewCollection;
import com.converg.framework.model.ModelCollection;

import java.util.ArrayList;
import java.util.List;

import javafx.scene.Node;
import javafx.scene.control.ComboBox;
import javafx.scene.layout.GridPane;
import javafx.scene.layout.TilePane;
import javafx.scene.text.Text;

import org.junit.Test;

/**
 * The dashboard shows the port and target counts of stubs/host.xml, and the host search
 * pane fills CNA -> ports -> portals -> targets as the user chooses (HostViewController).
 */
public class DashboardTest {

	@Test
	public void countsAndHostSearchPane() throws Exception {
		startProgram();
		assertEquals("[Ports (4),  (2),  (2), Targets (5),  (3),  (2)]", fx(() -> {
			List<String> shown = new ArrayList<String>();
			for (Node text : view("V_DASHBOARD").lookupAll("Text"))
				if (text.getId() != null && text.getId().matches("cnaPorts|target|upCount|downCount"))
					shown.add(((Text) text).getText());
			return shown.toString();
		}));

		assertEquals("[CNA-1, CNA-2]", fx(() -> combo("cna").getItems().toString()));
		choose("cna", "CNA-1");
		assertEquals(true, fx(() -> combo("port").isVisible()));
		assertEquals("[00:90:FA:5C:10:21, 00:90:FA:5C:10:25]", fx(() -> combo("port").getItems().toString()));
		choose("port", "00:90:FA:5C:10:21");
		assertEquals("[192.0.2.10:3260]", fx(() -> combo("portal").getItems().toString()));
		choose("portal", "192.0.2.10:3260");
		assertEquals("[iqn.2001-05.com.example:array1.db, iqn.2001-05.com.example:array1.logs, "
				+ "iqn.2001-05.com.example:array1.boot]", fx(() -> combo("target").getItems().toString()));
		assertEquals("iqn.2001-05.com.example:array1.db", fx(() -> combo("target").getValue()));
		choose("cna", "CNA-2");
		assertEquals("[50:06:0B:00:00:C2:62:00, 50:06:0B:00:00:C2:62:04]", fx(() -> combo("port").getItems().toString()));

		// A new dashboard model puts the new charts in the charts' row, under the host information.
		assertEquals(Integer.valueOf(2), fx(() -> {
			ViewCollection.getViewCollection().get("V_DASHBOARD")
					.refreshUI(ModelCollection.getModelCollection().getConfigModel("M_DASHBOARD_INFO", "srv-db01"));
			for (Node node : allNodes(view("V_DASHBOARD")))
				if (node instanceof TilePane)
					return GridPane.getRowIndex(node);
			return null;
		}));
	}

	@SuppressWarnings("unchecked")
	private static ComboBox<String> combo(String name) {
		return (ComboBox<String>) view("V_DASHBOARD").lookup("#" + name + "ComboBox");
	}

	/** Chooses the item as a user does: the combo box fires its action. */
	private static void choose(String name, String item) throws Exception {
		fx(() -> {
			combo(name).setValue(item);
			return null;
		});
	}
}
