package com.selnotec.framework.view;

import com.selnotec.app.controller.MultiPathController;

import java.util.Optional;

import javafx.scene.control.Alert;
import javafx.scene.control.ButtonType;

/**
 * The confirmation window MultiPathController opens when the multipath MAC address changes.
 */
public class MultiPathDialog {

	/**
	 * @param controller the controller whose change asks for the confirmation
	 */
	public MultiPathDialog(MultiPathController controller) {
	}

	/**
	 * Shows the title as the question, waits for OK or Cancel and returns true for OK.
	 */
	public boolean showConfirmationDialog(String title) {
		Alert alert = new Alert(Alert.AlertType.CONFIRMATION, title, ButtonType.OK, ButtonType.CANCEL);
		alert.setTitle(title);
		alert.setHeaderText(null);
		Optional<ButtonType> answer = alert.showAndWait();
		return answer.isPresent() && answer.get() == ButtonType.OK;
	}
}
