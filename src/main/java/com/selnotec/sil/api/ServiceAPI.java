/*
 * Serves as the entry point the UI layer calls to start and end the adapter session, to build
 * every configuration model at startup, and to rebuild single models on refresh. discoverCNA loads
 * settings and builds the navigation tree. It then walks the port initiators listed under the tree
 * root and, by port type, asks the FCoE or iSCSI implementation for that port's models, adding
 * each non-null one to the shared ModelCollection singleton. The refresh methods only build and
 * return a model; they leave the collection untouched so the caller can place it. All delegates
 * are static, so every instance reaches the same adapter and implementation objects.
 */
package com.selnotec.sil.api;

import com.selnotec.app.model.PortInitiator;
import com.selnotec.app.model.iscsi.ISCSILoginOptions;
import com.selnotec.app.model.iscsi.ISCSIPortInformation;
import com.selnotec.app.model.iscsi.ISCSITargetDiscovery;
import com.selnotec.app.model.iscsi.ISCSITargetSession;
import com.selnotec.app.model.iscsi.IscsiBootSession;
import com.selnotec.framework.constant.CNUConstants;
import com.selnotec.framework.listener.ConfigChangeProxyListener;
import com.selnotec.framework.utility.ModelCollectionUtility;
import com.selnotec.framework.utility.OSUtility;
import com.selnotec.ial.MonitoringDTO;
import com.selnotec.ial.api.AdapterAPI;
import com.selnotec.platform.Preloader;
import com.selnotec.sil.FCoEServiceImpl;
import com.selnotec.sil.IscsiServiceImpl;
import com.selnotec.sil.ServiceImpl;
import com.converg.cnu.CNUService;
import com.converg.framework.exception.DTOModelBindException;
import com.converg.framework.exception.ModelException;
import com.converg.framework.model.ConfigModel;
import com.converg.framework.model.ModelCollection;
import com.converg.framework.utility.ConfigLogger;

import java.util.ArrayList;

/**
 * ServiceAPI class is the API class for communicating between Service Layer
 * (SIL) and UI Layer (UIL). This API is exposed to UIL for accessing SIL
 * functionality.
 */
public class ServiceAPI implements CNUService {

	/**
	 * Protected and static, so one AdapterAPI is shared by every instance and can be reached from
	 * subclasses.
	 */
	protected static AdapterAPI adapterAPI = new AdapterAPI();

	/**
	 * Holds whichever implementation is about to be called; each method that reads it assigns it
	 * first and then casts it back to that concrete type, so no method relies on a value another
	 * call left behind.
	 */
	private static ServiceAPI serviceAPI = null;

	// service API
	private static ServiceImpl serviceImpl = new ServiceImpl();
	// sil.ial service API
	private static FCoEServiceImpl fCoEServiceImpl = new FCoEServiceImpl();
	// sil.ial service API for ISCSI
	private static IscsiServiceImpl iscsiServiceImpl = new IscsiServiceImpl();

	private ConfigLogger logger = ConfigLogger.getConfigLogger();
	// Util
	private static ModelCollectionUtility modelCollectionUtility = new ModelCollectionUtility();

	// init and opens the session for communicating with IAL.
	@Override
	public int startSession(String locale) {
		// A null locale falls back to "en"; the int status from AdapterAPI.init is returned
		// unchanged.
		if (locale == null) {
			return adapterAPI.init("en");
		} else {
			return adapterAPI.init(locale);
		}
	}

