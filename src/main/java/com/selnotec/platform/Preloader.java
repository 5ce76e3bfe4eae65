package com.selnotec.platform;

import com.selnotec.framework.constant.CNUStringConstants;

import javafx.application.Platform;
import javafx.geometry.Insets;
import javafx.geometry.Pos;
import javafx.scene.Scene;
import javafx.scene.control.Label;
import javafx.scene.control.ProgressBar;
import javafx.scene.image.Image;
import javafx.scene.image.ImageView;
import javafx.scene.layout.VBox;
import javafx.stage.Stage;
import javafx.stage.StageStyle;

/**
 * The small window shown while the adapter session starts and the adapters are discovered. Its
 * progress bar follows the discovery port by port.
 */
public class Preloader {

	/** The bar of the shown window, null while none is shown. */
	private static volatile ProgressBar progressBar = null;

	private Stage stage = null;

	public void show() {
		progressBar = new ProgressBar(0);
		progressBar.setPrefWidth(320);
		Label loading = new Label(CNUStringConstants.HP_TITLE_NAME + CNUStringConstants.HP_APPLICATION_LOADING);
		VBox box = new VBox(15, new ImageView(new Image(CNUStringConstants.IMAGE_PATH + "cnu_logo.png")),
				loading, progressBar);
		box.setAlignment(Pos.CENTER);
		box.setPadding(new Insets(20));
		box.getStyleClass().add("com_selnotec_framework_constant_CSS_STYLE_DIALOG_BORDER");
		Scene scene = new Scene(box);
		scene.getStylesheets().addAll(CNUStringConstants.STYLESHEET, CNUStringConstants.STYLESHEET_CUSTOM);
		stage = new Stage(StageStyle.UNDECORATED);
		stage.setTitle(CNUStringConstants.HP_TITLE_NAME);
		stage.getIcons().add(new Image(CNUStringConstants.IMAGE_PATH + "cnu.png"));
		stage.setScene(scene);
		stage.show();
	}

	public void hide() {
		stage.close();
		progressBar = null;
	}

	/**
	 * Shows i of n ports done; (0, 0) means discovery found no port and is done. Callable from
	 * any thread, and does nothing while no preloader is shown.
	 */
	public static void updateProgressBar(int i, int n) {
		final ProgressBar bar = progressBar;
		if (bar != null) {
			final double progress;
			if (n == 0) {
				progress = 1;
			} else {
				progress = (double) i / n;
			}
			Platform.runLater(new Runnable() {
				@Override
				public void run() {
					bar.setProgress(progress);
				}
			});
		}
	}
}
