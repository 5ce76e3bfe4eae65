/*
 * Handles the buttons of the import dialog. On the import button it takes the model and key
 * directory paths from the dialog and, if both are set, loads the model configuration from the
 * model directory into an empty configuration collection. It then marks the dialog as finished by
 * showing a localized status, disabling import and relabelling cancel as close. A load failure is
 * logged and shown in an error dialog. The cancel button closes the import stage.
 */
package com.selnotec.app.controller;

import com.selnotec.app.view.dialog.ImportDialogView;
import com.selnotec.framework.utility.Internationalization;
import com.selnotec.framework.utility.MetaConfigUtility;
import com.selnotec.platform.CNUPresenter;
import com.converg.framework.controller.LayoutEventController;
import com.converg.framework.exception.ModelException;
import com.converg.framework.model.ModelCollection;
import com.converg.framework.utility.ConfigLogger;
import com.converg.framework.utility.Settings;
import com.converg.framework.view.ApplicationContext;
import com.converg.framework.view.LayoutView;

import javafx.event.Event;
import javafx.scene.control.Button;
import javafx.scene.input.MouseEvent;

/**
 * This class is responsible for importing the configuration XML file
  */
public class ImportController extends LayoutEventController {
	/** Instance for {@link LayoutView} */
	private  LayoutView layoutView = null;
	/**
	 * Used only to log a ModelException from loading the configuration.
	 */
	private  ConfigLogger logger = ConfigLogger.getConfigLogger();


	/**
	 * Parameterized constructor
	 * @param {@link LayoutView} layoutView
	 */

	public ImportController(LayoutView layoutView) {
		this.layoutView = layoutView;
	}

	/* @see com.converg.framework.controller.LayoutEventController#handle(javafx.event.Event)*/
	@Override
	public void handle(Event event) {
		if (event.getSource() instanceof Button) {
			// Only mouse clicks are handled; other button events pass through with no effect.
			if (MouseEvent.MOUSE_CLICKED == event.getEventType()){
				String id =((Button) event.getSource()).getId();
				String model_dir_path = null;
				String model_key_dir_path= null;
				Settings  settings = ApplicationContext.getApplicationContext().getSettings();
				String lang = settings.getConfigLocale().getLanguage();
				// A switch on a null String throws NullPointerException, so every button wired to
				// this controller needs an id.
				switch(id){

				// import the configuration
				case "btnImport": 
					model_dir_path = ((ImportDialogView) layoutView).getDirectoryPath();
					model_key_dir_path = ((ImportDialogView) layoutView).getKeyDirectoryPath();
					// Both directory paths must be set; if either is null the click does nothing.
					if (model_dir_path !=null && model_key_dir_path != null){
						// Both messages are resolved before loading so the catch block can show
						// the failure text.
						String unableImport =
								Internationalization.getLocaleText(settings.getConfigLocale()
										.getLanguage(), "com.selnotec.app.controller.ImportController.Unable_import");
						String configImported =
								Internationalization.getLocaleText(settings.getConfigLocale()
										.getLanguage(), "com.selnotec.app.controller.ImportController.Configuration_imported");

						
						// The configuration is loaded only when the collection is empty; if it
						// already holds configuration, loading is skipped and the dialog still
						// reports the import as done.
						if(ModelCollection.getModelCollection().getConfigCollection().isEmpty()){
							MetaConfigUtility metaConfigUtility = new MetaConfigUtility();
							try {
								// Only the model directory path is passed to the loader; the key
								// directory path is checked above but not used after that.
								metaConfigUtility.loadModelConfig(true, model_dir_path, lang);
							} catch (ModelException e) {
								logger.logException(e);
								// A load failure is logged and reported in an error dialog, and the
								// dialog is left as it was, not reported as imported.
								CNUPresenter.getCNUPresenter().showErrorDialog(unableImport);
								break;
							} 
						}
						
						// The close label is read from the ExportController's message key, not an
						// ImportController one.
						String closeText =
								Internationalization.getLocaleText(settings.getConfigLocale()
										.getLanguage(), "com.selnotec.app.controller.ExportController.close");
						((ImportDialogView) layoutView).getStatusText().setText(" "+configImported+" ");
						((ImportDialogView) layoutView).getBtnImport().setDisable(true);
						((ImportDialogView) layoutView).getBtnCancel().setText(closeText);
					}	
					break;
				
				// This button is accepted but has no action.
				case "btnRemovePortal":
					break; 
					
				case "btnCancel":
					((ImportDialogView) layoutView).getImportStage().close();
					break; 
				}

			}
		}

	}
}
