/*
 * Keeps a toolbar's adapter-type and view-type selections in step with which navigation tree and
 * tab bar are shown. The two change listeners, handed out by getters, carry most of the flow. An
 * adapter-type change records the type, shows either the BD or the regular tab bar, resets the
 * view-type combo box to the adapter view for non-BD types, and refreshes the UI. A view-type
 * change is ignored while the adapter type is BD; otherwise it shows the matching tree, stores the
 * view type and opens a dashboard tab. The shared ApplicationDataUtility instance holds both
 * current types between these calls.
 */
package com.selnotec.framework.controller;

import com.selnotec.app.model.HostCNA;
import com.selnotec.app.model.HostCNAList;
import com.selnotec.app.model.TreeViewModel;
import com.selnotec.framework.constant.CNUStringConstants;
import com.selnotec.framework.layout.Layout;
import com.selnotec.framework.layout.LayoutBinder;
import com.selnotec.framework.utility.ApplicationDataUtility;
import com.selnotec.framework.utility.BuildConfiguration;
import com.selnotec.framework.utility.Internationalization;
import com.selnotec.framework.utility.ModelCollectionUtility;
import com.selnotec.framework.view.CNUTabBar;
import com.selnotec.framework.view.ComboBoxViewDataUtil;
import com.selnotec.framework.view.ToolBarView;
import com.selnotec.platform.CNUPresenter;
import com.converg.framework.controller.LayoutEventController;
import com.converg.framework.controller.NavigationContext;
import com.converg.framework.exception.LayoutModelBindException;
import com.converg.framework.exception.ModelException;
import com.converg.framework.exception.ViewException;
import com.converg.framework.model.ModelCollection;
import com.converg.framework.utility.ConfigLogger;
import com.converg.framework.utility.Settings;
import com.converg.framework.view.ApplicationContext;

import java.util.Iterator;

import javafx.beans.property.ReadOnlyProperty;
import javafx.beans.value.ChangeListener;
import javafx.beans.value.ObservableValue;
import javafx.event.Event;
import javafx.scene.Node;
import javafx.scene.control.Button;
import javafx.scene.control.ComboBox;
import javafx.scene.control.Tooltip;
import javafx.scene.control.TreeView;
import javafx.scene.image.Image;
import javafx.scene.image.ImageView;
import javafx.scene.input.MouseEvent;

public class ToolBarController extends LayoutEventController {

	/**
	 * Used only by openDashBoard to build the dashboard node from a NavigationContext.
	 */
	private LayoutBinder binder = new LayoutBinder();
	private static ConfigLogger logger = ConfigLogger.getConfigLogger();
	private static ModelCollectionUtility modelCollectionUtility = new ModelCollectionUtility();

	/**
	 * Each toolbar view has a normal and a selected icon, loaded at 30 by 30 pixels without
	 * keeping the aspect ratio and without smoothing.
	 */
	private Image adapterViewIcon = new Image(CNUStringConstants.IMAGE_PATH + "AdapterView.png", 30, 30, false, false);
	private Image adapterViewSelectedIcon = new Image(CNUStringConstants.IMAGE_PATH + "AdapterViewSelected.png", 30, 30, false, false);
	private Image fcoeViewIcon = new Image(CNUStringConstants.IMAGE_PATH + "FcoeView.png", 30, 30, false, false);
	private Image fcoeViewSelectedIcon = new Image(CNUStringConstants.IMAGE_PATH + "FcoeViewSelected.png", 30, 30, false, false);
	private Image iscsiViewIcon = new Image(CNUStringConstants.IMAGE_PATH + "IscsiView.png", 30, 30, false, false);
	private Image iscsiViewSelectedIcon = new Image(CNUStringConstants.IMAGE_PATH + "IscsiViewSelected.png", 30, 30, false, false);
	private Image nicViewIcon = new Image(CNUStringConstants.IMAGE_PATH + "NicView.png", 30, 30, false, false);
	private Image nicViewSelectedIcon = new Image(CNUStringConstants.IMAGE_PATH + "NicViewSelected.png", 30, 30, false, false);

