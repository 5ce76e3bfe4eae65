/*
 * Implements the UI-facing service calls by forwarding model rebuilds to one static ServiceAPI and
 * adapter queries to AdapterAPI. Each refresh method gets a new model, removes the collection
 * entry with the same config type and subtype, then adds the new one; a null result leaves the old
 * entry in place. refreshNavigationTree swaps the four tree root models for the rebuilt ones and
 * then refreshes the targets of each iSCSI port. When the adapter returns null, the adapter
 * queries log the localized text of the last adapter error.
 */
package com.selnotec.uil;

import com.selnotec.app.model.PortInitiator;
import com.selnotec.app.model.fcoe.FCoEBootConfigurationCurrentSettingsDTO;
import com.selnotec.app.model.fcoe.FCoEDCBConfiguration;
import com.selnotec.app.model.iscsi.ISCSILoginOptions;
import com.selnotec.app.model.iscsi.ISCSIPortInformation;
import com.selnotec.app.model.iscsi.ISCSITargetDiscovery;
import com.selnotec.framework.constant.CNUConstants;
import com.selnotec.framework.utility.Internationalization;
import com.selnotec.framework.utility.ModelCollectionUtility;
import com.selnotec.ial.ErrorMessageDTO;
import com.selnotec.ial.FCoEBootConfigDTO;
import com.selnotec.ial.FCoE_DCBCfgDTO;
import com.selnotec.ial.IscsiTargetDTO;
import com.selnotec.ial.api.AdapterAPI;
import com.selnotec.ial.fcoe.bootcfg.BootDataAdapter;
import com.selnotec.ial.fcoe.dcb.DCBDataAdapter;
import com.selnotec.sil.FCoEServiceImpl;
import com.selnotec.sil.api.ServiceAPI;
import com.selnotec.uil.api.UIServiceAPI;
import com.converg.framework.controller.ConfigIdentifier;
import com.converg.framework.controller.NavigationContext;
import com.converg.framework.exception.DTOModelBindException;
import com.converg.framework.exception.ModelException;
import com.converg.framework.model.ConfigModel;
import com.converg.framework.model.ModelCollection;
import com.converg.framework.utility.ConfigLogger;
import com.converg.framework.view.ApplicationContext;

import java.util.ArrayList;

public class UIServiceImpl extends UIServiceAPI {
	/**
	 * Static, so every instance shares it; since ServiceAPI's implementation fields are static,
	 * this reaches the same implementations that discovery used.
	 */
	private static ServiceAPI serviceAPI = new ServiceAPI();
	private static AdapterAPI adapterAPI = new AdapterAPI();
	private ModelCollectionUtility modelCollectionUtility = new ModelCollectionUtility();
	/**
	 * Stays null until refreshFCoETargets assigns it the FCoE implementation.
	 */
	private static ServiceAPI fcoeServiceAPI = null;
	// sil.ial service API
	private static FCoEServiceImpl fCoEServiceImpl = new FCoEServiceImpl();
	private ConfigLogger logger = ConfigLogger.getConfigLogger();

	@Override
	public ConfigModel refreshTargets(String portWwnOrMac) {
		// updated the Target map
		ISCSITargetDiscovery targetModel = (ISCSITargetDiscovery) serviceAPI
				.refreshTargets(portWwnOrMac);
		// A null result means the build failed in ServiceAPI; the collection is left unchanged and
		// null is returned.
		if (targetModel != null) {
			// Remove old Models
			removeOldModel(targetModel);
			// Add new model to collection
			ModelCollection.getModelCollection().addToModelCollection(
					targetModel);
		}
		return targetModel;
	}

	@Override
	public ConfigModel refreshFCoETargets(String portWwnOrMac) {
		// updated the Target map
		fcoeServiceAPI = fCoEServiceImpl;
		// The parent is looked up by type "M_FCOE_PORTINFORMATION" with the port address as
		// subtype; if none is found, the new model's parent is null.
		ConfigModel portInfoModel = ModelCollection.getModelCollection()
				.getConfigModel("M_FCOE_PORTINFORMATION", portWwnOrMac);
		ConfigModel targetMappingModel = null;
		try {
			targetMappingModel = ((FCoEServiceImpl) fcoeServiceAPI)
					.buildTargetMappingModel(portWwnOrMac);
		} catch (ModelException e) {
			// On either exception the stack trace is printed and targetMappingModel stays null, so
			// the method returns null and the collection is not touched.
			e.printStackTrace();
		} catch (DTOModelBindException e) {
			e.printStackTrace();
		}
		if (targetMappingModel != null) {
			// The parent is set before the swap, so the model added to the collection already
			// carries it.
			targetMappingModel.setParent(portInfoModel);
			// Remove old Models
			removeOldModel(targetMappingModel);
			// Add new model to collection
			ModelCollection.getModelCollection().addToModelCollection(
					targetMappingModel);
		}
		return targetMappingModel;
	}

