package com.selnotec.app.view.fcoe;

import com.converg.framework.model.ConfigModel;
import com.converg.framework.model.ConfigProperty;

import javafx.beans.value.ChangeListener;
import javafx.beans.value.ObservableValue;
import javafx.collections.FXCollections;
import javafx.scene.control.ComboBox;
import javafx.scene.control.Control;
import javafx.scene.control.Label;
import javafx.scene.control.TextField;
import javafx.scene.layout.GridPane;

/**
 * Shared code of the FCoE views: builds the edit form of a settings model. Operations are run
 * with IscsiViewHelper.execute.
 */
class FCoEViewHelper {

	/**
	 * One line per row of the model: its name and a field that writes what is entered back into
	 * the row ("Enabled"/"Disabled" rows get a choice of the two).
	 */
	static GridPane editForm(ConfigModel model) {
		GridPane form = new GridPane();
		form.setHgap(10.0);
		form.setVgap(5.0);
		int line = 0;
		for (ConfigProperty property : model.getProperties()) {
			String value = property.getValue();
			Control field;
			if ("Enabled".equals(value) || "Disabled".equals(value)) {
				ComboBox<String> choice = new ComboBox<String>(FXCollections.observableArrayList("Enabled", "Disabled"));
				choice.setValue(value);
				choice.valueProperty().addListener(new ChangeListener<String>() {
					@Override
					public void changed(final ObservableValue<? extends String> observable, final String old,
							final String chosen) {
						property.setValue(chosen);
					}
				});
				field = choice;
			} else {
				TextField text = new TextField(value);
				text.textProperty().addListener(new ChangeListener<String>() {
					@Override
					public void changed(final ObservableValue<? extends String> observable, final String old,
							final String typed) {
						property.setValue(typed);
					}
				});
				field = text;
			}
			field.setId(property.getId());
			form.addRow(line++, new Label(property.getName()), field);
		}
		return form;
	}
}