	// Builds all models for the discovered adapters; returns 0 once the
	// navigation tree is found, -1 otherwise
	@Override
	public int discoverCNA() {
		// Stays -1 unless the tree root model is found below; an exception thrown before that
		// point returns -1, while one thrown after retVal is set still returns 0.
		int retVal = -1;
		try {
			// Load settings
			serviceAPI = serviceImpl;
			serviceImpl.loadSettings();
			// Build navigation tree
			ArrayList<ConfigModel> treeModels = serviceImpl
					.buildNavigationTree();
			// The tree models must be in the collection before the root lookup below, because that
			// lookup reads from the collection rather than from treeModels.
			if (treeModels != null && !treeModels.isEmpty()) {
				ModelCollection.getModelCollection().addToModelCollection(
						treeModels);
			}
			// The root is found by type "M_TREEVIEW" and subtype "CONFIG_MODEL_SUBTYPE"; if it is
			// null, no per-port models are built and the method returns -1.
			ConfigModel navigationTreeModel = ModelCollection
					.getModelCollection().getConfigModel(
							"M_TREEVIEW",
							"CONFIG_MODEL_SUBTYPE");
			System.out.println("ServiceAPI : Collection size Before : "
					+ ModelCollection.getModelCollection()
							.getConfigCollection().size());
			// call iscsi discovery adaptor
			serviceAPI = iscsiServiceImpl;
			// The cast holds because serviceAPI was assigned the iSCSI implementation on the line
			// above.
			ArrayList<ConfigModel> iscsiInfoModel = ((IscsiServiceImpl) serviceAPI)
					.buildIscsiCNAAdapterInfoModel();
			System.out.println("ServiceAPI : Collection size after : "
					+ ModelCollection.getModelCollection()
							.getConfigCollection().size());

			logger.log("ServiceAPI : Collection size after : "
					+ ModelCollection.getModelCollection()
							.getConfigCollection().size());
			// Add model to collection
			if (iscsiInfoModel != null) {
				ModelCollection.getModelCollection().addToModelCollection(
						iscsiInfoModel);
			}

			// Build CNA details
			int ports = 0;
			// ports stays 0 when there are no initiators, so the final progress update reports 0
			// of 0; otherwise it reports size of size.
			if (navigationTreeModel != null) {
				ArrayList<PortInitiator> portInitiatorList = modelCollectionUtility
						.getPortInitiatorList(navigationTreeModel);
				retVal = 0;
				// Progress is reported as i + 1 of size, so with 3 ports the bar is told 1/3, 2/3
				// and then 3/3.
				if (portInitiatorList != null && portInitiatorList.size() > 0) {
					int size = portInitiatorList.size();
					ports = size;
					for (int i = 0; i < portInitiatorList.size(); i++) {
						PortInitiator portInitiator = portInitiatorList.get(i);
						// update progress bar
						Preloader.updateProgressBar(i + 1, size);
						// Ports of any other type build no models but still advance the progress
						// bar.
						switch (portInitiator.getType()) {
						case CNUConstants.PORT_TYPE_FCOE:
							serviceAPI = fCoEServiceImpl;
							// port info
							ConfigModel portInfoModel = ((FCoEServiceImpl) serviceAPI)
									.buildPortInformationModel(portInitiator
											.getPortWWNOrMACAddress());
							// Add model to collection
							if (portInfoModel != null) {
								ModelCollection.getModelCollection()
										.addToModelCollection(portInfoModel);
							}
							// fabric info
							ConfigModel fabricInfoModel = ((FCoEServiceImpl) serviceAPI)
									.buildFabricInformationModel(portInitiator
											.getPortWWNOrMACAddress());
							// Add model to collection
							if (fabricInfoModel != null) {
								ModelCollection.getModelCollection()
										.addToModelCollection(fabricInfoModel);
							}
							// statistics info
							if (OSUtility.isWindows()) {
								// Statistics are built only on Windows. The statistics model is
								// parented to the port info model after it is added, and that
								// parent is null when no port info model was built.
								ConfigModel fcoeStatisticsInfoModel = ((FCoEServiceImpl) serviceAPI)
										.buildStatisticsModel(portInitiator
												.getPortWWNOrMACAddress());
								// Add model to collection
								if (fcoeStatisticsInfoModel != null) {
									ModelCollection
											.getModelCollection()
											.addToModelCollection(
													fcoeStatisticsInfoModel);
									fcoeStatisticsInfoModel
											.setParent(portInfoModel);
								}
							}
							// target mapping info
							ConfigModel targetMappingModel = ((FCoEServiceImpl) serviceAPI)
									.buildTargetMappingModel(portInitiator
											.getPortWWNOrMACAddress());
							// Add model to collection
							if (targetMappingModel != null) {
								// Unlike the statistics model, the target mapping model gets its
								// parent before it is added to the collection.
								targetMappingModel.setParent(portInfoModel);
								ModelCollection
										.getModelCollection()
										.addToModelCollection(targetMappingModel);
							}
							// build port status model
							ConfigModel fcoePortStatusModel = ((FCoEServiceImpl) serviceAPI)
									.buildFcoePortStatusModel(portInitiator
											.getPortWWNOrMACAddress());
							if (fcoePortStatusModel != null) {
								ModelCollection.getModelCollection()
										.addToModelCollection(
												fcoePortStatusModel);
							}
							// build DCB information model
							ConfigModel fcoeDCBConfigModel = ((FCoEServiceImpl) serviceAPI)
									.buildDCBInformationModel(portInitiator
											.getPortWWNOrMACAddress());
							if (fcoeDCBConfigModel != null) {
								ModelCollection.getModelCollection()
										.addToModelCollection(
												fcoeDCBConfigModel);
							}
							// build boot cfg model
							ArrayList<ConfigModel> fcoeBootConfigModels = ((FCoEServiceImpl) serviceAPI)
									.buildFcoeBootConfigModel(portInitiator
											.getPortWWNOrMACAddress());
							if (fcoeBootConfigModels != null) {
								ModelCollection.getModelCollection()
										.addToModelCollection(
												fcoeBootConfigModels);
							}
							break;
						// Each iSCSI port gets six models, all looked up by the same port address;
						// each one is added only if it is non-null, and none of them is given a
						// parent.
						case CNUConstants.PORT_TYPE_ISCSI:
							serviceAPI = iscsiServiceImpl;
							// port info
							ConfigModel iscsiPortInfoModel = ((IscsiServiceImpl) serviceAPI)
									.buildIscsiPortInfoModel(portInitiator
											.getPortWWNOrMACAddress());
							// Add model to collection
							if (iscsiPortInfoModel != null) {
								ModelCollection.getModelCollection()
										.addToModelCollection(iscsiPortInfoModel);
							}
							// Iscsi Target discovery
							ConfigModel iscsiTargetDiscoverModel = ((IscsiServiceImpl) serviceAPI)
									.buildIscsiTargetDiscoveryModel(portInitiator
											.getPortWWNOrMACAddress());
							if (iscsiTargetDiscoverModel != null) {
								ModelCollection.getModelCollection()
										.addToModelCollection(
												iscsiTargetDiscoverModel);
							}
							// iscsi statistics
							ConfigModel iscsiStatisticsModel = ((IscsiServiceImpl) serviceAPI)
									.buildIscsiStatisticsModel(portInitiator
											.getPortWWNOrMACAddress());
							if (iscsiStatisticsModel != null) {
								ModelCollection.getModelCollection()
										.addToModelCollection(
												iscsiStatisticsModel);

							}
							// build port status model
							ConfigModel iscsiPortStatusModel = ((IscsiServiceImpl) serviceAPI)
									.buildIscsiPortStatusModel(portInitiator
											.getPortWWNOrMACAddress());
							if (iscsiPortStatusModel != null) {
								ModelCollection.getModelCollection()
										.addToModelCollection(
												iscsiPortStatusModel);
							}
							// build driver parameters model
							ConfigModel driverParametersModel = ((IscsiServiceImpl) serviceAPI)
									.buildDriverParametersModel(portInitiator
											.getPortWWNOrMACAddress());
							if (driverParametersModel != null) {
								ModelCollection.getModelCollection()
										.addToModelCollection(
												driverParametersModel);
							}

							// ISCSI boot config model
							ConfigModel iscsiBootConfigModel = ((IscsiServiceImpl) serviceAPI)
									.buildIscsiBootConfigModel(portInitiator
											.getPortWWNOrMACAddress());
							if (iscsiBootConfigModel != null) {
								ModelCollection.getModelCollection()
										.addToModelCollection(
												iscsiBootConfigModel);
							}
							break;
						default:
							break;
						}
					}
				}
			}

			// update progress bar
			Preloader.updateProgressBar(ports, ports);
			// build ISNS Model
			serviceAPI = iscsiServiceImpl;
			// The iSNS and login-options models are built once for the host, after the per-port
			// loop, not once for each port.
			ConfigModel iscsiIsnsModel = ((IscsiServiceImpl) serviceAPI)
					.buildIscsiIsnsModel();
			if (iscsiIsnsModel != null) {
				ModelCollection.getModelCollection().addToModelCollection(
						iscsiIsnsModel);
			}
			// build iscsi initiator model
			serviceAPI = iscsiServiceImpl;
			ConfigModel iscsiLoginOptionsModel = ((IscsiServiceImpl) serviceAPI)
					.buildIscsiLoginOptionsModel();
			if (iscsiLoginOptionsModel != null) {
				ModelCollection.getModelCollection().addToModelCollection(
						iscsiLoginOptionsModel);
			}

			// build host model
			serviceAPI = serviceImpl;
			// The host model is built last by the general implementation, so an exception in any
			// earlier step skips it.
			ConfigModel hostModel = ((ServiceImpl) serviceAPI).buildHostModel();
			if (hostModel != null) {
				ModelCollection.getModelCollection().addToModelCollection(
						hostModel);
			}

		} catch (ModelException ex) {
			// Both exception types are printed and logged but not rethrown; execution continues to
			// the final logging, enabling the listener and returning retVal.
			System.out.println("ModelException : " + ex);
			logger.logException(ex);
		} catch (DTOModelBindException ex) {
			System.out.println("DTOModelBindException : " + ex);
			logger.logException(ex);
		}

		System.out.println(" ServiceAPI : Collection size After : "
				+ ModelCollection.getModelCollection().getConfigCollection()
						.size());
		logger.log(" ServiceAPI : Collection size After : "
				+ ModelCollection.getModelCollection().getConfigCollection()
						.size());

		// Enable config listener.
		ConfigChangeProxyListener.getConfigChangeProxyListener()
				.setEnableProxyListener(true);
		// The config-change proxy listener has already been enabled above, even when an exception
		// cut discovery short.
		return retVal;
	}

