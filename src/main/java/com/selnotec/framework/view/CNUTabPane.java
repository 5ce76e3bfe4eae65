/*
 * Builds one tab pane per known id and fills it with localized CNUTab entries chosen by that id;
 * some tabs are added only on Windows or only when an iSCSI port initiator exists. Tab titles come
 * from Internationalization in the configured locale's language, read through a static Settings
 * reference that each constructor call refreshes before any builder runs. Every pane starts hidden
 * and sends selection changes to one TabController shared by all panes. CNUTabBar later finds
 * panes and tabs by their ids and stores the current NavigationContext on the pane.
 */
package com.selnotec.framework.view;

import com.selnotec.app.model.PortInitiator;
import com.selnotec.framework.constant.CNUConstants;
import com.selnotec.framework.controller.TabController;
import com.selnotec.framework.utility.Internationalization;
import com.selnotec.framework.utility.ModelCollectionUtility;
import com.selnotec.framework.utility.OSUtility;
import com.converg.framework.controller.NavigationContext;
import com.converg.framework.model.ModelCollection;
import com.converg.framework.utility.Settings;
import com.converg.framework.view.ApplicationContext;

import javafx.scene.Node;
import javafx.scene.control.Tab;
import javafx.scene.control.TabPane;

public class CNUTabPane extends TabPane {

	/**
	 * Set by CNUTabBar.loadTabContent before it selects a tab; null until the pane is first
	 * loaded.
	 */
	private NavigationContext navigationContext = null;
	/**
	 * Shared by all panes and overwritten by each constructor, so the builders read the settings
	 * in effect at construction time.
	 */
	private static Settings settings = null;
	/**
	 * One listener instance serves every pane, so selection changes from all panes reach the same
	 * object.
	 */
	private static TabController tabController = new TabController();


	public CNUTabPane(String id) {
		this.setId(id);
		// Tab headers may grow to any height but never shrink below 22 pixels.
		this.setTabMaxHeight(Double.MAX_VALUE);
		this.setTabMinHeight(22.0);
		// Must come before the switch, because every builder reads settings to pick the locale
		// language.
		settings = ApplicationContext.getApplicationContext().getSettings();
		// An id with no case gives a pane with no tabs; the cases match the ids that CNUTabBar
		// creates and switches on.
		switch (id) {
		case "#tabPaneFCOE":
			buildFCOETabPane();
			break;
		case "#tabPaneTargetFCoE":
			buildFCoETargetTabPane();
			break;
		case "#tabPaneTargetFCoELUN":
			buildFCoETargetLUNTabPane();
			break;
		case "#tabISCSIInitiator":
			buildIscsiInitiatorTabPane();
			break;
		case "#tabPaneISCSI":
			buildIscsiTabPane();
			break;
		case "#tabPaneLun":
			buildLunPortTabPane();
			break;
		case "#tabPaneTarget":
			buildTargetTabPane();
			break;
		case "#tabPanePhysicalPort":
			buildPortTabPane();
			break;
		case "#tabPaneFCoEPhysicalPort":
			buildFCoEPortTabPane();
			break;	
		case "#tabCNAAdapter":
			buildCNAAdapterTabPane();
			break;
		case "#tabHost":
			buildHostTabPane();
			break;
		case "#tabFabric":
			buildFCoEFabricTabPane();
			break;
		
		}

		// Stays hidden until CNUTabBar.showTabPane makes it the visible pane.
		this.setVisible(false);
		// Registered after the tabs are built, so selections made while the pane is being filled
		// do not reach the controller.
		this.getSelectionModel().selectedItemProperty().addListener(tabController);
	}

	/**
	 * Three tabs in a fixed order: fabric info, DCB info, then target mapping.
	 */
	private void buildFCoEFabricTabPane() {
		String fcoeInfo = Internationalization.getLocaleText(settings.getConfigLocale().getLanguage(),"com.selnotec.framework.view.view.CNUTabPane.fcoePortFabricInfo");
		CNUTab fabricInfoTab = new CNUTab("V_FCOE_FABRIC_INFO", fcoeInfo, "fabric_tab.png");
		String dcbInfo = Internationalization.getLocaleText(settings.getConfigLocale().getLanguage(),"com.selnotec.framework.view.view.CNUTabPane.fcoeDCBInformation");
		CNUTab dcbInfoTab = new CNUTab("V_DCB_INFO", dcbInfo, "dcb_tab.png");
		String targetMapping = Internationalization.getLocaleText(settings.getConfigLocale().getLanguage(),"com.selnotec.framework.view.view.CNUTabPane.targetMapping");
		CNUTab targetMappingTab = new CNUTab("V_TARGET_MAPPING", targetMapping, "fcoe_target_mapping_tab.png");
		this.getTabs().add(fabricInfoTab);
		this.getTabs().add(dcbInfoTab);
		this.getTabs().add(targetMappingTab);				
	}
	
