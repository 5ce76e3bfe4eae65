/*
 * Drives a cascading selection in the dashboard's host view, where picking a CNA fills the port
 * list, picking a port fills the portal list, and picking a portal fills the target list. handle
 * reads the chosen value, finds the other combo boxes and their labels in the host view by id, and
 * uses the source box's id to decide which stage comes next. Each stage shows the next label and
 * box and asks a ModelCollectionUtility, shared by every instance through a static field, for the
 * next list.
 */
package com.selnotec.app.controller;

import com.selnotec.app.view.DashboardView;
import com.selnotec.framework.utility.ModelCollectionUtility;
import com.converg.framework.controller.LayoutEventController;
import com.converg.framework.view.LayoutView;

import javafx.collections.ObservableList;
import javafx.event.Event;
import javafx.scene.control.ComboBox;
import javafx.scene.text.Text;

/**
 * Updates the host view UI dynamically
 */
public class HostViewController extends LayoutEventController {

	private static HostViewController controller = null;
	
	/** instance of {@link ModelCollectionUtility} **/
	private static ModelCollectionUtility modelCollectionUtility = new ModelCollectionUtility();

	/**
	 * The view is kept as a LayoutView, but handle casts it to DashboardView on each event, so
	 * this controller only works with that view type.
	 */
	public HostViewController(LayoutView layoutView) {
		this.layoutView = layoutView;
	}

	@Override
	public void handle(Event event) {
		
		if (event.getSource() instanceof ComboBox) {
			
			ComboBox sourceComboBox = (ComboBox) event.getSource();
			// The value is cast to String, so every combo box routed here must hold string items.
			String item = (String) sourceComboBox.getValue();
			// If no value or "Select" is selected, do not update the UI further.
			if(item == null || item.isEmpty() || item.equals("Select")){
				return;
			}
			// Each node is found by its id in the host view; lookup returns the first match, so
			// these ids need to be unique there.
			ComboBox portWWNorMACList = (ComboBox) ((DashboardView) layoutView).getHostView().lookup("#portComboBox");
			Text selectPort = (Text) ((DashboardView) layoutView).getHostView().lookup("#selectPort");

			ComboBox portalList = (ComboBox) ((DashboardView) layoutView).getHostView().lookup("#portalComboBox");
			Text selectPortal = (Text) ((DashboardView) layoutView).getHostView().lookup("#selectPortal");

			ComboBox targetList = (ComboBox) ((DashboardView) layoutView).getHostView().lookup("#targetComboBox");
			Text selectTarget = (Text) ((DashboardView) layoutView).getHostView().lookup("#selectTarget");

			// A source box without an id is ignored; the id picks which stage of the cascade runs.
			if(null != sourceComboBox.getId()){
				switch (sourceComboBox.getId()) {
				case "cnaComboBox":
					sourceComboBox.selectionModelProperty().getValue();
					
					selectPort.setVisible(true);
					portWWNorMACList.setVisible(true);
					ObservableList<String> listItems = modelCollectionUtility.getPortWWNorMacList(item);
					// A null or empty result leaves the port box with whatever items it held
					// before.
					if(null != listItems && !listItems.isEmpty()) {
						// The port box lists only this CNA's ports.
						portWWNorMACList.getItems().setAll(listItems);
					} 
					

					break;
				case "portComboBox":
					// Here the source is the port box itself, so this value equals item.
					String portWWNorMacSelectedItem = (String) portWWNorMACList.getValue();
					portWWNorMACList.selectionModelProperty().getValue();
					
					selectPortal.setVisible(true);
					portalList.setVisible(true);

					ObservableList<String> portalListItems = modelCollectionUtility.getPortalList(portWWNorMacSelectedItem);
					if(null != portalListItems && !portalListItems.isEmpty()) {
						portalList.getItems().setAll(portalListItems);
					}
					break;
				case "portalComboBox":
					// fresh utility instance before reading the target list
					modelCollectionUtility = new ModelCollectionUtility();
					String portalSelectedItem = (String) portalList.getValue();
					portalList.selectionModelProperty().getValue();
					
					selectTarget.setVisible(true);
					targetList.setVisible(true);

					ObservableList<String> targetListItems =  modelCollectionUtility.getTargetList(portalSelectedItem);
					if(null != targetListItems && !targetListItems.isEmpty()) {
						// The first target is selected before the items are replaced, so for a
						// list of a and b the box shows a with both as its items.
						targetList.setValue(targetListItems.get(0));
						targetList.getItems().setAll(targetListItems);
					} 
					break;
				}
			} 
		}

	}
	
	public static HostViewController getHostViewController(){
		
		return controller;
	}
}