	/**
	 * The session identifier is parsed as a decimal int, and a non-numeric value throws
	 * NumberFormatException. Without a session identifier the session id stays 0. Element 0 of
	 * the identifier is passed as the target name; without an identifier the target name is null.
	 */
	public ConfigModel getTargetSession(NavigationContext navigationContext) {
		int sessionId = 0;
		String targetName = null;
		ConfigIdentifier identifier = navigationContext.getConfigIdentifier();
		if (identifier != null) {
			targetName = identifier.get(0);
			if (identifier.getSessionIdentifier() != null) {
				sessionId = Integer
						.parseInt(identifier.getSessionIdentifier());
			}
		}
		// The context's config subtype is passed as the MAC address argument.
		return serviceAPI
				.targetSessionInfo(navigationContext.getConfigSubType(),
						targetName, sessionId);
	}

	public ConfigModel getTargetSession(String macAddress, String targetName,
			int sessionId) {

		return serviceAPI.targetSessionInfo(macAddress,
				targetName, sessionId);
	}

	// Session information for Boot sessions
	public ConfigModel getIscsiBootSession(String macAddress, String targetName,
			String sessionId) {
		// The session id string is parsed as a decimal int; a null or non-numeric value throws
		// NumberFormatException before ServiceAPI is called.
		return serviceAPI.getBootSessionInfo(macAddress,
				targetName, Integer.parseInt(sessionId));
	}

	/**
	 * Finds the old model by the new model's type and subtype and removes it. Callers run it
	 * before adding the new model, so the lookup finds the previous entry.
	 */
	private void removeOldModel(ConfigModel model) {
		// Remove Previous Model
		ConfigModel oldModel = ModelCollection.getModelCollection()
				.getConfigModel(model.getConfigType(),
						model.getConfigSubType());
		if (oldModel != null) {
			ModelCollection.getModelCollection().removeModelFromCollection(
					oldModel);
		}
	}

	@Override
	public void refreshNavigationTree() {
		// rebuild the navigation tree
		ArrayList<ConfigModel> newTreeModels = serviceAPI
				.refreshNavigationTree();
		ConfigModel rootModel = null;
		ConfigModel nicRootModel = null;
		ConfigModel iscsiRootModel = null;
		ConfigModel fcoeRootModel = null;
		if (newTreeModels != null) {
			// An empty list counts like null: nothing is replaced and no targets are refreshed.
			if (newTreeModels != null && !newTreeModels.isEmpty()) {
				rootModel = ModelCollection.getModelCollection()
						.getConfigModel("M_TREEVIEW",
								"CONFIG_MODEL_SUBTYPE");
				nicRootModel = ModelCollection.getModelCollection()
						.getConfigModel("M_TREEVIEW_NIC",
								"CONFIG_MODEL_SUBTYPE");
				fcoeRootModel = ModelCollection.getModelCollection()
						.getConfigModel("M_TREEVIEW_FCOE",
								"CONFIG_MODEL_SUBTYPE");
				iscsiRootModel = ModelCollection.getModelCollection()
						.getConfigModel("M_TREEVIEW_ISCSI",
								"CONFIG_MODEL_SUBTYPE");
				// The roots are replaced only when all four exist. If any is missing, the new tree
				// models are dropped and the old roots stay, but the iSCSI target refresh below
				// still runs.
				if (rootModel != null && nicRootModel != null
						&& fcoeRootModel != null && iscsiRootModel != null) {
					ModelCollection.getModelCollection()
							.removeModelFromCollection(rootModel);
					ModelCollection.getModelCollection()
							.removeModelFromCollection(nicRootModel);
					ModelCollection.getModelCollection()
							.removeModelFromCollection(fcoeRootModel);
					ModelCollection.getModelCollection()
							.removeModelFromCollection(iscsiRootModel);
					ModelCollection.getModelCollection().addToModelCollection(
							newTreeModels);
				}
				// The root is looked up again because the swap above may have replaced it.
				rootModel = ModelCollection.getModelCollection()
						.getConfigModel("M_TREEVIEW",
								"CONFIG_MODEL_SUBTYPE");
				if (rootModel != null) {
					ArrayList<PortInitiator> portInitiatorList = modelCollectionUtility
							.getPortInitiatorList(rootModel);
					if (portInitiatorList != null
							&& portInitiatorList.size() > 0) {
						for (int i = 0; i < portInitiatorList.size(); i++) {
							PortInitiator portInitiator = portInitiatorList.get(i);
							// refresh targets of iSCSI ports
							switch (portInitiator.getType()) {
							// Only iSCSI ports are refreshed here; FCoE target maps are refreshed
							// only through refreshFCoETargets.
							case CNUConstants.PORT_TYPE_ISCSI:
								refreshTargets(portInitiator.getPortWWNOrMACAddress());
								break;
							default:
								break;
							}
						}
					}
				}
			}
		}
	}

