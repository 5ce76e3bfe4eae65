package com.selnotec.framework.view;

import javafx.scene.control.Tooltip;
import javafx.scene.control.TreeCell;
import javafx.scene.control.TreeView;
import javafx.util.Callback;

/**
 * Cells of the navigation trees: each shows its item's content (icon, label, optional combo) with
 * the item's configuration status as tooltip.
 */
public class NavigationItemCellFactory implements
		Callback<TreeView<NavigationItemContent>, TreeCell<NavigationItemContent>> {

	@Override
	public TreeCell<NavigationItemContent> call(TreeView<NavigationItemContent> treeView) {
		return new TreeCell<NavigationItemContent>() {
			@Override
			protected void updateItem(NavigationItemContent content, boolean empty) {
				super.updateItem(content, empty);
				setText(null);
				if (empty) {
					setGraphic(null);
				} else {
					setGraphic(content);
				}
				if (empty || content.getConfigurationStatus() == null) {
					setTooltip(null);
				} else {
					setTooltip(new Tooltip(content.getConfigurationStatus()));
				}
			}
		};
	}
}