	private void buildFCOETabPane() {
		String generalInfo = Internationalization.getLocaleText(settings.getConfigLocale().getLanguage(),"com.selnotec.framework.view.view.CNUTabPane.portInfoStatus");
		CNUTab generalInfoTab = new CNUTab("V_PORT_INFORMATION", generalInfo, "port_fcoe_tab.png");
		String statistics = Internationalization.getLocaleText(settings.getConfigLocale().getLanguage(),"com.selnotec.framework.view.view.CNUTabPane.statistics");
		CNUTab statisticsTab = new CNUTab("V_STATISTICS", statistics, "fcoe_statistics_tab.png");
		// The statistics tab is added only on Windows; other platforms get the port information
		// tab alone.
		if(OSUtility.isWindows()) {
			this.getTabs().addAll(generalInfoTab,statisticsTab);
		}else{
			this.getTabs().add(generalInfoTab);
		}
	}

	private void buildIscsiInitiatorTabPane() {
		
		String statistics = Internationalization.getLocaleText(settings.getConfigLocale().getLanguage(),"com.selnotec.framework.view.view.CNUTabPane.statisticInfo");
        CNUTab statisticsTab = new CNUTab("V_iSCSI_STATISTICS", statistics, "iscsi_statistics_tab.png");
		
		String targetDiscovery = Internationalization.getLocaleText(settings.getConfigLocale().getLanguage(),"com.selnotec.framework.view.view.CNUTabPane.targetDiscovery");
        CNUTab targetDiscoveryTab = new CNUTab("V_iSCSI_TARGET_DISCOVERY", targetDiscovery, "target_discovery_tab.png");
        
		// Target discovery always comes first, and the statistics tab is added after it only on
		// Windows, so on other platforms this pane has one tab.
		getTabs().add(targetDiscoveryTab);
		
		if(OSUtility.isWindows()) {
			getTabs().add(statisticsTab);
		}
	}

	private void buildIscsiTabPane() {
		String generalInfo = Internationalization.getLocaleText(settings.getConfigLocale().getLanguage(),"com.selnotec.framework.view.view.CNUTabPane.portInfoStatus");
		CNUTab generalInfoTab = new CNUTab("V_iSCSI_PORT_INFORMATION", generalInfo, "network_tab.png");
		getTabs().addAll(generalInfoTab);
	}

	private void buildLunPortTabPane() {
		String lunInfo = Internationalization.getLocaleText(settings.getConfigLocale().getLanguage(),"com.selnotec.framework.view.view.CNUTabPane.lunInfo");
		CNUTab generalInfoTab = new CNUTab("V_iSCSI_LUN", lunInfo, "lun_tab.png");
		getTabs().add(generalInfoTab);
	}

	private void buildTargetTabPane() {
		String targetInfo = Internationalization.getLocaleText(settings.getConfigLocale().getLanguage(),"com.selnotec.framework.view.view.CNUTabPane.targetInfo");
		CNUTab targetInfoTab = new CNUTab("V_iSCSI_TARGET", targetInfo, "target_tab.png");
		// The session title uses a key from another view's namespace and so shares that view's
		// translation.
		String sessionInfo = Internationalization.getLocaleText(settings.getConfigLocale().getLanguage(),"com.selnotec.app.view.TargetSessionDialogView.sessionText");
		CNUTab sessionInfoTab = new CNUTab("V_TARGET_SESSION", sessionInfo, "target_session_tab.png");
		getTabs().addAll(targetInfoTab, sessionInfoTab);
	}
	
	private void buildFCoETargetTabPane() {
		String fcoeTargetInfo = Internationalization.getLocaleText(settings.getConfigLocale().getLanguage(),"com.selnotec.framework.view.view.CNUTabPane.fcoeTarget");
		CNUTab fcoeTargetInfoTab = new CNUTab("V_FCOE_TARGET", fcoeTargetInfo, "target_tab.png");
		getTabs().add(fcoeTargetInfoTab);
	}

	private void buildFCoETargetLUNTabPane() {
		String fcoeTargetLUNInfo = Internationalization.getLocaleText(settings.getConfigLocale().getLanguage(),"com.selnotec.framework.view.view.CNUTabPane.fcoeTargetLUNInfo");
		CNUTab fcoeTargetLUNInfoTab = new CNUTab("V_FCOE_TARGET_LUNS", fcoeTargetLUNInfo, "lun_tab.png");
		getTabs().add(fcoeTargetLUNInfoTab);
	}

	private void buildPortTabPane() {
		
		String physicalPortInfo = Internationalization.getLocaleText(settings.getConfigLocale().getLanguage(),"com.selnotec.framework.view.view.CNUTabPane.portStatusinfo");
		CNUTab physicalPortInfoTab = new CNUTab("V_PHYSICAL_PORT", physicalPortInfo, "port_iscsi_tab.png");
		
		String bootConfigInfo = Internationalization.getLocaleText(settings.getConfigLocale().getLanguage(),"com.selnotec.framework.view.IscsiBootConfiguration");
		CNUTab bootConfigInfoTab = new CNUTab("V_iSCSI_BOOT_CONFIGURATION", bootConfigInfo, "boot_config_tab.png");
		     
		CNUTab bootSession = new CNUTab("V_BOOT_SESSION", "Boot Session", "boot_session_tab.png");
	
		 
		getTabs().addAll(physicalPortInfoTab,bootConfigInfoTab);
	}