	/**
	 * A JavaFX node can have only one parent, so each ImageView can be the graphic of only one
	 * button at a time.
	 */
	private ImageView adapterView = new ImageView (adapterViewIcon);
	private ImageView adapterSelectedView = new ImageView (adapterViewSelectedIcon);
	private ImageView fcoeView = new ImageView(fcoeViewIcon);
	private ImageView fcoeSelectedView = new ImageView(fcoeViewSelectedIcon);
	private ImageView iscsiView = new ImageView(iscsiViewIcon);
	private ImageView iscsiSelectedView = new ImageView(iscsiViewSelectedIcon);
	private ImageView nicView = new ImageView(nicViewIcon);
	private ImageView nicSelectedView = new ImageView(nicViewSelectedIcon);

	/**
	 * Stores the current adapter type and view type, which the two listeners read and write.
	 */
	ApplicationDataUtility appDataUtil = ApplicationDataUtility.getApplicationDataUtility();
	Settings settings = ApplicationContext.getApplicationContext().getSettings();

	@Override
	public void handle(final Event event) 
	{
		Object source = null;

		source = event.getSource();

		// Only mouse-enter events are handled, and the tooltip is rebuilt on each entry so it
		// matches the current selection.
		if (MouseEvent.MOUSE_ENTERED_TARGET == event.getEventType())
		{
			if (source instanceof ComboBox)
			{
				if (((ComboBox) source).getId().equals("ViewFilterComboBox"))
				{
					// No tooltip is set while the dropdown list is open.
					if (!((ComboBox) source).isShowing())
					{
						ComboBox combobox = (ComboBox) source;
						// The combo box must hold a value here, because its ID is read to choose
						// the tooltip text.
						String viewTypeID =((ComboBoxViewDataUtil) combobox.getValue()).getID(); 
						
						if (viewTypeID.equals("V_NAVIGATION"))
						{
							combobox.setTooltip(new Tooltip("Adapter View"));
						}
						else if (viewTypeID.equals("V_NAVIGATION_FCOE"))
						{
							combobox.setTooltip(new Tooltip("FCoE View"));
						}
						else if (viewTypeID.equals("V_NAVIGATION_NIC"))
						{
							combobox.setTooltip(new Tooltip("NIC View"));
						}
						else if (viewTypeID.equals("V_NAVIGATION_ISCSI"))
						{
							combobox.setTooltip(new Tooltip("iSCSI View"));
						}
						// The IDs are distinct, so at most one tooltip is set; an ID outside these
						// five leaves the previous tooltip in place.
						if(viewTypeID.equals("V_NAVIGATION_BD")){
							combobox.setTooltip(new Tooltip("BD Adapter View"));
						}
					}
				}
			}
		}
	}

	//When there are only buttons on ToolBar
	public void setToolBarSelection(Button button)
	{
		// The button that was clicked selects its tree, and every other button gets its unselected
		// icon; the clicked button's own graphic is not changed here.
		Iterator items = Layout.getLayout().getToolbar().getItems().iterator();

		while (items.hasNext()) {
			Button presentButton = (Button) items.next();
			String presentButtonID = presentButton.getId();
			
			// Buttons are matched by identity, not by ID.
			if (presentButton == button)
			{
				if (presentButtonID.equals("VIEW_TYPE_NAVIGATION"))
				{
					setTreeViewSelection("V_NAVIGATION");
				}
				else if (presentButtonID.equals("VIEW_TYPE_NAVIGATION_FCOE"))
				{
					setTreeViewSelection("V_NAVIGATION_FCOE");
				}
				if (presentButtonID.equals("VIEW_TYPE_NAVIGATION_NIC"))
				{
					setTreeViewSelection("V_NAVIGATION_NIC");
				}
				if (presentButtonID.equals("VIEW_TYPE_NAVIGATION_ISCSI"))
				{
					setTreeViewSelection("V_NAVIGATION_ISCSI");
				}
			}

			else
			{
				if (presentButtonID.equals("VIEW_TYPE_NAVIGATION"))
				{
					presentButton.setGraphic(adapterView);					
				}
				else if (presentButtonID.equals("VIEW_TYPE_NAVIGATION_FCOE"))
				{
					presentButton.setGraphic(fcoeView);					
				}
				else if (presentButtonID.equals("VIEW_TYPE_NAVIGATION_NIC"))
				{
					presentButton.setGraphic(nicView);					
				}
				else if (presentButtonID.equals("VIEW_TYPE_NAVIGATION_ISCSI"))
				{
					presentButton.setGraphic(iscsiView);					
				}
			}
		}
	}

