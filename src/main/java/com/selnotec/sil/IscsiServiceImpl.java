/*
 * Builds the configuration models behind the iSCSI views of an adapter port. Most methods follow
 * the same path: load an empty template of one model type from Model.xml in the inherited
 * language, query the inherited adapterAPI for a DTO, and pass the template, the DTO and a key to
 * the shared iscsiModelbinder. The key is the port's MAC address, except for the iSNS and
 * login-option models, which use the host name, and the CNA list, which uses each CNA's name. When
 * the adapter returns nothing, most builders return null rather than an empty model, so callers
 * must check the result. buildIscsiPortStatusModel reuses buildDriverParametersModel, and
 * buildIscsiCNAAdapterInfoModel reads a tree view model already held in the global
 * ModelCollection.
 */
package com.selnotec.sil;

import com.selnotec.app.model.CNAPort;
import com.selnotec.app.model.DriverParameters;
import com.selnotec.app.model.HostCNA;
import com.selnotec.app.model.TreeViewModel;
import com.selnotec.app.model.iscsi.ISCSIISNS;
import com.selnotec.app.model.iscsi.ISCSIISNSList;
import com.selnotec.app.model.iscsi.PhysicalPort;
import com.selnotec.framework.utility.ModelCollectionUtility;
import com.selnotec.ial.CNUAdapterDTO;
import com.selnotec.ial.IscsiBootConfigDTO;
import com.selnotec.ial.IscsiBootSessionDTO;
import com.selnotec.ial.IscsiDefaultDriverParametersDTO;
import com.selnotec.ial.IscsiInitiatorLoginDTO;
import com.selnotec.ial.IscsiIsnsDTO;
import com.selnotec.ial.IscsiPortInformationDTO;
import com.selnotec.ial.IscsiStatisticsDTO;
import com.selnotec.ial.IscsiTargetDTO;
import com.selnotec.ial.IscsiTargetDiscoveryDTO;
import com.selnotec.ial.IscsiTargetLunDTO;
import com.selnotec.ial.IscsiTargetPortalDTO;
import com.selnotec.ial.IscsiTargetSessionInfoDTO;
import com.selnotec.ial.PhysicalPortDTO;
import com.converg.framework.exception.DTOModelBindException;
import com.converg.framework.exception.ModelException;
import com.converg.framework.model.ConfigModel;
import com.converg.framework.model.ModelCollection;

import java.util.ArrayList;
import java.util.List;
import java.util.ListIterator;

