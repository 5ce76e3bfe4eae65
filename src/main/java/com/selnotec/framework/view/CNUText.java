package com.selnotec.framework.view;

import javafx.scene.text.Font;
import javafx.scene.text.FontWeight;
import javafx.scene.text.Text;

/**
 * A text in the program's heading style.
 */
public class CNUText extends Text {

	public CNUText() {
		setFont(Font.font("Verdana", FontWeight.BOLD, 12));
		getStyleClass().add("com_selnotec_framework_view_CNUText");
	}
}