	/**
	 * Each of the four plain IDs shows exactly one of the four trees, and V_NAVIGATION_BD hides
	 * all four. An ID that matches no case leaves their visibility as it was.
	 */
	public void setTreeViewSelection(String viewFilterValue)
	{
		TreeView treeViewAdapter = Layout.getLayout().getTreeViewAdapter();
		TreeView treeViewNIC = Layout.getLayout().getTreeViewNIC();
		TreeView treeViewFCOE = Layout.getLayout().getTreeViewFCOE();
		TreeView treeViewISCSI = Layout.getLayout().getTreeViewISCSI();

		switch (viewFilterValue) {

			case "V_NAVIGATION" : 
				treeViewAdapter.setVisible(true);
				treeViewNIC.setVisible(false);
				treeViewFCOE.setVisible(false);
				treeViewISCSI.setVisible(false);
				break;
			
			case "V_NAVIGATION_NIC": 
				treeViewAdapter.setVisible(false);
				treeViewNIC.setVisible(true);
				treeViewFCOE.setVisible(false);
				treeViewISCSI.setVisible(false);
				break;
			
			case "V_NAVIGATION_FCOE":
				treeViewAdapter.setVisible(false);
				treeViewNIC.setVisible(false);
				treeViewFCOE.setVisible(true);
				treeViewISCSI.setVisible(false);
				break;
			
				
			case "V_NAVIGATION_ISCSI":
				treeViewAdapter.setVisible(false);
				treeViewNIC.setVisible(false);
				treeViewFCOE.setVisible(false);
				treeViewISCSI.setVisible(true);
				
				break;
			
			case "V_NAVIGATION_BD":
				treeViewAdapter.setVisible(false);
				treeViewNIC.setVisible(false);
				treeViewFCOE.setVisible(false);
				treeViewISCSI.setVisible(false);
				
				break;
				

		}
		
		// The BD tree is fetched and toggled only when the build supports BD, so it is shown only
		// for V_NAVIGATION_BD; without that support it is left untouched.
		if(BuildConfiguration.supportedBDConfiguration){
			TreeView treeViewBDAdapter = Layout.getLayout().getTreeViewBDAdapter();
			
			
			if(viewFilterValue.equals("V_NAVIGATION_BD")){
				treeViewBDAdapter.setVisible(true);
			}else{
				treeViewBDAdapter.setVisible(false);
			}
		}	
	}

	/**
	 * Reads the combo box's current value rather than the value passed in by the listener.
	 */
	public void changeTreeView(ComboBox<ComboBoxViewDataUtil> comboBox, ComboBoxViewDataUtil oldValue, ComboBoxViewDataUtil newValue)
	{
		// A cleared combo box leaves the shown tree as it is.
		if(comboBox.getValue()!=null){
			setTreeViewSelection(comboBox.getValue().getID());
		}
	}
	

	/**
	 * Opens the dashboard tab for the first host in the tree model. If there are no hosts, the
	 * context keeps no tab ID and the check below skips loading.
	 */
	private void openDashBoard() 
	{	
		NavigationContext context = new NavigationContext();
		TreeViewModel treeModel = (TreeViewModel) ModelCollection.getModelCollection().getConfigModel("M_TREEVIEW","CONFIG_MODEL_SUBTYPE");
		HostCNAList hostCnaInfoList = treeModel.getHostCNAInfo();
		
		if(null != hostCnaInfoList && !hostCnaInfoList.getHostCNAList().isEmpty()) {
			// Only the first host is used; with hosts A and B in the list, the dashboard opens for
			// A.
			HostCNA host = hostCnaInfoList.getHostCNAList().get(0);
			
			context.setConfigType("M_DASHBOARD_INFO"); 
			context.setConfigSubType(host.getHostName());
			context.setTabPaneId("#tabHost"); 
			context.setTabId("V_DASHBOARD");
			context.setViewType("V_DASHBOARD");
		}
		CNUTabBar tabBar = Layout.getLayout().getCnuTabBar();
		Node dashboardNode = null;
		if(context.getTabId()!=null){
			try {
				// If binding fails, the exception is logged and the node stays null, which leads
				// to the error dialog below.
				dashboardNode = binder.bindModelToLayout(context);
			} catch (ModelException | ViewException
					| LayoutModelBindException e) {
				logger.log("Unable to bind node for search result with NavigationContext : "+context);
				logger.logException(e);
			}

			if(dashboardNode !=null){
				tabBar.loadTabContent(context, dashboardNode);
			}else{
				CNUPresenter.getCNUPresenter().showErrorDialog("Unable to load search results.");
			}
		}
	}

