package com.selnotec.framework.view;

import com.selnotec.framework.utility.Internationalization;
import com.converg.framework.view.ApplicationContext;

import javafx.application.Platform;
import javafx.geometry.Insets;
import javafx.scene.Scene;
import javafx.scene.control.Label;
import javafx.scene.control.ProgressIndicator;
import javafx.scene.layout.HBox;
import javafx.stage.Modality;
import javafx.stage.Stage;
import javafx.stage.StageStyle;

/**
 * The small modal window shown while an operation runs. show and hide may be called from any
 * thread; they take effect on the JavaFX thread in the order they were called.
 */
public class CNUProgressDialog {

	private static CNUProgressDialog progressDialog = null;

	private Stage stage = null;
	private Label message = new Label();

	private CNUProgressDialog() {
	}

	public static synchronized CNUProgressDialog getInstance() {
		if (progressDialog == null)
			progressDialog = new CNUProgressDialog();
		return progressDialog;
	}

	public void show() {
		Platform.runLater(new Runnable() {
			@Override
			public void run() {
				if (stage == null) {
					HBox pane = new HBox(15, new ProgressIndicator(), message);
					pane.setPadding(new Insets(20));
					pane.getStyleClass().add("com_selnotec_framework_constant_CSS_STYLE_DIALOG_BORDER");
					stage = new Stage(StageStyle.UNDECORATED);
					stage.initModality(Modality.APPLICATION_MODAL);
					stage.setScene(new Scene(pane));
					stage.getScene().getStylesheets().addAll("com/selnotec/framework/style/layoutstyle.css",
							"com/selnotec/framework/style/customstyle.css");
				}
				// The language may have changed since the last operation.
				message.setText(Internationalization.getLocaleText(ApplicationContext.getApplicationContext()
						.getSettings().getConfigLocale().getLanguage(), "com.selnotec.framework.view.CNUProgressDialog.wait"));
				stage.show();
			}
		});
	}

	public void hide() {
		Platform.runLater(new Runnable() {
			@Override
			public void run() {
				if (stage != null)
					stage.hide();
			}
		});
	}
}