	private void buildFCoEPortTabPane() {
		String  portinfo = Internationalization.getLocaleText(settings.getConfigLocale().getLanguage(),"com.selnotec.app.view.view.FCoEPhysicalPortView.portInfo");
		CNUTab generalInfoTab = new CNUTab("V_FCOE_PHYSICAL_PORT", portinfo, "port_fcoe_tab.png");
		String bootconfig = Internationalization.getLocaleText(settings.getConfigLocale().getLanguage(), "com.selnotec.app.view.fcoe.FCoEBootConfigurationView.FCoeBootConfig");
		CNUTab bootConfigInfoTab = new CNUTab("V_FCoE_BOOTCONFG", bootconfig, "boot_config_tab.png");
		getTabs().addAll(generalInfoTab,bootConfigInfoTab);
	}
	private void buildCNAAdapterTabPane() {	
		String cnaInfo = Internationalization.getLocaleText(settings.getConfigLocale().getLanguage(), "com.selnotec.framework.view.view.CNUTabPane.convergeNetworkInfo");
		CNUTab generalInfoTab = new CNUTab("V_CNA", cnaInfo, "cna_iscsi_tab.png");
		getTabs().add(generalInfoTab);
	}

	private void buildHostTabPane() {
		String dashBoardInfo = Internationalization.getLocaleText(settings.getConfigLocale().getLanguage(),"com.selnotec.framework.view.view.CNUTabPane.dashBoardInfo");
		CNUTab dashBoardInfoTab = new CNUTab("V_DASHBOARD", dashBoardInfo, "dashboard_tab.png");
		// The iSNS title is a fixed literal and is not localized.
		String isns = "iSNS";
		CNUTab isnsTab = new CNUTab("V_iSCSI_iSNS", isns, "isns_tab.png");
		String loginInfo = Internationalization.getLocaleText(settings.getConfigLocale().getLanguage(),"com.selnotec.framework.view.view.CNUTabPane.loginInfo");
		CNUTab loginInformationTab = new CNUTab("V_iSCSI_LOGIN_OPTIONS", loginInfo, "initiator_tab.png");
		// Decided once at construction: the iSNS and login tabs appear only if the tree view model
		// held an iSCSI port initiator at that moment, and later model changes neither add nor
		// remove them.
		if(checkIscsiPortPresence())
			getTabs().addAll(dashBoardInfoTab,isnsTab, loginInformationTab);
		else
			getTabs().addAll(dashBoardInfoTab);
	}

	
	/**
	 * True on the first port initiator whose type is PORT_TYPE_ISCSI. An empty list gives false.
	 */
	private boolean checkIscsiPortPresence(){
		ModelCollectionUtility modelCollectionUtility = new ModelCollectionUtility();
		for (PortInitiator portIni : modelCollectionUtility.getPortInitiatorList(
				ModelCollection.getModelCollection().getConfigModel("M_TREEVIEW", "CONFIG_MODEL_SUBTYPE"))) {	
			if(portIni.getType() == CNUConstants.PORT_TYPE_ISCSI){
				return true;
			}
		}
		return false;
	}

	@Override
	public String toString() {
		// Prints id, tab height limits, style and navigation context, then the pane's child nodes,
		// which are the scene-graph nodes of its skin and not the Tab objects in getTabs.
		StringBuffer sb = new StringBuffer();
		sb.append("TabPane{\n");
		sb.append("Id:").append(getId()).append("| ");
		sb.append("TabMaxHeight:").append(getTabMaxHeight()).append("|");
		sb.append("TabMaxHeight:").append(getTabMinHeight()).append("|");
		sb.append("Style:").append(getStyle()).append("\n");
		sb.append("navigationContext : ").append(navigationContext).append("\n");

		for (Node node : getChildren()) {
			sb.append(node);
		}
		
		sb.append("}\n");
		return sb.toString();
	}

	/**
	 * Linear search by tab id that returns null when no tab matches; each tab is cast to CNUTab,
	 * so a plain Tab added to this pane would throw a ClassCastException here.
	 */
	public CNUTab getTab(String tabId) {
		CNUTab tab = null;
		for (Tab item : getTabs()) {
			CNUTab node = (CNUTab) item;
			if (tabId.equals(node.getId())) {
				tab = node;
				break;
			}
		}
		return tab;
	}

	public NavigationContext getNavigationContext() {
		return navigationContext;
	}

	/**
	 * Called by CNUTabBar.loadTabContent, and the pane keeps only the latest context.
	 */
	public void setNavigationContext(NavigationContext navigationContext) {
		this.navigationContext = navigationContext;
	}

	/**
	 * Returns this pane itself, not a copy.
	 */
	public CNUTabPane getTabPane() {
		return this;
	}

}
