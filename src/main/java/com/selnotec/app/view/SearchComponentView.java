package com.selnotec.app.view;

import com.selnotec.app.controller.HostViewController;
import com.selnotec.framework.utility.Internationalization;
import com.selnotec.framework.utility.ModelCollectionUtility;
import com.selnotec.framework.view.CNUText;
import com.selnotec.framework.view.ViewCollection;
import com.converg.framework.model.ConfigModel;
import com.converg.framework.view.ApplicationContext;

import javafx.event.ActionEvent;
import javafx.event.EventHandler;
import javafx.scene.Node;
import javafx.scene.control.ComboBox;
import javafx.scene.layout.GridPane;

/**
 * The dashboard's host search pane: choose a CNA, then one of its ports, a portal of that port and
 * a target behind it. HostViewController fills each next choice.
 */
public class SearchComponentView {

	private GridPane searchPane = new GridPane();
	/**
	 * Choices go to a HostViewController of the dashboard view ViewCollection built last
	 * ("V_DASHBOARD"), the one showing this pane; that view is created after this pane, so it is
	 * looked up when a choice is made.
	 */
	private EventHandler<ActionEvent> hostViewHandler = new EventHandler<ActionEvent>() {
		@Override
		public void handle(final ActionEvent event) {
			new HostViewController(ViewCollection.getViewCollection().get("V_DASHBOARD")).handle(event);
		}
	};
	private String language = ApplicationContext.getApplicationContext().getSettings().getConfigLocale()
			.getLanguage();

	/**
	 * @param dashboard the host's Dashboard model
	 */
	public SearchComponentView(ConfigModel dashboard) {
		searchPane.setHgap(10);
		searchPane.setVgap(10);
		CNUText title = new CNUText();
		title.setText(getText("title") + " " + dashboard.getConfigSubType());
		searchPane.add(title, 0, 0, 2, 1);
		addChoice("selectCNA", "cnaComboBox", 1, true).setItems(new ModelCollectionUtility().getCNAList());
		addChoice("selectPort", "portComboBox", 2, false);
		addChoice("selectPortal", "portalComboBox", 3, false);
		addChoice("selectTarget", "targetComboBox", 4, false);
	}

	/**
	 * Adds a row with the text (id textId) and a combo box (id comboId) whose choices go to
	 * hostViewHandler.
	 */
	private ComboBox<String> addChoice(String textId, String comboId, int row, boolean visible) {
		CNUText text = new CNUText();
		text.setId(textId);
		text.setText(getText(textId));
		text.setVisible(visible);
		ComboBox<String> comboBox = new ComboBox<String>();
		comboBox.setId(comboId);
		comboBox.setVisible(visible);
		comboBox.setOnAction(hostViewHandler);
		searchPane.addRow(row, text, comboBox);
		return comboBox;
	}

	private String getText(String name) {
		return Internationalization.getLocaleText(language, "com.selnotec.app.view.SearchComponentView." + name);
	}

	public Node getSearchPane() {
		return searchPane;
	}
}
