package com.selnotec.framework.controller;

import com.selnotec.app.model.iscsi.Target;
import com.selnotec.app.view.iscsi.IscsiViewHelper;
import com.selnotec.framework.utility.ModelCollectionUtility;
import com.selnotec.framework.view.CNUTabPane;
import com.selnotec.platform.CNUPresenter;
import com.converg.framework.controller.ConfigIdentifier;
import com.converg.framework.controller.NavigationContext;

import javafx.beans.value.ChangeListener;
import javafx.beans.value.ObservableValue;
import javafx.scene.control.Tab;

/**
 * Listens to the tab selection of every tab pane: a newly selected tab gets its view for the item
 * the pane shows (same sub type and identifier), with the model type of the tab's view.
 */
public class TabController implements ChangeListener<Tab> {

	/**
	 * Does nothing for a pane that has shown nothing yet, or when the view the pane last loaded is
	 * the selected tab's: CNUTabBar.loadTabContent selects the tab it loaded, and that selection
	 * must not load it again.
	 */
	@Override
	public void changed(ObservableValue<? extends Tab> property, Tab oldTab, Tab newTab) {
		if (newTab == null)
			return;
		NavigationContext current = ((CNUTabPane) newTab.getTabPane()).getNavigationContext();
		String configType = getConfigType(newTab.getId());
		if (current == null || newTab.getId().equals(current.getViewType()) || configType == null)
			return;
		NavigationContext context = IscsiViewHelper.context(current.getTabPaneId(), newTab.getId(), configType,
				current.getConfigSubType(), current.getIdentifier());
		context.setConfigIdentifier(current.getConfigIdentifier());
		if (configType.equals("M_iSCSI_TARGET_SESSION"))
			context.setConfigIdentifier(getSessionIdentifier(current));
		CNUPresenter.getCNUPresenter().loadTabContent(false, context);
	}

	/**
	 * The session of the target the pane shows (port MAC as sub type, target name as identifier):
	 * the target name, with the target's session id when it has one.
	 */
	private ConfigIdentifier getSessionIdentifier(NavigationContext targetContext) {
		ConfigIdentifier identifier = new ConfigIdentifier();
		identifier.add(targetContext.getIdentifier());
		Target target = new ModelCollectionUtility().getTarget(targetContext.getConfigSubType(),
				targetContext.getIdentifier());
		if (target != null && !target.getProperty("SessionID").getValue().isEmpty())
			identifier.setSessionIdentifier(target.getProperty("SessionID").getValue());
		return identifier;
	}

	/**
	 * The model type a tab's view shows; the tab id is the view type.
	 */
	private String getConfigType(String tabId) {
		switch (tabId) {
		case "V_DASHBOARD":
			return "M_DASHBOARD_INFO";
		case "V_iSCSI_iSNS":
			return "M_ISCSI_ISNS_LIST";
		case "V_iSCSI_LOGIN_OPTIONS":
			return "M_iSCSI_LOGIN_OPTIONS";
		case "V_FCOE_FABRIC_INFO":
			return "M_FCOE_FABRIC_INFO";
		case "V_DCB_INFO":
			return "M_DCB_INFO";
		case "V_TARGET_MAPPING":
			return "M_TARGETMAPPING";
		case "V_PORT_INFORMATION":
			return "M_FCOE_PORTINFORMATION";
		case "V_STATISTICS":
			return "M_STATISTICS";
		case "V_iSCSI_TARGET_DISCOVERY":
			return "M_iSCSI_TARGET_DISCOVERY";
		case "V_iSCSI_STATISTICS":
			return "M_iSCSI_STATISTICS";
		case "V_iSCSI_PORT_INFORMATION":
			return "M_ISCSI_PORTINFORMATION";
		case "V_iSCSI_TARGET":
			return "M_iSCSI_TARGET_DISCOVERY_TARGETS";
		case "V_TARGET_SESSION":
			return "M_iSCSI_TARGET_SESSION";
		case "V_PHYSICAL_PORT":
			return "M_PHYSICAL_PORT";
		case "V_iSCSI_BOOT_CONFIGURATION":
			return "M_ISCSI_BOOTCONFIG";
		case "V_FCOE_PHYSICAL_PORT":
			return "M_FCOE_PHYSICAL_PORT";
		case "V_FCoE_BOOTCONFG":
			return "M_FCOE_BOOTCONFIG";
		default:
			return null;
		}
	}
}
