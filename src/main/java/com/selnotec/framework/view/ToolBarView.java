/*
 * Builds a navigation toolbar holding an adapter filter, a view-type chooser and a refresh button,
 * and returns it from getView. Construction first registers a ToolBarModel in the shared
 * ModelCollection and then builds the controls. The adapter names are read from the static
 * ModelCollectionUtility at build time and not read again by this class. Choice changes go to the
 * ToolBarController's listeners, and the refresh button's mouse and action events go to the
 * RefreshController. Labels are looked up through Internationalization for the language of the
 * configured locale.
 */
package com.selnotec.framework.view;

import com.selnotec.framework.constant.CNUStringConstants;
import com.selnotec.framework.controller.RefreshController;
import com.selnotec.framework.controller.ToolBarController;
import com.selnotec.framework.layout.LayoutBinder;
import com.selnotec.framework.listener.ConfigChangeProxyListener;
import com.selnotec.framework.model.ToolBarModel;
import com.selnotec.framework.utility.DisplayConfigurationUtility;
import com.selnotec.framework.utility.Internationalization;
import com.selnotec.framework.utility.ModelCollectionUtility;
import com.converg.framework.controller.NavigationContext;
import com.converg.framework.model.ConfigModel;
import com.converg.framework.model.ConfigProperty;
import com.converg.framework.model.ModelCollection;
import com.converg.framework.view.LayoutView;

import javafx.collections.FXCollections;
import javafx.collections.ObservableList;
import javafx.event.ActionEvent;
import javafx.geometry.Orientation;
import javafx.scene.Node;
import javafx.scene.control.Button;
import javafx.scene.control.ComboBox;
import javafx.scene.control.Separator;
import javafx.scene.control.ToolBar;
import javafx.scene.image.Image;
import javafx.scene.image.ImageView;
import javafx.scene.input.MouseEvent;
import javafx.scene.layout.HBox;

public class ToolBarView extends LayoutView{
	/**
	 * Static, so every ToolBarView shares it and each construction replaces it; getView and
	 * getToolBarView return the instance's own toolbar, kept in toolBarView.
	 */
	private static ToolBar toolBar = null;	
	/**
	 * Shared by every ToolBarView; it supplies the adapter names that fill the adapter combo box.
	 */
	private static ModelCollectionUtility modelCollectionUtility = new ModelCollectionUtility();
	private ToolBarController controller = new ToolBarController();
	private RefreshController refreshController = new RefreshController();
	private String viewType = "V_NAVIGATION_TOOLBAR";
	private LayoutBinder binder = new LayoutBinder();
	private Node toolBarView = null;
	/**
	 * Created with the instance, so it exists before the constructor calls buildToolBarView, and
	 * getViewTypeComboBox can return it later.
	 */
	ComboBox<ComboBoxViewDataUtil> itemChoice = new ComboBox<ComboBoxViewDataUtil>();

