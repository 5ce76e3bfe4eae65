package com.selnotec.framework.view;

import javafx.scene.control.Alert;
import javafx.scene.control.ButtonType;

/**
 * A modal message window with an OK button.
 */
public class MessageDialog {

	/**
	 * Must be called on the JavaFX thread; returns without waiting for OK.
	 */
	public static void showMessageDialog(String message, String title) {
		Alert alert = new Alert(Alert.AlertType.INFORMATION, message, ButtonType.OK);
		alert.setTitle(title);
		alert.setHeaderText(null);
		alert.show();
	}
}
