/*
 * Builds the view models for a converged network adapter tool from data fetched through
 * adapterAPI: four navigation trees (all storage ports, NIC, FCoE, iSCSI), a host dashboard of
 * port, target and LUN counts, and a snapshot of port states for monitoring. buildNavigationTree
 * walks adapters, then port names, then the WWN records of each port, sorts them by port type into
 * per-tree DTOs and binds each DTO through the shared static binders. getCNAList and
 * buildHostModel read the "M_TREEVIEW" model back from ModelCollection under
 * "CONFIG_MODEL_SUBTYPE", so that model must already be present there. loadSettings fills the
 * static language that buildFIPModel passes to the model loader, so it should run first.
 */
package com.selnotec.sil;

import com.selnotec.app.model.CNAPort;
import com.selnotec.app.model.Dashboard;
import com.selnotec.app.model.HostCNA;
import com.selnotec.app.model.HostCNAList;
import com.selnotec.app.model.PortInitiator;
import com.selnotec.app.model.TreeViewModel;
import com.selnotec.app.model.TreeViewModelNIC;
import com.selnotec.app.model.fcoe.CurrentMapping;
import com.selnotec.app.model.fcoe.FCoELun;
import com.selnotec.app.model.fcoe.TargetMapping;
import com.selnotec.app.model.fcoe.TreeViewModelFCOE;
import com.selnotec.app.model.iscsi.ISCSITargetDiscovery;
import com.selnotec.app.model.iscsi.Target;
import com.selnotec.app.model.iscsi.TargetLun;
import com.selnotec.app.model.iscsi.TreeViewModelISCSI;
import com.selnotec.framework.constant.CNUConstants;
import com.selnotec.framework.constant.CNUStringConstants;
import com.selnotec.framework.listener.ConfigChangeProxyListener;
import com.selnotec.framework.utility.MetaConfigUtility;
import com.selnotec.ial.CNUAdapterDTO;
import com.selnotec.ial.DashboardCNAPortDTO;
import com.selnotec.ial.DashboardDTO;
import com.selnotec.ial.DashboardLunDTO;
import com.selnotec.ial.DashboardTargetDTO;
import com.selnotec.ial.FCoEPortInformationDTO;
import com.selnotec.ial.MonitoringDTO;
import com.selnotec.ial.PortWWNDTO;
import com.selnotec.ial.TreeViewDTO;
import com.selnotec.sil.api.ServiceAPI;
import com.converg.framework.exception.DTOModelBindException;
import com.converg.framework.exception.ModelException;
import com.converg.framework.model.Config;
import com.converg.framework.model.ConfigModel;
import com.converg.framework.model.ModelCollection;
import com.converg.framework.utility.ConfigLogger;
import com.converg.framework.view.ApplicationContext;

import java.util.ArrayList;
import java.util.Date;
import java.util.Iterator;

import javafx.collections.FXCollections;
import javafx.collections.ObservableList;

public class ServiceImpl extends ServiceAPI {

	/**
	 * Binders are static and shared by every instance; the generic binder handles the whole tree,
	 * the NIC tree and the dashboard, while the FCoE and iSCSI binders handle only their own
	 * trees.
	 */
	protected static ModelBinder binder = new ModelBinder();
	protected static FCoEModelBinder fCoEModelbinder = new FCoEModelBinder();
	protected static IscsiModelBinder iscsiModelbinder = new IscsiModelBinder();
	protected static MetaConfigUtility metaConfigUtility = new MetaConfigUtility();
	
	protected ConfigChangeProxyListener listener = ConfigChangeProxyListener.getConfigChangeProxyListener();
	
	/**
	 * Static and null until loadSettings runs, so a buildFIPModel call made before that passes a
	 * null language to the loader.
	 */
	protected static String language= null;
	
	protected ConfigLogger logger = ConfigLogger.getConfigLogger();

	public void loadSettings() throws ModelException {
		// Only the language part of the configured locale is kept, so a region setting has no
		// effect here.
		language = ApplicationContext.getApplicationContext().getSettings().getConfigLocale().getLanguage();
	}

