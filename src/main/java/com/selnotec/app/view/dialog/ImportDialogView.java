/*
 * Builds a grid with two directory buttons each followed by its chosen path, the Import and Cancel
 * buttons, and a status line, then shows it as a modal dialog and keeps its stage. Both paths stay
 * null until the user picks them and are read back through the getters by ImportController. That
 * controller receives this view and handles mouse clicks on Import and Cancel; the status text and
 * stage are exposed for it to report results and close the dialog.
 */
package com.selnotec.app.view.dialog;

import com.selnotec.app.controller.ImportController;
import com.selnotec.app.view.iscsi.IscsiViewHelper;
import com.selnotec.framework.constant.StyleConstants;
import com.selnotec.framework.constant.ViewConstants;
import com.converg.framework.model.ConfigModel;
import com.converg.framework.model.ConfigProperty;
import com.converg.framework.view.LayoutView;

import java.io.File;

import javafx.event.ActionEvent;
import javafx.event.EventHandler;
import javafx.scene.Node;
import javafx.scene.control.Button;
import javafx.scene.input.MouseEvent;
import javafx.scene.layout.GridPane;
import javafx.scene.text.Text;
import javafx.stage.DirectoryChooser;
import javafx.stage.Stage;

/**
 * Modal dialog to import a configuration: the user chooses the configuration directory and the
 * key directory; Import and Cancel are handled by ImportController.
 */
public class ImportDialogView extends LayoutView {

	private static final String KEY = "com.selnotec.app.view.dialog.ImportDialogView.";

	/**
	 * Null until a directory is chosen; ImportController reads it through getDirectoryPath, so it
	 * must cope with null when Import is clicked first.
	 */
	private String directoryPath = null;
	private String keyDirectoryPath = null;
	private final Text statusText = new Text();
	/**
	 * No action handler is passed; clicks reach ImportController only through the MOUSE_CLICKED
	 * handlers added in the constructor.
	 */
	private final Button btnImport = IscsiViewHelper.button(KEY + "import", null);
	private final Button btnCancel = IscsiViewHelper.button(KEY + "cancel", null);
	private final GridPane root = new GridPane();
	private Stage importStage = null;

	public ImportDialogView() {
		Text directory = new Text();
		Text keyDirectory = new Text();
		btnImport.setId("btnImport");
		btnCancel.setId("btnCancel");
		// The controller is created before the stage exists; importStage is only set when
		// showDialog returns at the end of the constructor.
		ImportController controller = new ImportController(this);
		btnImport.addEventHandler(MouseEvent.MOUSE_CLICKED, controller);
		btnCancel.addEventHandler(MouseEvent.MOUSE_CLICKED, controller);
		statusText.setId("statusLabel");
		root.setHgap(10.0);
		root.setVgap(10.0);
		root.addRow(0, IscsiViewHelper.button(KEY + "directory", new EventHandler<ActionEvent>() {
			@Override
			public void handle(final ActionEvent event) {
				directoryPath = chooseDirectory(directory, directoryPath);
			}
		}), directory);
		root.addRow(1, IscsiViewHelper.button(KEY + "keyDirectory", new EventHandler<ActionEvent>() {
			@Override
			public void handle(final ActionEvent event) {
				keyDirectoryPath = chooseDirectory(keyDirectory, keyDirectoryPath);
			}
		}), keyDirectory);
		root.addRow(2, btnImport, btnCancel);
		// The status line spans both columns of the row under the buttons so longer messages are
		// not squeezed into the first column.
		root.add(statusText, 0, 3, 2, 1);
		root.getStyleClass().add(StyleConstants.IMPORT_STYLE);
		importStage = IscsiViewHelper.showDialog(KEY + "title", root);
	}

	/** Lets the user choose a directory and shows its path; keeps the previous one when cancelled. */
	private String chooseDirectory(Text shown, String previous) {
		// The chooser is owned by the dialog's stage; it returns null on cancel, which keeps the
		// earlier path and its shown text.
		File directory = new DirectoryChooser().showDialog(importStage);
		if (directory == null)
			return previous;
		shown.setText(directory.getPath());
		return directory.getPath();
	}

	public String getDirectoryPath() {
		return directoryPath;
	}

	public String getKeyDirectoryPath() {
		return keyDirectoryPath;
	}

	public Text getStatusText() {
		return statusText;
	}

	public Button getBtnImport() {
		return btnImport;
	}

	public Button getBtnCancel() {
		return btnCancel;
	}

	public Stage getImportStage() {
		return importStage;
	}

	@Override
	public Node getView() {
		return root;
	}

	@Override
	public String getViewType() {
		return ViewConstants.V_DIALOG_IMPORT;
	}

	/** The dialog shows no model. */
	@Override
	public void updateUI(ConfigProperty changedProperty) {
	}

	/** The dialog shows no model. */
	@Override
	public void refreshUI(ConfigModel configModel) {
	}
}
