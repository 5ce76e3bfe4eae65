package com.selnotec.framework.utility;

import com.selnotec.app.model.CNAPort;
import com.selnotec.app.model.HostCNA;
import com.selnotec.app.model.PortInitiator;
import com.selnotec.app.model.TreeViewModel;
import com.selnotec.app.model.fcoe.CurrentMapping;
import com.selnotec.app.model.fcoe.FCoELun;
import com.selnotec.app.model.fcoe.TargetMapping;
import com.selnotec.app.model.iscsi.ISCSITargetDiscovery;
import com.selnotec.app.model.iscsi.Target;
import com.selnotec.app.model.iscsi.TargetPortal;
import com.selnotec.framework.constant.CNUConstants;
import com.converg.framework.model.ConfigModel;
import com.converg.framework.model.ModelCollection;

import java.util.ArrayList;

import javafx.collections.FXCollections;
import javafx.collections.ObservableList;

/**
 * Finds ports, adapters, portals, targets and LUNs in the discovered models of the model
 * collection.
 */
public class ModelCollectionUtility {

	/**
	 * All ports of all adapters of a tree view model.
	 */
	public ArrayList<PortInitiator> getPortInitiatorList(ConfigModel treeModel) {
		ArrayList<PortInitiator> ports = new ArrayList<PortInitiator>();
		for (HostCNA host : ((TreeViewModel) treeModel).getHostCNAInfo().getHostCNAList())
			for (CNAPort cna : host.getCNAPortList())
				for (PortInitiator port : cna.getPortList())
					if (port != null)
						ports.add(port);
		return ports;
	}

	/**
	 * All ports of the host's adapters, from the navigation tree model.
	 */
	public ArrayList<PortInitiator> getAllPorts() {
		return getPortInitiatorList(ModelCollection.getModelCollection().getConfigModel("M_TREEVIEW",
				"CONFIG_MODEL_SUBTYPE"));
	}

	/**
	 * The MAC address of the first iSCSI port, or null when there is none.
	 */
	public String getFirstISCSIPortMac() {
		for (PortInitiator port : getAllPorts())
			if (port.getType() == CNUConstants.PORT_TYPE_ISCSI)
				return port.getPortWWNOrMACAddress();
		return null;
	}

	/**
	 * The names of the host's adapters, each once.
	 */
	public ObservableList<String> getCNAList() {
		ObservableList<String> cnaList = FXCollections.<String> observableArrayList();
		TreeViewModel tree = (TreeViewModel) ModelCollection.getModelCollection().getConfigModel("M_TREEVIEW",
				"CONFIG_MODEL_SUBTYPE");
		for (HostCNA host : tree.getHostCNAInfo().getHostCNAList())
			for (CNAPort cna : host.getCNAPortList())
				if (!cnaList.contains(cna.getCnaName()))
					cnaList.add(cna.getCnaName());
		return cnaList;
	}

	/**
	 * The WWNs and MAC addresses of the adapter's ports.
	 */
	public ObservableList<String> getPortWWNorMacList(String cnaName) {
		ObservableList<String> list = FXCollections.<String> observableArrayList();
		for (PortInitiator port : getAllPorts())
			if (port.getId().equals(cnaName))
				list.add(port.getPortWWNOrMACAddress());
		return list;
	}

	/**
	 * The portals ("ip:port") the iSCSI port has discovered.
	 */
	public ObservableList<String> getPortalList(String portMac) {
		ObservableList<String> list = FXCollections.<String> observableArrayList();
		ISCSITargetDiscovery discovery = (ISCSITargetDiscovery) ModelCollection.getModelCollection()
				.getConfigModel("M_iSCSI_TARGET_DISCOVERY", portMac);
		if (discovery != null)
			for (TargetPortal portal : discovery.getTargetPortalsList())
				list.add(portal.getIPAddress() + ":" + portal.getPortNumber());
		return list;
	}

	/**
	 * The names of the targets behind the portal ("ip:port"), as any iSCSI port sees them.
	 */
	public ObservableList<String> getTargetList(String portal) {
		ObservableList<String> list = FXCollections.<String> observableArrayList();
		for (ConfigModel model : ModelCollection.getModelCollection().getConfigCollection())
			if (model instanceof ISCSITargetDiscovery)
				for (Target target : ((ISCSITargetDiscovery) model).getTargetsList())
					if (portal.equals(target.getProperty("IPAddress").getValue() + ":"
							+ target.getProperty("PortNumber").getValue())
							&& !list.contains(target.getTargetName()))
						list.add(target.getTargetName());
		return list;
	}

	/**
	 * The target with this iSCSI name the port has discovered, or null.
	 */
	public Target getTarget(String portMac, String targetName) {
		ISCSITargetDiscovery discovery = (ISCSITargetDiscovery) ModelCollection.getModelCollection()
				.getConfigModel("M_iSCSI_TARGET_DISCOVERY", portMac);
		if (discovery == null) {
			return null;
		}
		return getTarget(discovery, targetName);
	}

	/**
	 * The discovered target with this iSCSI name, or null.
	 */
	public Target getTarget(ISCSITargetDiscovery discovery, String targetName) {
		for (Target target : discovery.getTargetsList())
			if (target.getTargetName().equals(targetName))
				return target;
		return null;
	}

	/**
	 * The mapped FCoE target with this port name, or null.
	 */
	public CurrentMapping getFCoETarget(TargetMapping mapping, String portName) {
		for (CurrentMapping target : mapping.getCurrentMappingsList())
			if (target.getPortName().equals(portName))
				return target;
		return null;
	}

	/**
	 * The LUN of the target at targetIndex in the port's mappings, or null. The mapping is the one
	 * of the port portWWN.
	 */
	public FCoELun getFCoETargetLUN(TargetMapping mapping, String portWWN, String lun, String targetIndex) {
		for (FCoELun fcoeLun : mapping.getCurrentMappingsList().get(Integer.parseInt(targetIndex)).getFcoeLunsList())
			if (fcoeLun.getLunNumber().equals(lun))
				return fcoeLun;
		return null;
	}
}