	/**
	 * Returns four models in a fixed order (whole tree, NIC, FCoE, iSCSI), so any caller that
	 * picks a tree by index depends on the order of the add calls below.
	 */
	public ArrayList<ConfigModel> buildNavigationTree() throws ModelException, DTOModelBindException {

		ArrayList<ConfigModel> navigationTreeNodes = new ArrayList<ConfigModel>();
		
		String hostName = adapterAPI.getHostName();
				
		//Call adapter to get the list of CNA adapters			
		CNUAdapterDTO[] cnaAdapterList = adapterAPI.getCNAAdapters();

		// Whole tree
		TreeViewDTO dtoForWholeTree = new TreeViewDTO();
		dtoForWholeTree.setConfigType("M_TREEVIEW");
		dtoForWholeTree.setHostName(hostName);

		// Only NIC tree
		TreeViewDTO dtoForNICTree = new TreeViewDTO();
		dtoForNICTree.setConfigType("M_TREEVIEW_NIC");
		dtoForNICTree.setHostName(hostName);

		// Only FCoE tree
		TreeViewDTO dtoForFCoETree = new TreeViewDTO();
		dtoForFCoETree.setConfigType("M_TREEVIEW_FCOE");
		dtoForFCoETree.setHostName(hostName);

		// Only iSCSI tree
		TreeViewDTO dtoForISCSITree = new TreeViewDTO();
		dtoForISCSITree.setConfigType("M_TREEVIEW_ISCSI");
		dtoForISCSITree.setHostName(hostName);



		// A null adapter array skips the loop, and four trees with no CNA ports are still bound
		// and returned.
		for (int adapter = 0; cnaAdapterList != null && adapter < cnaAdapterList.length; adapter++) {

			CNUAdapterDTO cnaAdapterDTO = cnaAdapterList[adapter];
			String cnaAdapterName = cnaAdapterDTO.getName();
			// Reset to the iSCSI personality for each adapter and switched to FCoE once any FCoE
			// record with state "Up" or "Down" is seen; the one value is passed to all four trees,
			// so an adapter with one iSCSI port and one FCoE port is tagged FCoE in each of them.
			String portType = CNUStringConstants.PERSONALITY_ISCSI;
			ArrayList<String> ports = cnaAdapterDTO.getPortNamesList();
			//List of all ports
			ArrayList<PortInitiator> listPortInitiators = new ArrayList<PortInitiator>();
			ArrayList<PortInitiator> listOfNICPorts = new ArrayList<PortInitiator>();
			ArrayList<PortInitiator> listOfFCoEPorts = new ArrayList<PortInitiator>();
			ArrayList<PortInitiator> listOfiSCSIPorts = new ArrayList<PortInitiator>();

			// An adapter whose port-name list is null adds no entry to any of the four trees.
			if (ports != null) {

				for (int portsIndex = 0; portsIndex < ports.size(); portsIndex++) {

					String portName = ports.get(portsIndex);

					// Call adapter to get the list of Port WWNs associated with this port
					PortWWNDTO[] portWWNDTOs = adapterAPI.getPortWWNs(cnaAdapterName, portName);

					for (int port = 0; portWWNDTOs != null && port < portWWNDTOs.length; port++) {
						
						PortWWNDTO portWWNDTO = portWWNDTOs[port];
						// Reset for each WWN record; NIC ports keep it null.
						String initiatorName = null;
					
						logger.log("adapter name : " + cnaAdapterName + " |");
						logger.log(" Port Name " + portName);
						
						int portWWNType = portWWNDTO.getType();

						String status = portWWNDTO.getState();


						// Only records whose state is exactly "Up" or "Down" (case-sensitive)
						// reach any tree; every other state is dropped, and the state must be
						// non-null.
						if(status.equals("Up") || status.equals("Down")) {
							// A type that matches none of the three cases is skipped and appears
							// in no tree.
							switch (portWWNType) {
							case CNUConstants.PORT_TYPE_NIC:

								PortInitiator initiator_NIC = getPortInitiator(cnaAdapterName, portWWNDTO, portName, initiatorName);
								listOfNICPorts.add(initiator_NIC);
								break;
							case CNUConstants.PORT_TYPE_ISCSI:
								logger.log(" | PORT_TYPE_ISCSI : " + portWWNType);
								logger.log(" | macAddress : " + portWWNDTO.getPortWWN() + "\n");

								// The initiator name is fetched with no adapter or port argument,
								// once for every iSCSI record.
								initiatorName = adapterAPI.getInitiator();

								PortInitiator portInitiatorForISCSI = getPortInitiator(cnaAdapterName, portWWNDTO, portName, initiatorName);

								listPortInitiators.add(portInitiatorForISCSI);
								listOfiSCSIPorts.add(portInitiatorForISCSI);
								break;

							case CNUConstants.PORT_TYPE_FCOE:
								portType = CNUStringConstants.PERSONALITY_FCOE;
								logger.log(" | PORT_TYPE_FCOE : " + portWWNType);
								logger.log(" | portWWN : " + portWWNDTO.getPortWWN() + "\n");

								// Looked up by the port WWN; when port information is returned the
								// fabric name becomes the initiator name, otherwise the port WWN
								// itself is used.
								FCoEPortInformationDTO fCoEPortInformationDTO = adapterAPI.getFCoEPortInformation(portWWNDTO.getPortWWN());

								if (fCoEPortInformationDTO  != null) {
									initiatorName = fCoEPortInformationDTO.getFabricName();

								}
								else 
								{
									initiatorName = portWWNDTO.getPortWWN();
								}

								PortInitiator portInitiatorForFCoE = getPortInitiator(cnaAdapterName, portWWNDTO, portName, initiatorName);

								listPortInitiators.add(portInitiatorForFCoE);
								listOfFCoEPorts.add(portInitiatorForFCoE);
								break;
							}

						}
					}
				}
				// The four addCNAPort calls run for every adapter with a non-null port list, even
				// when a list is empty, so each tree gets an entry for such an adapter.
				dtoForWholeTree.addCNAPort(cnaAdapterName, listPortInitiators, portType, cnaAdapterDTO.getSlots());
				dtoForNICTree.addCNAPort(cnaAdapterName, listOfNICPorts, portType, cnaAdapterDTO.getSlots());
				dtoForFCoETree.addCNAPort(cnaAdapterName, listOfFCoEPorts, portType, cnaAdapterDTO.getSlots());
				dtoForISCSITree.addCNAPort(cnaAdapterName, listOfiSCSIPorts, portType, cnaAdapterDTO.getSlots());
			}
		}

		// Call the universal DTO to model binder
		// Bind the entire Tree
		ConfigModel treeViewModelForAllPorts = binder.bindDTOToModel(new TreeViewModel(listener),dtoForWholeTree, "CONFIG_MODEL_SUBTYPE");
		navigationTreeNodes.add(treeViewModelForAllPorts);
		
		// Bind only the NIC port Navigation tree
		ConfigModel treeViewModelForNICPort = binder.bindDTOToModel(new TreeViewModelNIC(listener), dtoForNICTree, "CONFIG_MODEL_SUBTYPE");
		navigationTreeNodes.add(treeViewModelForNICPort);
		
		// Bind only the FCoE port Navigation tree
		ConfigModel treeViewModelForFCoEPort = fCoEModelbinder.bindDTOToModel(new TreeViewModelFCOE(listener), dtoForFCoETree, "CONFIG_MODEL_SUBTYPE");
		navigationTreeNodes.add(treeViewModelForFCoEPort);


		// Bind only the iSCSI port Navigation tree
		ConfigModel treeViewModelForISCSIPort = iscsiModelbinder.bindDTOToModel(new TreeViewModelISCSI(listener), dtoForISCSITree, "CONFIG_MODEL_SUBTYPE");
		navigationTreeNodes.add(treeViewModelForISCSIPort);


		return navigationTreeNodes;
	}