	/**
	 * Reacts to view-type changes.
	 */
	private final ChangeListener<ComboBoxViewDataUtil> toolBarViewTypeListener = 
			new ChangeListener<ComboBoxViewDataUtil>() 
			{

		@Override
		public void changed(
				ObservableValue<? extends ComboBoxViewDataUtil> property,
				ComboBoxViewDataUtil oldValue, ComboBoxViewDataUtil newValue) 
		{
			// return if adapter type is BD...
			if(appDataUtil.getAdapterType().equals("V_NAVIGATION_BD")){
				return;
			}
			// The property's bean is taken as the owning ComboBox, so this listener must be
			// attached to a combo box's value property.
			ComboBox<ComboBoxViewDataUtil> comboBox = (ComboBox)((ReadOnlyProperty)property).getBean();
			changeTreeView(comboBox, oldValue, newValue);

			if(newValue!=null){
				appDataUtil.setViewType(newValue.getID());
			}
			// The dashboard is reopened even when the new value is null.
			openDashBoard();
		}
			};
			
			/**
			 * Reacts to adapter-type changes. Unlike the view-type listener, it does not open the
			 * dashboard.
			 */
			private final ChangeListener<ComboBoxViewDataUtil> toolBarAdapterTypeListener = 
					new ChangeListener<ComboBoxViewDataUtil>() 
					{

				@Override
				public void changed(
						ObservableValue<? extends ComboBoxViewDataUtil> property,
						ComboBoxViewDataUtil oldValue, ComboBoxViewDataUtil newValue) 
				{
					ComboBox<ComboBoxViewDataUtil> comboBox = (ComboBox) ((ReadOnlyProperty)property).getBean();
					changeTreeView(comboBox, oldValue, newValue);
					if(newValue!=null){
						appDataUtil.setAdapterType(newValue.getID());
					}
					// Only a non-null BD value shows the BD tab bar. Any other value, null
					// included, shows the regular tab bar and resets the view type to the adapter
					// view.
					if(newValue!=null && newValue.getID().equals("V_NAVIGATION_BD")){
						Layout.getLayout().setBDTabBarVisible();
					}else{
						Layout.getLayout().setCNUTabBarVisible();
						updateViewTypeComboBox();
					}
					// The UI refresh runs last, after either branch.
					updateTreeView();
				}
					};

					/**
					 * Gives callers the one listener instance, so the same object can later be
					 * removed as well as added.
					 */
					public ChangeListener<ComboBoxViewDataUtil> getToolBarViewTypeListener() {
						return toolBarViewTypeListener;
					}
					public ChangeListener<ComboBoxViewDataUtil> getToolBarAdapterTypeListener() {
						return toolBarAdapterTypeListener;
					}

					/*
					 * Updates the view type to Adapter view if it is changed.
					 */
					protected void updateViewTypeComboBox(){
						ToolBarView toolBarView = Layout.getLayout().getToolBarView();
						if(toolBarView!= null){
							ComboBox viewTypeComboBox = toolBarView.getViewTypeComboBox();
							if(viewTypeComboBox!=null){
								// The label is looked up by the configured locale's language,
								// while the ID is always V_NAVIGATION. Setting a new value
								// notifies any change listener on this combo box whenever the
								// value differs from the current one.
								String viewText = Internationalization.getLocaleText(settings.getConfigLocale().getLanguage(), "com.selnotec.framework.view.view.ToolBarView.adapterView");
								viewTypeComboBox.setValue(new ComboBoxViewDataUtil("V_NAVIGATION", viewText));
							}
						}
					}

					/* Updates the TreeView UI by fetching the new configurations if changed. */
					private void updateTreeView(){
						// All refresh work is delegated to the presenter's updateUI.
						CNUPresenter.getCNUPresenter().updateUI();
					}
}
