package com.selnotec.framework.view;

import com.selnotec.framework.constant.CNUStringConstants;

import javafx.scene.control.Tab;
import javafx.scene.image.Image;
import javafx.scene.image.ImageView;

/**
 * A fixed tab of a tab pane; its id is the type of the view it shows.
 */
public class CNUTab extends Tab {

	public CNUTab(String id, String text, String imageName) {
		super(text);
		setId(id);
		setClosable(false);
		setGraphic(new ImageView(new Image(CNUStringConstants.IMAGE_PATH + imageName)));
	}
}