	// Target-Tree refresh functionality
	public ConfigModel refreshTargets(String portWwnOrMac) {
		// Returns null if building fails. The result is cast to ISCSITargetDiscovery, so a model
		// of another type would throw ClassCastException.
		ISCSITargetDiscovery targetModel = null;
		serviceAPI = iscsiServiceImpl;
		try {
			targetModel = (ISCSITargetDiscovery) ((IscsiServiceImpl) serviceAPI)
					.buildIscsiTargetDiscoveryModel(portWwnOrMac);
		} catch (ModelException ex) {
			logger.logException(ex);
		} catch (DTOModelBindException ex) {
			logger.logException(ex);
		}
		return targetModel;
	}

	// Refresh Initiator UI
	public ConfigModel refreshInitiator() {
		// Same pattern as refreshTargets: null on a model or binding exception, and a cast to the
		// expected model class.
		ISCSILoginOptions initiatorModel = null;
		serviceAPI = iscsiServiceImpl;
		try {
			initiatorModel = (ISCSILoginOptions) ((IscsiServiceImpl) serviceAPI)
					.buildIscsiLoginOptionsModel();
		} catch (ModelException ex) {
			logger.logException(ex);
		} catch (DTOModelBindException ex) {
			logger.logException(ex);
		}
		return initiatorModel;
	}

