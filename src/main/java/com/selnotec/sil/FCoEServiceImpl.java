/*
 * Builds FCoE configuration models for one port, identified by its WWN, from data read through the
 * adapter API. Most build methods follow one pattern: load a template model of a given config type
 * from Model.xml in the current language, fetch a DTO from the adapter, and bind it to the
 * template with the shared FCoEModelBinder. They return null when the adapter returns null. The
 * boot configuration method reads no adapter data. The target mapping method assembles its DTO
 * from several adapter calls and binds it even when those calls return nothing.
 */
package com.selnotec.sil;

import com.selnotec.ial.FCoEPhysicalPortDTO;
import com.selnotec.ial.FCoEPortInformationDTO;
import com.selnotec.ial.FCoEPortStatisticsDTO;
import com.selnotec.ial.FCoETargetLunDTO;
import com.selnotec.ial.FCoE_DCBInfoDTO;
import com.selnotec.ial.FcoeMappedTargetInfoDTO;
import com.selnotec.ial.FcoePersistentTInfoDTO;
import com.selnotec.ial.TargetMappingDTO;
import com.converg.framework.exception.DTOModelBindException;
import com.converg.framework.exception.ModelException;
import com.converg.framework.model.ConfigModel;

import java.util.ArrayList;

/**
 * Builds FCoE configuration models from the data returned by the adapter layer.
 * 
 *
 */
public class FCoEServiceImpl extends ServiceImpl {
	
	
		/**
		 * Binder used to map FCoE DTOs onto config models.
		 */
		protected static FCoEModelBinder fCoEModelbinder = new FCoEModelBinder();
		