public class IscsiServiceImpl extends ServiceImpl
{	
	/**
	 * The binder is static, so one instance serves every IscsiServiceImpl, and every build method
	 * below routes its DTO through it.
	 */
	protected static IscsiModelBinder iscsiModelbinder= new IscsiModelBinder();	
	/**
	 * Returns null when the adapter has no port information for macAddress; otherwise the loaded
	 * template is bound with the MAC as key.
	 */
	public ConfigModel buildIscsiPortInfoModel(String macAddress)throws ModelException,DTOModelBindException
	{
		logger.log("ISCSI::getiSCSIPortInformation() API Started..");
		ConfigModel configModel=(ConfigModel)metaConfigUtility.loadModelConfigType(false,"Model.xml","M_ISCSI_PORTINFORMATION",language);
		
	    IscsiPortInformationDTO iscsiPortInformationDTO=adapterAPI.getiSCSIPortInformation(macAddress);
	    ConfigModel iConfigModel=null;
	    if(iscsiPortInformationDTO!=null)
	    {
	    	iConfigModel=iscsiModelbinder.bindDTOToModel(configModel,iscsiPortInformationDTO,macAddress);	    	
	    }	
		logger.log("ISCSI::getiSCSIPortInformation() API Completed..");
	    return iConfigModel;
	}
	/**
	 * Follows the port-info pattern with the M_DRIVERPARAMETERS template. It is also called from
	 * buildIscsiPortStatusModel, so any change here alters that model's nested driver parameters.
	 */
	public ConfigModel buildDriverParametersModel(String macAddress)throws ModelException,DTOModelBindException
	{
		ConfigModel configModel=(ConfigModel)metaConfigUtility.loadModelConfigType(false,"Model.xml","M_DRIVERPARAMETERS",language);
		logger.log("ISCSI::getDefaultDriverParameters() API STARTED..");
		IscsiDefaultDriverParametersDTO iscsiDefaultDriverParametersDTO=adapterAPI.getDefaultDriverParameters(macAddress);
		logger.log("ISCSI::getDefaultDriverParameters() API COMPLETED..");
		ConfigModel dConfigModel=null;
		if(iscsiDefaultDriverParametersDTO!=null)
		{
			dConfigModel=iscsiModelbinder.bindDTOToModel(configModel,iscsiDefaultDriverParametersDTO,macAddress);			
		}
		return dConfigModel;
	}
	/**
	 * Unlike the other builders, this never returns null for missing data. The discovery DTO is
	 * always created, so an adapter that reports no targets and no portals still yields a bound
	 * model; this method simply leaves its target and portal arrays unset.
	 */
	public ConfigModel buildIscsiTargetDiscoveryModel(String macAddress)throws ModelException,DTOModelBindException
	{
		logger.log("ISCSI::getISCSITarget() API STARTED for macAddress.." + macAddress);
		ConfigModel configModel = (ConfigModel)metaConfigUtility.loadModelConfigType(false, "Model.xml", "M_iSCSI_TARGET_DISCOVERY",language);
		IscsiTargetDiscoveryDTO iscsiTargetDiscoveryDTO=new IscsiTargetDiscoveryDTO();
		IscsiTargetDTO[] iscsiTargetDTO=adapterAPI.getISCSITarget(macAddress, 0);
		if((iscsiTargetDTO!=null)&&(iscsiTargetDTO.length>0))			
		{
			for(int i =0;i<iscsiTargetDTO.length;i++)
			{
				IscsiTargetDTO targetDTO=iscsiTargetDTO[i];
				// LUNs are only queried for targets that are currently connected
				if(targetDTO.getStatus().equals("Connected"))
				{				
					logger.log("ISCSI::getiSCSITargetLuns() API STARTED for macAddress.." + macAddress);
					IscsiTargetLunDTO[] iscsiTargetLunsDTO=adapterAPI.getiSCSITargetLuns(macAddress,targetDTO.getISCSIName());
					logger.log("ISCSI::getiSCSITargetLuns() API COMPLETED..");
					// Null or empty LUN arrays are not stored, so a connected target with no LUNs
					// carries the same LUN data as a disconnected one.
					if((iscsiTargetLunsDTO!=null)&&(iscsiTargetLunsDTO.length>0))
					{
						targetDTO.setIscsiTargetLunsDTO(iscsiTargetLunsDTO);
					}			
				}
			}			
			// Targets are stored only when the adapter returned at least one; an empty array
			// leaves the discovery DTO's target field untouched.
			iscsiTargetDiscoveryDTO.setIscsiTargetDTO(iscsiTargetDTO);
		}
		logger.log("ISCSI::getISCSITargetPortals() API STARTED for macAddress.." + macAddress);
		IscsiTargetPortalDTO[] iscsiTargetPortalDTO=adapterAPI.getISCSITargetPortals(macAddress);
		logger.log("ISCSI::getISCSITargetPortals() API COMPLETED..");
		if((iscsiTargetPortalDTO!=null)&&(iscsiTargetPortalDTO.length>0))			
		{	
			iscsiTargetDiscoveryDTO.setIscsiTargetPortalDTO(iscsiTargetPortalDTO);
		}	
		
		ConfigModel sModel = null;
		if(iscsiTargetDiscoveryDTO!=null)
		{			
			sModel=iscsiModelbinder.bindDTOToModel(configModel,iscsiTargetDiscoveryDTO,macAddress);
		}
		logger.log("ISCSI::getISCSITarget() API COMPLETED..");
		return sModel;
	}
	public ConfigModel buildIscsiStatisticsModel(String macAddress)throws ModelException,DTOModelBindException
	{
		ConfigModel configModel=(ConfigModel)metaConfigUtility.loadModelConfigType(false, "Model.xml", "M_iSCSI_STATISTICS",language);
		logger.log("ISCSI::getISCSIStatitistics() API STARTED..");
		IscsiStatisticsDTO iscsiStatisticsDTO=adapterAPI.getISCSIStatitistics(macAddress);
		logger.log("ISCSI::getISCSIStatitistics() API COMPLETED..");
		ConfigModel sModel=null;
		if(iscsiStatisticsDTO!=null)
		{
			sModel=iscsiModelbinder.bindDTOToModel(configModel,iscsiStatisticsDTO,macAddress);
			
		}
		return sModel;
	}
	public ConfigModel buildIscsiBootConfigModel(String macAddress)throws ModelException,DTOModelBindException
	{
		
		logger.log("ISCSI::getiSCSIBootConfiguration() API Started..");
		ConfigModel configModel=(ConfigModel)metaConfigUtility.loadModelConfigType(false, "Model.xml", "M_ISCSI_BOOTCONFIG",language);
		ConfigModel bConfigModel=null;
		// The boot configuration template is tagged with the MAC as its sub type before binding;
		// no other builder here sets this on the template itself.
		configModel.setConfigSubType(macAddress);
		IscsiBootConfigDTO iscsiBootConfigDTO=adapterAPI.getiSCSIBootConfiguration(macAddress);
		if(iscsiBootConfigDTO!=null)
		{
			bConfigModel=iscsiModelbinder.bindDTOToModel(configModel,iscsiBootConfigDTO,macAddress);
		}
		logger.log("ISCSI::getiSCSIBootConfiguration() API COMPLETED..");
		return bConfigModel;
	}	
	/**
	 * Merges port information and driver parameters into one PhysicalPort model. Returns null when
	 * the adapter reports no port information for the MAC address.
	 */
	public ConfigModel buildIscsiPortStatusModel(String macAddress)throws ModelException,DTOModelBindException
	{
		logger.log("ISCSI::getiSCSIPortInformation() API Started..");
		IscsiPortInformationDTO iscsiPortInformationDTO=null;
		ConfigModel configModel=null;
		ConfigModel physicalPortTemplate=(ConfigModel)metaConfigUtility.loadModelConfigType(false,"Model.xml","M_PHYSICAL_PORT",language);
		PhysicalPortDTO physicalPortDTO=new PhysicalPortDTO();
		iscsiPortInformationDTO=adapterAPI.getiSCSIPortInformation(macAddress);
	    ConfigModel driverParametersModel=null;
		// Without port information from the adapter, no model is built and null is returned.
		if(iscsiPortInformationDTO!=null)
	    {
			// Seven port fields are copied onto a separate PhysicalPortDTO, and only these reach
			// the PhysicalPort model. The adapter's link status becomes the port's status.
			physicalPortDTO.setName(iscsiPortInformationDTO.getName());
			physicalPortDTO.setStatus(iscsiPortInformationDTO.getLinkStatus());
			physicalPortDTO.setDriverName(iscsiPortInformationDTO.getDriverName());
			physicalPortDTO.setDriverVersion(iscsiPortInformationDTO.getDriverVersion());
			physicalPortDTO.setPMACAddress(iscsiPortInformationDTO.getPMACAddress());
			physicalPortDTO.setPCIFunction(iscsiPortInformationDTO.getPCIFunction());
			physicalPortDTO.setPCIBus(iscsiPortInformationDTO.getPCIBus());
	    	configModel=iscsiModelbinder.bindDTOToModel(physicalPortTemplate,physicalPortDTO,macAddress);
	    	// This makes a second adapter query and a second template load through
	    	// buildDriverParametersModel. If that call returns null, the port model is returned
	    	// without driver parameters.
	    	driverParametersModel=buildDriverParametersModel(macAddress);
			// The casts require the binder to return a PhysicalPort for the port and a
			// DriverParameters for the parameters; any other type fails with ClassCastException.
			if(driverParametersModel!=null)
			{
				((PhysicalPort)configModel).setDriverParameter((DriverParameters) driverParametersModel);
			}
	    }	
		logger.log("ISCSI::getiSCSIPortInformation() API COMPLETED:");
		return configModel;
	}
	public ConfigModel buildIscsiIsnsModel()throws ModelException,DTOModelBindException
	{
		logger.log("ISCSI::getiSCSIiSNSServerList() API STARTED..");
		ConfigModel iConfigModel=(ConfigModel)metaConfigUtility.loadModelConfigType(false,"Model.xml","M_ISCSI_ISNS_LIST",language);
		// The iSNS server list is queried through the first iSCSI port that ModelCollectionUtility
		// reports, and the result is keyed by host name rather than by that MAC.
		String macAddress=new ModelCollectionUtility().getFirstISCSIPortMac();
		IscsiIsnsDTO[] isnsServerList=adapterAPI.getiSCSIiSNSServerList(macAddress);
		String hostName =adapterAPI.getHostName();
		// The returned list wrapper is built from the loaded template and the inherited listener.
		// The same template is still passed to the binder for every entry below.
		ISCSIISNSList iscsiISNSList=new ISCSIISNSList((ISCSIISNSList)iConfigModel,listener);
		iscsiISNSList.setConfigSubType(hostName);
        if (isnsServerList != null) {
            for (int i = 0; i < isnsServerList.length; ++i) 
            {
            	IscsiIsnsDTO isnsDTO=isnsServerList[i];
                // Null entries and entries without an IP address are skipped. With no usable
                // entries, the method returns the empty list, not null.
                if ((isnsDTO!= null) && (isnsDTO.getIPAddress() != null)) 
                { 
                	// Each bound result must be an ISCSIISNS, or the cast fails.
                	iscsiISNSList.addISNS((ISCSIISNS)iscsiModelbinder.bindDTOToModel(iConfigModel,isnsDTO,hostName));
                }
            }
        }
		logger.log("ISCSI::getiSCSIiSNSServerList() API Completed..");
	    return iscsiISNSList;
	}
	public ConfigModel buildIscsiLoginOptionsModel()throws ModelException,DTOModelBindException
	{
		ConfigModel configModel=(ConfigModel)metaConfigUtility.loadModelConfigType(false,"Model.xml","M_iSCSI_LOGIN_OPTIONS",language);
		logger.log("ISCSI::getInitiator() API STARTED:");
		String iscsiName=adapterAPI.getInitiator();
		logger.log("ISCSI::getInitiator() API COMPLETED: initiatorName::" + iscsiName);
		IscsiInitiatorLoginDTO iscsiInitiatorLoginDTO=new IscsiInitiatorLoginDTO();
		iscsiInitiatorLoginDTO.setInitiatoriScsiName(iscsiName);
		ConfigModel iConfigModel=null;
		String key=adapterAPI.getHostName();	
		// A null, empty or whitespace-only initiator name yields null. For example, "  " trims to
		// length 0 and is rejected, while any non-blank name is bound under the host name key.
		if(iscsiName!=null&&iscsiName.trim().length()>0)
		{
			iConfigModel=iscsiModelbinder.bindDTOToModel(configModel,iscsiInitiatorLoginDTO,key);
			
		}
		return iConfigModel;
	}
	public ConfigModel buildIscsiBootSessionModel(String macAddress,String iScsiTargetName,int sessionId)throws ModelException,DTOModelBindException
	{
		ConfigModel configModel=(ConfigModel)metaConfigUtility.loadModelConfigType(false, "Model.xml", "M_ISCSI_BOOT_SESSION",language);
		
		// No adapter query is made here. The binder receives a newly constructed
		// IscsiBootSessionDTO keyed by the MAC, and its result is returned without a null check.
		IscsiBootSessionDTO iscsiBootSessionDTO=new IscsiBootSessionDTO();		
		return iscsiModelbinder.bindDTOToModel(configModel,iscsiBootSessionDTO,macAddress);
	}
	public ConfigModel buildIscsiTargetSessionModel(String macAddress,String iScsiTargetName,int sessionId)throws ModelException,DTOModelBindException
	{
		ConfigModel configModel=(ConfigModel)metaConfigUtility.loadModelConfigType(false, "Model.xml", "M_iSCSI_TARGET_SESSION",language);			
		IscsiTargetSessionInfoDTO iscsiTargetSessionInfoDTO=new IscsiTargetSessionInfoDTO();
		iscsiTargetSessionInfoDTO.setTargetName(iScsiTargetName);
		// The session id is sent as a decimal string; for example, 7 becomes "7".
		iscsiTargetSessionInfoDTO.setSessionID(new Integer(sessionId).toString());
		logger.log("ISCSI::getISCSISessionInformation() API STARTED:");
		// The same DTO is passed as both the second and the third argument, already carrying the
		// target name and session id set above.
		int retVal=adapterAPI.getISCSISessionInformation(macAddress,iscsiTargetSessionInfoDTO,iscsiTargetSessionInfoDTO);		
		logger.log("ISCSI::getISCSISessionInformation() API COMPLETED with status::" + retVal);
		ConfigModel iConfigModel=null;
		// Only status 0 produces a model; any other status returns null.
		if((retVal==0)&&(iscsiTargetSessionInfoDTO!=null))
		{
			iConfigModel=iscsiModelbinder.bindDTOToModel(configModel,iscsiTargetSessionInfoDTO,macAddress);
		}
		
	   	return iConfigModel;
	}
	public ArrayList<ConfigModel> buildIscsiCNAAdapterInfoModel()throws ModelException,DTOModelBindException
	{
		ConfigModel configModel=(ConfigModel)metaConfigUtility.loadModelConfigType(false,"Model.xml","M_CNA",language);
		ArrayList<ConfigModel> iscsiCNAAdapters = new ArrayList<ConfigModel>();
		// This requires an M_TREEVIEW model registered in the global ModelCollection under sub
		// type CONFIG_MODEL_SUBTYPE. Without it, getHostCNAInfo is called on null and throws
		// NullPointerException.
		TreeViewModel treeViewModel=(TreeViewModel)ModelCollection.getModelCollection().getConfigModel("M_TREEVIEW","CONFIG_MODEL_SUBTYPE");
		List cnaList =treeViewModel.getHostCNAInfo().getHostCNAList();
		for(ListIterator hostCNAIterator=cnaList.listIterator();hostCNAIterator.hasNext();)
		{
			HostCNA hostCNA=(HostCNA)hostCNAIterator.next();
			// Null host entries are skipped.
			if(hostCNA!=null)
			{
				List cnaPortList=hostCNA.getCNAPortList();
				for(ListIterator it=cnaPortList.listIterator();it.hasNext();)
				{
					CNAPort cnaPort=(CNAPort)it.next();
					// Each port becomes its own CNUAdapterDTO carrying personality, CNA name and
					// slot number. All are bound against the same template and keyed by CNA name,
					// so ports on one CNA share a key. For example, two CNAs with two ports each
					// yield four models.
					CNUAdapterDTO cNUAdapterDTO =new CNUAdapterDTO();
					cNUAdapterDTO.setPersonality(cnaPort.getPersonality());
					cNUAdapterDTO.setName(cnaPort.getCnaName());
					cNUAdapterDTO.setSlots(cnaPort.getSlotNumber());
					if(cNUAdapterDTO!=null)
					{
						iscsiCNAAdapters.add(iscsiModelbinder.bindDTOToModel(configModel,cNUAdapterDTO,cnaPort.getCnaName()));
					}			
				}
			}		
		}
		return iscsiCNAAdapters;
	}
}
