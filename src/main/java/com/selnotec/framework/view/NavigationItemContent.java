package com.selnotec.framework.view;

import javafx.geometry.Pos;
import javafx.scene.Node;
import javafx.scene.control.ComboBox;
import javafx.scene.control.Label;
import javafx.scene.image.ImageView;
import javafx.scene.layout.HBox;

/**
 * What a navigation item shows: icon, label and, for LUN items, a combo of choices. It is itself
 * the graphic of the cell showing the item; its configuration status is the cell's tooltip.
 */
public class NavigationItemContent extends HBox {

	private String configurationStatus = null;
	private ImageView itemIcon = null;
	private Label labelText = null;
	private ComboBox<String> itemChoice = null;

	public NavigationItemContent() {
		super(5);
		setAlignment(Pos.CENTER_LEFT);
	}

	public String getConfigurationStatus() {
		return configurationStatus;
	}

	public void setConfigurationStatus(String configurationStatus) {
		this.configurationStatus = configurationStatus;
	}

	public void setLabelText(Label labelText) {
		this.labelText = labelText;
		showParts();
	}

	public void setItemIcon(ImageView itemIcon) {
		this.itemIcon = itemIcon;
		showParts();
	}

	public ComboBox<String> getItemChoice() {
		return itemChoice;
	}

	public void setItemChoice(ComboBox<String> itemChoice) {
		this.itemChoice = itemChoice;
		showParts();
	}

	private void showParts() {
		getChildren().clear();
		for (Node part : new Node[] { itemIcon, labelText, itemChoice })
			if (part != null)
				getChildren().add(part);
	}

	@Override
	public String toString() {
		if (labelText == null) {
			return "";
		}
		return labelText.getText();
	}
}
