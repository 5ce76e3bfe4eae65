/*
 * Turns adapter DTOs into framework ConfigModel objects for the maintenance, dashboard, FIP and
 * both tree view models, choosing the binding from the DTO's config type string. bindDTOToModel is
 * the single entry point. Each private binder casts the DTO and the template to its concrete types
 * and sets the caller's key as the config sub type. The tree view binders fill and return the
 * template passed in, while the FIP, maintenance and dashboard binders build a new model object
 * from the template and the shared change listener.
 */
package com.selnotec.sil;

import com.selnotec.app.model.Dashboard;
import com.selnotec.app.model.FIP;
import com.selnotec.app.model.HostCNA;
import com.selnotec.app.model.Maintenance;
import com.selnotec.app.model.TreeViewModel;
import com.selnotec.app.model.TreeViewModelNIC;
import com.selnotec.framework.listener.ConfigChangeProxyListener;
import com.selnotec.ial.DashboardCNAPortDTO;
import com.selnotec.ial.DashboardDTO;
import com.selnotec.ial.DashboardLunDTO;
import com.selnotec.ial.DashboardTargetDTO;
import com.selnotec.ial.FIPDTO;
import com.selnotec.ial.MaintenanceDTO;
import com.selnotec.ial.TreeViewDTO;
import com.converg.framework.exception.DTOModelBindException;
import com.converg.framework.exception.ModelException;
import com.converg.framework.model.Config;
import com.converg.framework.model.ConfigModel;
import com.converg.framework.model.ConfigProperty;
import com.converg.framework.utility.ModelUtility;

import java.util.Iterator;

public class ModelBinder {
	/**
	 * This listener is handed to every HostCNA, FIP, Maintenance and Dashboard that this binder
	 * creates.
	 */
	private ConfigChangeProxyListener listener=ConfigChangeProxyListener.getConfigChangeProxyListener();
	protected ModelUtility modelUtility=new ModelUtility();
	// Dispatches on the DTO's config type to the matching model binding
	public ConfigModel bindDTOToModel(ConfigModel configModel,Config config,String key)throws ModelException,DTOModelBindException
	{
		// A null DTO raises ModelException. A type outside the five cases, or a binder that
		// returns null, raises DTOModelBindException, so this method never returns null. The
		// template must match the DTO's type; for example, an FIPDTO paired with a non-FIP
		// template fails the cast in getFIP.
		ConfigModel boundConfigModel=null;
		if(config!=null)
	    {
			switch(config.getConfigType())
	    	{
				case "M_MAINTENANCE":
					boundConfigModel=getMaintenance(configModel,config,key);
					break;
				case "M_DASHBOARD_INFO":
					boundConfigModel=getHOSTInfo(configModel,config,key);
					break;
				case "M_FIP":
					boundConfigModel=getFIP(configModel,config,key);
					break;
				case "M_TREEVIEW":
					boundConfigModel=getTreeView(configModel,config,key);
					break;
				case "M_TREEVIEW_NIC":
					boundConfigModel=getTreeViewNIC(configModel,config,key);
					break;
				default:
					break;
	    	}
			if(boundConfigModel==null)
			{
				DTOModelBindException dtoModelBindException=new DTOModelBindException();
				dtoModelBindException.setMessage("Unable to Bind Model DTO with Model.");
				throw dtoModelBindException;
			}
	    }
	    else
	    {
	    	ModelException modelException=new ModelException();
	    	modelException.setMessage("Model Configuration Loading Failed for Model.xml file.Unable to load Model Configuration.");
	    	throw modelException;
	    }
		return boundConfigModel;
	}
	/**
	 * Modifies and returns the passed TreeViewModelNIC itself. The key becomes its sub type, and a
	 * new HostCNA holding the DTO's host name and CNA list is added to it.
	 */
	private ConfigModel getTreeViewNIC(ConfigModel configModel, Config config,String key) {
		TreeViewDTO treeViewDTO=(TreeViewDTO)config;
		TreeViewModelNIC treeViewModel=(TreeViewModelNIC)configModel;
		treeViewModel.setConfigSubType(key);
		HostCNA hostCNA=new HostCNA(listener);
		hostCNA.addCNA(treeViewDTO.getHostName(),treeViewDTO.getHostCNAList());
		treeViewModel.addHostCNAInfo(hostCNA);
		return treeViewModel;
	}
	
