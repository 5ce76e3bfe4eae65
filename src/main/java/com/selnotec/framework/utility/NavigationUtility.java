/*
 * Builds the starting navigation target from the M_TREEVIEW model in the shared ModelCollection.
 * When that model lists at least one host, the context points to the dashboard tab of the first
 * host, keyed by its host name. With no host list or an empty one, an unset NavigationContext is
 * returned, not null.
 */
package com.selnotec.framework.utility;

import com.selnotec.app.model.HostCNA;
import com.selnotec.app.model.HostCNAList;
import com.selnotec.app.model.TreeViewModel;
import com.converg.framework.controller.NavigationContext;
import com.converg.framework.model.ModelCollection;

/**
 * NavigationUtility.java
 * This class used to get the intial value.
  */
public class NavigationUtility {
    public static NavigationContext getFirstNavigationItem(){
        TreeViewModel treeViewModel = (TreeViewModel) ModelCollection.getModelCollection().getConfigModel(
            "M_TREEVIEW", "CONFIG_MODEL_SUBTYPE");
        // If getConfigModel returned null, this call throws NullPointerException.
        HostCNAList hostCNAList = treeViewModel.getHostCNAInfo();
        NavigationContext navigationContext = new NavigationContext();
        if(hostCNAList != null && !hostCNAList.getHostCNAList().isEmpty()) {
            HostCNA hostCNA = hostCNAList.getHostCNAList().get(0);
            navigationContext.setConfigType("M_DASHBOARD_INFO");
            navigationContext.setConfigSubType(hostCNA.getHostName());
            navigationContext.setTabPaneId("#tabHost");
            navigationContext.setTabId("V_DASHBOARD");
            navigationContext.setViewType("V_DASHBOARD");
        }       
        return navigationContext;
    }
}