	// Refresh Network Information UI
	public ConfigModel refreshNetworkInformation(String portWwnOrMac) {
		// Builds a fresh iSCSI port info model for one port address, or returns null if building
		// fails.
		ISCSIPortInformation iscsiPortModel = null;
		serviceAPI = iscsiServiceImpl;
		try {
			iscsiPortModel = (ISCSIPortInformation) ((IscsiServiceImpl) serviceAPI)
					.buildIscsiPortInfoModel(portWwnOrMac);
		} catch (ModelException ex) {
			logger.logException(ex);
		} catch (DTOModelBindException ex) {
			logger.logException(ex);
		}
		return iscsiPortModel;
	}

	// Session Information for target
	public ConfigModel targetSessionInfo(String macAddress, String targetName,
			int sessionId) {
		// Passes the MAC address, target name and session id straight through. It returns null if
		// building fails.
		ISCSITargetSession targetSessionModel = null;
		serviceAPI = iscsiServiceImpl;
		try {
			targetSessionModel = (ISCSITargetSession) ((IscsiServiceImpl) serviceAPI)
					.buildIscsiTargetSessionModel(macAddress, targetName,
							sessionId);
		} catch (ModelException ex) {
			logger.logException(ex);
		} catch (DTOModelBindException ex) {
			logger.logException(ex);
		}
		return targetSessionModel;
	}

	// Session information for boot session
	public ConfigModel getBootSessionInfo(String macAddress, String targetName,
			int sessionId) {
		// Same as targetSessionInfo but builds the boot-session model, which is cast to
		// IscsiBootSession.
		IscsiBootSession bootSessionModel = null;
		serviceAPI = iscsiServiceImpl;
		try {
			bootSessionModel = (IscsiBootSession) ((IscsiServiceImpl) serviceAPI)
					.buildIscsiBootSessionModel(macAddress, targetName,
							sessionId);
		} catch (ModelException ex) {
			logger.logException(ex);
		} catch (DTOModelBindException ex) {
			logger.logException(ex);
		}
		return bootSessionModel;
	}

	// Refresh Navigation Tree
	public ArrayList<ConfigModel> refreshNavigationTree() {
		// Calls the general implementation directly, without the shared serviceAPI field. It
		// returns null on failure and adds nothing to the collection.
		ArrayList<ConfigModel> treeModels = null;
		try {
			treeModels = serviceImpl.buildNavigationTree();

		} catch (ModelException ex) {
			logger.logException(ex);
		} catch (DTOModelBindException ex) {
			logger.logException(ex);
		}
		return treeModels;

	}

	@Override
	public int closeSession() {
		// Returns the int status of AdapterAPI.close unchanged.
		return adapterAPI.close();
	}

	/**
	 * Delegates straight to the general implementation without catching anything.
	 */
	public MonitoringDTO monitorPortStates() {
		return serviceImpl.monitorPortStates();
	}
}