	/**
	 * Works like the NIC variant but for TreeViewModel, so the caller's template object ends up
	 * carrying the host CNA information.
	 */
	private ConfigModel getTreeView(ConfigModel configModel, Config config,String key)
			throws DTOModelBindException {
		TreeViewDTO treeViewDTO=(TreeViewDTO)config;
		TreeViewModel treeViewModel=(TreeViewModel)configModel;
		treeViewModel.setConfigSubType(key);
		HostCNA hostCNA=new HostCNA(listener);
		hostCNA.addCNA(treeViewDTO.getHostName(),treeViewDTO.getHostCNAList());
		treeViewModel.addHostCNAInfo(hostCNA);
		return treeViewModel;
	}
	/**
	 * Values are set only on properties whose id matches one of five names. Any other property of
	 * the new FIP keeps the value that construction gave it, and the key is applied after all
	 * properties are filled.
	 */
	private ConfigModel getFIP(ConfigModel configModel, Config config,String key)
			throws DTOModelBindException {
		FIPDTO fIPDTO=(FIPDTO)config;
		FIP fIP=new FIP((FIP)configModel,listener);
		Iterator it=fIP.getProperties().iterator();
		while(it.hasNext())
		{
			ConfigProperty configProperty=(ConfigProperty)it.next();
			String id=configProperty.getId();
			if(id.equals("PrimaryFabricName"))
			{
				configProperty.setValue(fIPDTO.getPrimaryFabricName());
			}
			else if(id.equals("PrimarySwitchName"))
			{
				configProperty.setValue(fIPDTO.getPrimarySwitchName());
			}
			else if(id.equals("VLANID"))
			{
				configProperty.setValue(fIPDTO.getVLANID());
			}
			else if(id.equals("AdditionalVLANID"))
			{
				configProperty.setValue(fIPDTO.getAdditionalVLANID());
			}
			else if(id.equals("FCMap"))
			{
				configProperty.setValue(fIPDTO.getFCMap());
			}
		}
		fIP.setConfigSubType(key);
		return fIP;
	}
	/**
	 * Uses the same id-matching scheme for eight firmware and WWNN/WWPN properties. For example, a
	 * property with id CurrentWWPN receives getCurrentWWPN(), while a property with an unmatched
	 * id is left unchanged.
	 */
	private ConfigModel getMaintenance(ConfigModel configModel, Config config,
			String key) throws DTOModelBindException {
		MaintenanceDTO maintenanceDTO=(MaintenanceDTO)config;
		Maintenance maintenance=new Maintenance((Maintenance)configModel,listener);
		Iterator it=maintenance.getProperties().iterator();
		while(it.hasNext())
		{
			ConfigProperty configProperty=(ConfigProperty)it.next();
			String id=configProperty.getId();
			if(id.equals("FlashFwVersion"))
			{
				configProperty.setValue(maintenanceDTO.getFlashFwVersion());
			}
			else if(id.equals("ActiveFwVersion"))
			{
				configProperty.setValue(maintenanceDTO.getActiveFwVersion());
			}
			else if(id.equals("ServerProcessorFwName"))
			{
				configProperty.setValue(maintenanceDTO.getServerProcessorFwName());
			}
			else if(id.equals("ULPFwName"))
			{
				configProperty.setValue(maintenanceDTO.getULPFwName());
			}
			else if(id.equals("CurrentWWNN"))
			{
				configProperty.setValue(maintenanceDTO.getCurrentWWNN());
			}
			else if(id.equals("CurrentWWPN"))
			{
				configProperty.setValue(maintenanceDTO.getCurrentWWPN());
			}
			else if(id.equals("PendingWWNN"))
			{
				configProperty.setValue(maintenanceDTO.getPendingWWNN());
			}
			else if(id.equals("PendingWWPN"))
			{
				configProperty.setValue(maintenanceDTO.getPendingWWPN());
			}
		}
		maintenance.setConfigSubType(key);
		return maintenance;
	}
	
	/**
	 * The three sub-DTOs are passed unchanged, nulls included, to the new Dashboard's setters. A
	 * DashboardDTO without LUN data therefore yields a dashboard whose LUN DTO is null.
	 */
	private ConfigModel getHOSTInfo(ConfigModel configModel, Config config,
			String key) throws DTOModelBindException {
		DashboardDTO dashboardDTO = (DashboardDTO)config;
		DashboardCNAPortDTO dashboardCNAPortDTO = dashboardDTO.getDashboardCNAPortDTO();
		DashboardTargetDTO dashboardTargetDTO = dashboardDTO.getDashboardTargetDTO();
		DashboardLunDTO dashboardLunDTO = dashboardDTO.getDashboardLunDTO();
		Dashboard dashboard=new Dashboard((Dashboard)configModel,listener);
		dashboard.setConfigSubType(key);
		dashboard.setDashboardCNAPortDTO(dashboardCNAPortDTO);
		dashboard.setDashboardTargetDTO(dashboardTargetDTO);
		dashboard.setDashboardLunDTO(dashboardLunDTO);
		return dashboard;
	}
}