	public ToolBarView() {
		// Field initializers have already run here, so controller, refreshController and
		// itemChoice are ready when the toolbar is built.
		buildToolBarView();
	}
	/**
	 * Build the toolBar.
	 */
	public void buildToolBarView() {
		
		// The model is created with the shared config change proxy listener and added to the
		// global ModelCollection before any control is built.
		final ToolBarModel model = new ToolBarModel(ConfigChangeProxyListener.getConfigChangeProxyListener());
		model.setConfigSubType("CONFIG_MODEL_SUBTYPE");
		ModelCollection.getModelCollection().addToModelCollection(model);
		final NavigationContext adapterViewNavContext = new NavigationContext();
		adapterViewNavContext.setViewType("V_NAVIGATION_TOOLBAR");
		adapterViewNavContext.setConfigSubType("CONFIG_MODEL_SUBTYPE");
		// The node built here is the one that getView and getToolBarView later return for this
		// instance.
		toolBarView = getToolBar();
	}
	/**
	 * @return the toolBar
	 */
	public  Node getToolBar() {
		
		// Three view types in fixed order; each item is built from the view type string and its
		// localized label.
		ObservableList<ComboBoxViewDataUtil> items = FXCollections.observableArrayList(); 
		String localStr =  Internationalization.getLocaleText(settings.getConfigLocale().getLanguage(),"com.selnotec.framework.view.view.ToolBarView.adapterView");
		items.add(new ComboBoxViewDataUtil("V_NAVIGATION",localStr));
		localStr =  Internationalization.getLocaleText(settings.getConfigLocale().getLanguage(),"com.selnotec.framework.view.view.ToolBarView.fcoeView");
		items.add(new ComboBoxViewDataUtil("V_NAVIGATION_FCOE",localStr));
		localStr =  Internationalization.getLocaleText(settings.getConfigLocale().getLanguage(),"com.selnotec.framework.view.view.ToolBarView.iscsiView");
		items.add(new ComboBoxViewDataUtil("V_NAVIGATION_ISCSI",localStr));
	    itemChoice.setItems(items); 
	    // The first entry, V_NAVIGATION, is selected before the listener is added, so this initial
	    // selection does not notify the controller.
	    itemChoice.setValue(items.get(0));
	    itemChoice.valueProperty().addListener(controller.getToolBarViewTypeListener());
	    // Event filters run in the capturing phase, so the controller sees the mouse entering
	    // before the combo box's own handlers do.
	    itemChoice.addEventFilter(MouseEvent.MOUSE_ENTERED_TARGET, controller); 
	    itemChoice.setId("ViewFilterComboBox");
	    itemChoice.setMaxWidth(DisplayConfigurationUtility.getInstance().getToolBarComboBoxMaxWidth());

	    //Refresh button
	    final Image image = new Image(CNUStringConstants.IMAGE_PATH + "refresh.png");
        ImageView refreshIcon = new ImageView(image);
        Button refreshButton = new Button();
        refreshButton.setGraphic(refreshIcon);
        refreshButton.getStyleClass().add("com_converg_framework_view_ToolBarView");
        // The controller gets mouse enter, click and exit events plus ACTION, so a mouse click on
        // the button reaches it both as MOUSE_CLICKED and as ACTION.
        refreshButton.addEventFilter(MouseEvent.MOUSE_ENTERED_TARGET, refreshController);   
        refreshButton.addEventFilter(MouseEvent.MOUSE_CLICKED, refreshController);
        refreshButton.addEventFilter(MouseEvent.MOUSE_EXITED_TARGET, refreshController);
        refreshButton.addEventFilter(ActionEvent.ACTION, refreshController);
        refreshButton.setId("REFRESH_BUTTON");
        
        ObservableList<ComboBoxViewDataUtil> adapterItems = FXCollections.observableArrayList();  
        localStr =  Internationalization.getLocaleText(settings.getConfigLocale().getLanguage(),"com.selnotec.app.view.ToolbarView.adapterall");
		
		// All is always the first adapter item; for example, with two names from getCNAList the
		// list holds three items, All and then the two names.
		adapterItems.add(new ComboBoxViewDataUtil("All",localStr));
		
        ObservableList<String> adapterList = modelCollectionUtility.getCNAList();
        // Each adapter name serves as both the fixed string and the label, so adapter names are
        // shown as they are, not localized.
        for(int index =0;index<adapterList.size();index++)
        {
        adapterItems.addAll(new ComboBoxViewDataUtil(adapterList.get(index),adapterList.get(index)));
        }
        ComboBox<ComboBoxViewDataUtil> adapterChoice = new ComboBox<ComboBoxViewDataUtil>();
	    adapterChoice.setItems(adapterItems);
	    // The list cannot be empty because All was added first; it is selected before the listener
	    // is added, so this initial value does not notify the controller.
	    adapterChoice.setValue(adapterItems.get(0));
	    adapterChoice.valueProperty().addListener(controller.getToolBarAdapterTypeListener());
	    adapterChoice.addEventFilter(MouseEvent.MOUSE_ENTERED_TARGET, controller);  
	    adapterChoice.setId("AdapterFilterComboBox");
	    adapterChoice.setMaxWidth(DisplayConfigurationUtility.getInstance().getToolBarComboBoxMaxWidth());
	    
        final Separator separator = new Separator();
        separator.setOrientation(Orientation.VERTICAL);
        final Separator separator2 = new Separator();
        separator2.setOrientation(Orientation.VERTICAL);
        

        final HBox toolBarRow =  new  HBox();
        toolBarRow.setSpacing(5);
        // Left to right: adapter filter, separator, view-type chooser, separator, refresh button,
        // with 5 pixels between them.
        toolBarRow.getChildren().addAll(adapterChoice,separator2,itemChoice,separator,refreshButton);
	    // Each call replaces the static toolBar; the stylesheet is added to this toolbar so its
	    // rules apply to the controls inside it.
	    toolBar = new ToolBar();
	    toolBar.getStylesheets().add("com/selnotec/framework/style/customstyle.css");         
	    toolBar.getItems().addAll(toolBarRow);
	    //Toolbar end
	    
		return toolBar;
	}
	
	/**
	 * @return the view type combo box
	 */
		public ComboBox<ComboBoxViewDataUtil> getViewTypeComboBox(){
			// This is the same combo box shown in the toolbar, so a change made through it reaches
			// the controller's view-type listener.
			return itemChoice;
		}
		
	@Override
	public String getViewType() {
		return viewType;
	}
	@Override
	public void updateUI(ConfigProperty changedProperty) {
	
	}
	@Override
	public Node getView() {
		// This instance's toolbar, not the shared static one that a later instance replaces.
		return toolBarView;
	}
	@Override
	public void refreshUI(ConfigModel configModel) {
	
		
	}
	/**
	 * @return the toolBarView
	 */
	public Node getToolBarView() {
		return toolBarView;
	}

}