	/**
	 * Copies the record into a new PortInitiator: the port WWN serves as both config subtype and
	 * WWN, the port name as both name and index, and the adapter name as the id.
	 */
	private PortInitiator getPortInitiator(String cnaAdapterName, PortWWNDTO portWWNDTO, String portName, String initiatorName) {
		PortInitiator portInitiator = new PortInitiator(listener);
		portInitiator.setConfigSubType(portWWNDTO.getPortWWN());
		portInitiator.setPortWWN(portWWNDTO.getPortWWN());
		portInitiator.setId(cnaAdapterName);
		portInitiator.setPortName(portName);
		portInitiator.setType(portWWNDTO.getType());
		portInitiator.setPortIndex(portName);
		portInitiator.setInitiatorName(initiatorName);
		portInitiator.setState(portWWNDTO.getState());
		return portInitiator;
	}
	
	/**
	 * Reads the stored whole tree and lists the CNA name of each CNAPort of each host CNA,
	 * duplicates kept; a null host CNA info or list gives an empty list, and the stored model must
	 * be a TreeViewModel for the cast to succeed.
	 */
	public ObservableList<String> getCNAList() {
		
		ConfigModel configModel = ModelCollection.getModelCollection().getConfigModel(
				"M_TREEVIEW",
				"CONFIG_MODEL_SUBTYPE");
		ObservableList<String> cnaList = FXCollections.<String> observableArrayList();
		
		HostCNAList hostCNAInfo = ((TreeViewModel) configModel)
				.getHostCNAInfo();
		
		if (hostCNAInfo != null) {
			
			ArrayList<HostCNA> listHostCNA = hostCNAInfo.getHostCNAList();

			if (listHostCNA != null) {
				for (HostCNA hostCNA : listHostCNA) {
					ArrayList<CNAPort> listCNAPort = hostCNA.getCNAPortList();

					if (listCNAPort != null && !listCNAPort.isEmpty()) {
						for (CNAPort cnaPort : listCNAPort) {
							cnaList.add(cnaPort.getCnaName());
						}	
					}
				}
			}
		}

		return cnaList;
	}