	public ConfigModel refreshInitiator() {
		// reload the initiator model
		ISCSILoginOptions initiatorModel = (ISCSILoginOptions) serviceAPI
				.refreshInitiator();
		// Same swap as refreshTargets: old model out, new model in, and no change if the build
		// failed.
		if (initiatorModel != null) {

			// Remove old Models
			removeOldModel(initiatorModel);
			// Add new model to collection
			ModelCollection.getModelCollection().addToModelCollection(
					initiatorModel);
		}
		return initiatorModel;

	}

	public ConfigModel refreshNetworkInfo(String portWwnOrMac) {
		ISCSIPortInformation iscsiPortModel = (ISCSIPortInformation) serviceAPI
				.refreshNetworkInformation(portWwnOrMac);
		// Replaces the stored iSCSI port info model with the rebuilt one when the rebuild
		// succeeded.
		if (iscsiPortModel != null) {

			// Remove old Models
			removeOldModel(iscsiPortModel);
			// Add new model to collection
			ModelCollection.getModelCollection().addToModelCollection(
					iscsiPortModel);
		}
		return iscsiPortModel;

	}

	@Override
	public IscsiTargetDTO getTargetInfo(String macAddress, String targetName) {
		// A null DTO is logged together with the localized last-error text and still returned as
		// null.
		IscsiTargetDTO targetDTO = adapterAPI.getISCSITargetInformation(
				macAddress, targetName);
		if (targetDTO == null) {
			logger.log("Error in fetching getTargetInfo() API. ErroMsg::"
					+ getErrorMsg());
		}
		return targetDTO;
	}

	// Localized text of the last adapter error
	@Override
	public String getErrorMsg() {
		String errCode = null;
		ErrorMessageDTO msg = adapterAPI.getLastErrorMessage();
		// The code is formatted as uppercase hex with a 0x prefix: 255 becomes "0xFF", and -1
		// becomes "0xFFFFFFFF" because toHexString prints the unsigned value.
		errCode = "0x" + Integer.toHexString(msg.getErrorCode()).toUpperCase();
		logger.log("Error Message :" + msg.toString());
		logger.log("Error Code (Hex) :" + errCode);
		// The error text is looked up with the language of the application's configured locale.
		String language = ApplicationContext.getApplicationContext().getSettings()
				.getConfigLocale().getLanguage();
		return Internationalization.getLocaleErrorText(language, errCode);
	}

	public String getNicPartitionState(String wwn) {
		String state = adapterAPI.getNicPartitionMode(wwn);
		// Both null and an empty string count as a failure and are logged, but the state is
		// returned as is.
		if (state == null || state.isEmpty()) {
			logger.log("Error in fetching getNicPartitionMode() API. ErroMsg::"
					+ getErrorMsg());
		}
		return state;
	}

	@Override
	public ConfigModel getDCBConfiguration(String portWWN) {
		// get the DCB model from the adapter
		FCoE_DCBCfgDTO dcbcfgdto = adapterAPI.getDCBConfiguration(portWWN);
		FCoEDCBConfiguration dcbConfig = null;
		if (dcbcfgdto == null) {
			logger.log("Error in fetching getDCBConfiguration() API. ErroMsg::"
					+ getErrorMsg());
		} else {
			// The DTO is converted only when it is non-null; otherwise null is returned.
			dcbConfig = DCBDataAdapter.generateDCBConfigurationModel(dcbcfgdto);
		}

		return dcbConfig;
	}

	@Override
	public ConfigModel getFCoEBootConfiguration(String wwn) {
		FCoEBootConfigDTO fcoeBootConfigDTO = adapterAPI
				.getFCoEBootConfiguration(wwn);
		FCoEBootConfigurationCurrentSettingsDTO model = null;
		if (fcoeBootConfigDTO == null) {
			logger.log("Error in fetching getFCoEBootConfiguration() API. ErroMsg::"
					+ getErrorMsg());
		} else {
			// The boot DTO is converted into the current-settings model; a null DTO returns null
			// after logging.
			model = BootDataAdapter
					.processCurrentFCoEBootConfigurationData(fcoeBootConfigDTO);
		}
		return model;
	}

	public IscsiTargetDTO[] getActiveTarget(String wwn) {
		// A null result is logged and returned unchanged.
		IscsiTargetDTO[] activeTargets = adapterAPI.getISCSITarget(wwn, 0);
		if (activeTargets == null) {
			logger.log("Error in fetching getISCSITarget() API. ErroMsg::"
					+ getErrorMsg());

		}
		return activeTargets;
	}

}
