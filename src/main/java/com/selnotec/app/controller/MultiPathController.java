package com.selnotec.app.controller;

import com.selnotec.framework.utility.Internationalization;
import com.selnotec.framework.view.MultiPathDialog;
import com.converg.framework.controller.LayoutEventController;
import com.converg.framework.utility.ConfigLogger;
import com.converg.framework.utility.Settings;
import com.converg.framework.view.ApplicationContext;
import com.converg.framework.view.LayoutView;

import javafx.beans.value.ChangeListener;
import javafx.beans.value.ObservableValue;
import javafx.event.Event;
import javafx.scene.control.ComboBox;
import javafx.scene.input.MouseEvent;

/**
 * This class is an event controller for the MultiPathing option
 * of the selected MAC Address; on a change it shows the
 * MultiPath confirmation dialog.
 */

public class MultiPathController extends LayoutEventController implements ChangeListener<String>{
	/** instance for {@link LayoutView} */
	private LayoutView layoutView = null;
	private ConfigLogger logger = ConfigLogger.getConfigLogger();

	/**
	 * Parameterized constructor
	 * @param layoutView
	 */
	public MultiPathController(LayoutView layoutView) {
		this.layoutView = layoutView;
	}

	/* @see com.converg.framework.controller.LayoutEventController#handle(javafx.event.Event) */
	@Override
	public void handle(Event event) {
		// Only mouse clicks on combo boxes are considered.
		if (event.getSource() instanceof ComboBox) {
			if (MouseEvent.MOUSE_CLICKED == event.getEventType()){
				ComboBox source =  (ComboBox)event.getSource();
				String selectedItem = (String)source.getSelectionModel().getSelectedItem();
			}
		}
	}

	/* @see javafx.beans.value.ChangeListener#changed(javafx.beans.value.ObservableValue, java.lang.Object, java.lang.Object) */
	@Override
	public void changed(ObservableValue<? extends String> observable, String oldValue, String newValue) {
		// Called on every change of the observed value, including a change to null. Each change
		// opens a new confirmation dialog.
		setMultiPathOption();
		Settings settings = ApplicationContext.getApplicationContext().getSettings();
		String title = Internationalization.getLocaleText(settings.getConfigLocale().getLanguage(),
				"com.selnotec.app.controller.MultiPathController.Select_the_MAC_Address");
	   // The dialog gets this controller. The title is the localized prompt to select the MAC
	   // address.
	   new MultiPathDialog(this).showConfirmationDialog(title);
		
	}
	
	/**
	 * Prepares the MultiPath option for the selected MAC Address.
	 */
	private void setMultiPathOption(){
		
	}
}