	/**
	 * Counts ports from the stored whole tree, then targets and LUNs from the stored iSCSI
	 * discovery and FCoE target-mapping models, and binds the totals into a Dashboard model keyed
	 * by host name.
	 */
	public ConfigModel buildHostModel() throws ModelException, DTOModelBindException {
		logger.log("Building Dashborad view....");
		ConfigModel configModel = null;

		ConfigModel treeConfigModel = ModelCollection.getModelCollection().getConfigModel(
				"M_TREEVIEW",
				"CONFIG_MODEL_SUBTYPE");
		
		String hostName = adapterAPI.getHostName();
		
		DashboardDTO dashboardDTO = new DashboardDTO();
		DashboardCNAPortDTO dashBoardCNAPortDTO = new DashboardCNAPortDTO();
		DashboardTargetDTO dashBoardTargetDTO = new DashboardTargetDTO();
		DashboardLunDTO dashBoardLunDTO = new DashboardLunDTO();
		
		
		ObservableList<String> allDiscoveryPortsList = FXCollections.<String> observableArrayList();

		int portCount = 0;
		int portUpCount = 0;
		int portDownCount = 0;

		TreeViewModel treeViewModel = (TreeViewModel) treeConfigModel;

		HostCNAList cnaInfo = treeViewModel.getHostCNAInfo();
		// Unlike getCNAList, this path assumes the host CNA info, its list, each port list and
		// each port state are non-null.
		ArrayList<HostCNA> list = cnaInfo.getHostCNAList();
		for (HostCNA cna : list) {
			if (cna != null) {
				for (CNAPort cnaPort : cna.getCNAPortList()) {
					for (PortInitiator port : cnaPort.getPortList()) {

						String portStatus = port.getState();

						// "UP" or "Operational" counts as up and "Down" or "Link Down" as down,
						// ignoring case; any other state is counted in neither, so the total is up
						// plus down. States Up, Operational, Link Down, Unknown give total 3, up
						// 2, down 1.
						if (portStatus.equalsIgnoreCase("UP") || portStatus.equalsIgnoreCase("Operational")) { // operational = UP

							portCount++;	
							portUpCount++;
						} else if (portStatus.equalsIgnoreCase("Down") || portStatus.equalsIgnoreCase("Link Down")) {

							portCount++;
							portDownCount++;

						} 

						// Only iSCSI and FCoE ports become discovery keys; NIC ports are left out
						// of the target and LUN counts.
						if (port.getType() == CNUConstants.PORT_TYPE_ISCSI) {
							allDiscoveryPortsList.add(port.getPortWWNOrMACAddress());
						} else if (port.getType() == CNUConstants.PORT_TYPE_FCOE) {
							allDiscoveryPortsList.add(port.getPortWWNOrMACAddress());
						}
					}
					logger.log("portCount @" + portCount + "\ndownPortCount: " + portDownCount + "upPortCount: " + portUpCount);
					// Set after each CNAPort with running totals, so the final values cover the
					// whole host; with no CNA ports these setters are never called.
					dashBoardCNAPortDTO.setTotalPortCount(portCount);
					dashBoardCNAPortDTO.setStatusDownCount(portDownCount);
					dashBoardCNAPortDTO.setStatusUpCount(portUpCount);
				}
			}
		}

		int connectedTargetCount = 0;
		int unConnectedTargetCount = 0;
		int totalTargetCount = 0;
		int totalLunCount = 0;

		ConfigModel iscsiDiscoveredConfigModel = null;
		ConfigModel fcoeDiscoveredConfigModel = null;
		if (allDiscoveryPortsList != null && !allDiscoveryPortsList.isEmpty()) {
			// Each key is looked up under both the iSCSI discovery and the FCoE target-mapping
			// model, and both add to the same target and LUN totals, so a key listed twice is
			// counted twice.
			for (String portWWN : allDiscoveryPortsList) {
				iscsiDiscoveredConfigModel = ModelCollection.getModelCollection().getConfigModel(
						"M_iSCSI_TARGET_DISCOVERY",
						portWWN);

				// iSCSI connencted , unconnected and lunCount
				if (iscsiDiscoveredConfigModel != null) {
					ArrayList<Target> targetsList = ((ISCSITargetDiscovery) iscsiDiscoveredConfigModel).getTargetsList();
					if (targetsList != null && !targetsList.isEmpty()) {

						Iterator<Target> iscsiTargetIter = targetsList.iterator();

						while (iscsiTargetIter.hasNext()) {
							totalTargetCount++;
							Target target = iscsiTargetIter.next();

							// A target counts as connected only when its status value equals
							// "connected" ignoring case. Three targets, two connected, give
							// connected 2, unconnected 1, total 3.
							if (target.getStatusValue().getValue().equalsIgnoreCase("connected")) {
								connectedTargetCount++;	
							} else {
								unConnectedTargetCount++;
							}

							dashBoardTargetDTO.setConnCount(connectedTargetCount);
							dashBoardTargetDTO.setUnConnCount(unConnectedTargetCount);
							dashBoardTargetDTO.setTotalCount(totalTargetCount);

							ArrayList<TargetLun> targetsLunsList = target.getTargetsLunsList();
							if (targetsLunsList != null && !targetsLunsList.isEmpty()) {

								Iterator<TargetLun> iscsiLunIter = targetsLunsList.iterator();
								while (iscsiLunIter.hasNext()) {
									totalLunCount++;
									TargetLun targetLun = iscsiLunIter.next();
									// Each LUN adds its device type to the DTO, and the count is a
									// running total shared by iSCSI and FCoE LUNs.
									dashBoardLunDTO.addLUNType(targetLun.getDeviceType().getValue());
									dashBoardLunDTO.setCount(totalLunCount);
									logger.log("totalLunCount: " + totalLunCount);
								}
							}
						}	
					}
				}

				// FCoE connencted , unconnected and lunCount
				fcoeDiscoveredConfigModel = ModelCollection.getModelCollection().getConfigModel("M_TARGETMAPPING",
						portWWN);
				if (fcoeDiscoveredConfigModel != null) {
					ArrayList<CurrentMapping> currentMappingsList = ((TargetMapping) fcoeDiscoveredConfigModel)
							.getCurrentMappingsList();

					if (currentMappingsList != null && !currentMappingsList.isEmpty()) {
						Iterator<CurrentMapping> fcoeIter = currentMappingsList.iterator();
						while (fcoeIter.hasNext()) {
							// Each FCoE current mapping counts as a connected target and
							// unconnected is left unchanged; after the iSCSI example above, two
							// mappings make connected 4, unconnected 1, total 5.
							totalTargetCount++;
							CurrentMapping currentMapping = fcoeIter.next();
							connectedTargetCount++;

							dashBoardTargetDTO.setConnCount(connectedTargetCount);
							dashBoardTargetDTO.setUnConnCount(unConnectedTargetCount);
							dashBoardTargetDTO.setTotalCount(totalTargetCount);

							ArrayList<FCoELun> fCoELunsList = currentMapping.getFcoeLunsList();

							if (fCoELunsList != null && !fCoELunsList.isEmpty()) {
								Iterator<FCoELun> fcoeLunIter = fCoELunsList.iterator();
								while (fcoeLunIter.hasNext()) {
									totalLunCount++;
									FCoELun fCoELun = fcoeLunIter.next();
									dashBoardLunDTO.addLUNType(fCoELun.getDeviceType().getValue());
									dashBoardLunDTO.setCount(totalLunCount);
									logger.log("totalLunCount: " + totalLunCount);
								}
							}
						}
					}
				}
			}
		}

		//Dashboard DTO
		dashboardDTO.setName(hostName);
		dashboardDTO.setDashboardCNAPortDTO(dashBoardCNAPortDTO);
		dashboardDTO.setDashboardTargetDTO(dashBoardTargetDTO);
		dashboardDTO.setDashboardLunDTO(dashBoardLunDTO);
		
		if (dashboardDTO != null) {
			// Bound with the host name as the subtype key, unlike the trees, which use
			// "CONFIG_MODEL_SUBTYPE".
			configModel = binder.bindDTOToModel(new Dashboard(listener), dashboardDTO, hostName);
		}
		
		logger.log("Building Dashborad view Completed....");
	
		return configModel;
	}