		/**
		 * This Functions is used to get FCOE port information.
		 * 
		 * @return the bound physical port model
		 */
		public ConfigModel buildFcoePortStatusModel(String portWWN) throws ModelException, DTOModelBindException{
			logger.log("FCOE:: getFCoEPortInformation() API STARTED..");
			ConfigModel physicalPortModel = null;
			ConfigModel fcpPhysicalPortDetails = (ConfigModel)metaConfigUtility.loadModelConfigType(false,"Model.xml","M_FCOE_PHYSICAL_PORT" ,language);			
			FCoEPhysicalPortDTO fcoePhysicalPortDTO=new FCoEPhysicalPortDTO();
			FCoEPortInformationDTO physicalportinformationDTO	=adapterAPI.getFCoEPortInformation(portWWN);
			// Without port information from the adapter, no model is built and null is returned.
			if(physicalportinformationDTO!= null){
				// Only selected port fields are copied into the physical port DTO: the WWN becomes
				// its name and the link state its status. Driver, firmware, PCI, boot and VB
				// values carry over under matching names.
				fcoePhysicalPortDTO.setName(physicalportinformationDTO.getPortWWN());
				fcoePhysicalPortDTO.setStatus(physicalportinformationDTO.getLinkState());
				fcoePhysicalPortDTO.setDriverName(physicalportinformationDTO.getDriverName());
				fcoePhysicalPortDTO.setDriverVersion(physicalportinformationDTO.getDriverVersion());
				fcoePhysicalPortDTO.setFirmwareVersion(physicalportinformationDTO.getFirmwareVersion());
				fcoePhysicalPortDTO.setPciBus(physicalportinformationDTO.getPciBus());
				fcoePhysicalPortDTO.setPciFunction(physicalportinformationDTO.getPciFunction());
				fcoePhysicalPortDTO.setBootVersion(physicalportinformationDTO.getBootVersion());
				fcoePhysicalPortDTO.setVBDriverName(physicalportinformationDTO.getVBDriverName());
				fcoePhysicalPortDTO.setVBDriverVersion(physicalportinformationDTO.getVBDriverVersion());
				physicalPortModel = fCoEModelbinder.bindDTOToModel(fcpPhysicalPortDetails, fcoePhysicalPortDTO, portWWN);
			}
			logger.log("FCOE:: getFCoEPortInformation() API COMPLETED..");			
			return physicalPortModel;
		}
		public ConfigModel buildDCBInformationModel(String portWWN)throws ModelException,DTOModelBindException{
			logger.log("FCOE:: getDCBInformation() API STARTED..");
			ConfigModel dcbModel = (ConfigModel) metaConfigUtility
					.loadModelConfigType(false, "Model.xml", "M_DCB_INFO", language);
			ConfigModel dcbInfoModel = null;			
			// DCB information from the adapter is bound without any copying or conversion; null
			// leaves the returned model null.
			FCoE_DCBInfoDTO dcbInfoDTO=adapterAPI.getDCBInformation(portWWN);					
			if(dcbInfoDTO != null){
				dcbInfoModel = fCoEModelbinder.bindDTOToModel(dcbModel, dcbInfoDTO, portWWN);
			}			
			logger.log("FCOE:: getDCBInformation() API COMPLETED..");
			
			return dcbInfoModel;
		}
		public ArrayList<ConfigModel> buildFcoeBootConfigModel(String portWWN) throws ModelException, DTOModelBindException{
			ArrayList<ConfigModel> bootConfigModels = new ArrayList<ConfigModel>();

			ConfigModel bootDetails = (ConfigModel) metaConfigUtility
					.loadModelConfigType(false,"Model.xml","M_FCOE_BOOTCONFIG" ,language);
			
			// No adapter data is read here. The list holds one template model tagged with portWWN
			// as its sub type.
			bootDetails.setConfigSubType(portWWN);
			bootConfigModels.add(bootDetails);
			return bootConfigModels;
		}
		//FCOE TARGET MAPPING
		/**
		 * This Functions is used to get FCOE target mapping.
		 * 
		 * @return the bound target mapping model
		 */
		public ConfigModel buildTargetMappingModel(String portWWN) throws ModelException, DTOModelBindException{
			logger.log("FCOE:: getCurrentFCoETargetMappings() API STARTED..");
			ConfigModel mapModel = (ConfigModel) metaConfigUtility
					.loadModelConfigType(false,"Model.xml","M_TARGETMAPPING" ,language);
			ConfigModel modifiedModel = null;
			// The mapping DTO starts with active bind type and automapping both fixed to Not
			// Available. Only the current mappings, their LUNs and the persistent bindings come
			// from the adapter.
			TargetMappingDTO mapdto = new TargetMappingDTO();
				//Mocked//
				mapdto.setActiveBindType("Not Available");
				mapdto.setAutomapping("Not Available");
				FcoeMappedTargetInfoDTO[] currentFCoETargetMappingDTOs = adapterAPI.getCurrentFCoETargetMappings(portWWN);				
				if(currentFCoETargetMappingDTOs != null){
					mapdto.setCurrentMappings(currentFCoETargetMappingDTOs);
					// Each mapped target's LUNs are fetched by its port name and attached to the
					// adapter's own DTO in place; a null or empty LUN array leaves that target's
					// LUNs unset. For example, three current mappings cause three
					// getFCoETargetLuns calls.
					for(int i=0;i< currentFCoETargetMappingDTOs.length;i++){
						FcoeMappedTargetInfoDTO mappedTargetInfoDTO=currentFCoETargetMappingDTOs[i];
						FCoETargetLunDTO[]	targetLunDetails=adapterAPI.getFCoETargetLuns(portWWN, mappedTargetInfoDTO.getPortName());
						if(targetLunDetails!=null&&targetLunDetails.length>0)
							mappedTargetInfoDTO.setFcoeTargetLuns(targetLunDetails);
					}
					
				}
				// Persistent bindings are read whether or not any current mappings were found.
				FcoePersistentTInfoDTO[] fcoePersistentTInfoDTOs = 	adapterAPI.getPersistentTargetBinding(portWWN);
				if(fcoePersistentTInfoDTOs != null){
					mapdto.setPersistentBindings(fcoePersistentTInfoDTOs);
				}
			// mapdto is never null here, so a model is always bound and returned, even when both
			// adapter reads yield null.
			if(mapdto != null){
				modifiedModel = fCoEModelbinder.bindDTOToModel(mapModel, mapdto, portWWN);
		}
			logger.log("FCOE:: getCurrentFCoETargetMappings() API COMPLETED..");
			return modifiedModel;
		}
		public ConfigModel buildPortInformationModel(String portWWN) throws ModelException, DTOModelBindException{
			logger.log("FCOE:: getFCoEPortInformation() API STARTED to build PortInfo..");
			ConfigModel portInfoModel = (ConfigModel) metaConfigUtility
					.loadModelConfigType(false,"Model.xml","M_FCOE_PORTINFORMATION" ,language);
			FCoEPortInformationDTO portInfoDTO = adapterAPI.getFCoEPortInformation(portWWN);	
			ConfigModel modifiedModel = null;
			if(portInfoDTO != null){
				modifiedModel = fCoEModelbinder.bindDTOToModel(portInfoModel, portInfoDTO, portWWN);
		}
			logger.log("FCOE:: getFCoEPortInformation() API COMPLETED..");
			return modifiedModel;		
		}
		public ConfigModel buildFabricInformationModel(String portWWN) throws ModelException, DTOModelBindException{
			logger.log("FCOE:: getFCoEPortInformation() API STARTED to build FabricInfo..");
			ConfigModel fabricInfoModel = (ConfigModel) metaConfigUtility
					.loadModelConfigType(false,"Model.xml","M_FCOE_FABRIC_INFO" ,language);
			FCoEPortInformationDTO fabricInfoDTO = adapterAPI.getFCoEPortInformation(portWWN);
			ConfigModel modifiedModel = null;
			if(fabricInfoDTO != null){
				// The same port information used for the port information model is read again and
				// tagged with config type M_FCOE_FABRIC_INFO before it is bound to the fabric
				// template.
				fabricInfoDTO.setConfigType("M_FCOE_FABRIC_INFO");
				modifiedModel = fCoEModelbinder.bindDTOToModel(fabricInfoModel, fabricInfoDTO, portWWN);
		}
			logger.log("FCOE:: getFCoEPortInformation() API COMPLETED..");
			return modifiedModel;
		}

		public ConfigModel buildStatisticsModel(String portWWN) throws ModelException, DTOModelBindException{
			logger.log("FCOE:: getFCoEPortStatistics() API STARTED..");			
			ConfigModel fcoePortStatisticsModel = (ConfigModel) metaConfigUtility
						.loadModelConfigType(false,"Model.xml","M_STATISTICS" ,language);
			ConfigModel modifiedModel = null;				
			FCoEPortStatisticsDTO fcoePortStatisticsDTO = adapterAPI.getFCoEPortStatistics(portWWN);
			// Statistics are read from the adapter on each call and are not cached; a null read
			// yields a null model.
			if(fcoePortStatisticsDTO != null){
				modifiedModel = fCoEModelbinder.bindDTOToModel(fcoePortStatisticsModel, fcoePortStatisticsDTO, portWWN);
				
	    		}			
		
			logger.log("FCOE:: getFCoEPortStatistics() API COMPLETED..");
			return modifiedModel;
		}					
		
}