	public ConfigModel buildFIPModel(String fCoEPorts) throws ModelException, DTOModelBindException {


		// Loads the "M_FIP" model definition from Model.xml in the language set by loadSettings.
		ConfigModel fcoeFIPModel = (ConfigModel) metaConfigUtility.loadModelConfigType(Boolean.FALSE, "Model.xml",
				"M_FIP", language);
		
		Config config = null;

		ConfigModel configModel = null;

		if (config != null) {

			configModel = binder.bindDTOToModel(fcoeFIPModel, config, fCoEPorts);

		}
		return configModel;
	}

	@Override
	public MonitoringDTO monitorPortStates() {

		MonitoringDTO monitoringDto = new MonitoringDTO();
		
		logger.log("------------------------- Monitoring Heartbeat : " 
				+ new Date() + "-------------------------");

		ArrayList<PortWWNDTO> portWWNsList = new ArrayList<PortWWNDTO>();
		
		// Call adapter to get the list of adapters
		CNUAdapterDTO cnaAdapters[] = adapterAPI.getCNAAdapters();

		// Used only for the log text; the returned DTO carries the records themselves.
		StringBuffer sb =  new StringBuffer();
		sb.append("{ \n");
		
		//For each adapter, call adapterAPI to get the list of Ports and associated Port WWNs
		for (int adapter = 0; cnaAdapters != null && adapter < cnaAdapters.length; adapter++) {

			CNUAdapterDTO cnaAdapterDTO = cnaAdapters[adapter];
			String cnaAdapterName = cnaAdapterDTO.getName();

			ArrayList<String> ports = cnaAdapterDTO.getPortNamesList();

			if (ports != null) {

				for (int portsIndex = 0; portsIndex < ports.size(); portsIndex++) {

					String portName = ports.get(portsIndex);	

					// Adapter and port names are written before the WWN lines and a newline
					// follows only each WWN, so a port with no WWN records runs on into the next
					// port's line.
					sb.append("Adapter name : " + cnaAdapterName + " | ");
					sb.append("Port Name : " + portName );
					
					// Call adapter to get the list of Port WWNs associated with this port
					PortWWNDTO[] portWWNDTOs = adapterAPI.getPortWWNs(cnaAdapterName, portName);

					for (int port = 0; portWWNDTOs != null && port < portWWNDTOs.length; port++) {

						PortWWNDTO portWWNDTO = portWWNDTOs[port];

						sb.append(" | portWWN : " + portWWNDTO.getPortWWN());
						sb.append(" | state : " + portWWNDTO.getState() + "\n");
						portWWNsList.add(portWWNDTO);
					}
				}
			}
		}

		// The list keeps adapter, port and WWN order; an empty list is set when no adapters or
		// ports are reported.
		monitoringDto.setPortStates(portWWNsList);
		sb.append("} \n");
		
		logger.log(sb.toString());
		logger.log("-------------------------------------------------------------------------------");
		
		return monitoringDto;
	}
}
