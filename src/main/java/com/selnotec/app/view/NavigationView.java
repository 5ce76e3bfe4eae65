/*
 * Builds a single-selection JavaFX tree from a TreeViewModel. Under each named host it adds an
 * item for every adapter that passes the adapter filter. Each of that adapter's FCoE or iSCSI
 * ports then gets its port, physical-port and fabric or discovery items, with targets and LUNs.
 * The target and LUN data come from ModelCollection, looked up by config type and the port's WWN
 * or MAC address. Every item carries a NavigationContext of config type and sub type. Mouse clicks
 * on the tree and changes of the LUN combos all go to the shared TreeViewController. The tree
 * stays empty until getNavigationTree runs, and each call builds new items and sets a new root.
 */
package com.selnotec.app.view;

import com.selnotec.app.model.CNAPort;
import com.selnotec.app.model.HostCNA;
import com.selnotec.app.model.PortInitiator;
import com.selnotec.app.model.TreeViewModel;
import com.selnotec.app.model.fcoe.CurrentMapping;
import com.selnotec.app.model.fcoe.FCoELun;
import com.selnotec.app.model.fcoe.TargetMapping;
import com.selnotec.app.model.iscsi.ISCSITargetDiscovery;
import com.selnotec.app.model.iscsi.Target;
import com.selnotec.app.model.iscsi.TargetLun;
import com.selnotec.framework.constant.CNUConstants;
import com.selnotec.framework.constant.CNUStringConstants;
import com.selnotec.framework.controller.TreeViewController;
import com.selnotec.framework.utility.ApplicationDataUtility;
import com.selnotec.framework.utility.Internationalization;
import com.selnotec.framework.view.NavigationItem;
import com.selnotec.framework.view.NavigationItemCellFactory;
import com.selnotec.framework.view.NavigationItemContent;
import com.converg.framework.constant.ConvergeConstants;
import com.converg.framework.controller.NavigationContext;
import com.converg.framework.model.ConfigModel;
import com.converg.framework.model.ModelCollection;
import com.converg.framework.view.ApplicationContext;

import java.util.ArrayList;

import javafx.collections.FXCollections;
import javafx.scene.Node;
import javafx.scene.control.ComboBox;
import javafx.scene.control.Label;
import javafx.scene.control.SelectionMode;
import javafx.scene.control.TreeView;
import javafx.scene.image.Image;
import javafx.scene.image.ImageView;

/**
 * The Adapter navigation tree: host, its CNAs, their FCoE and iSCSI ports with the port items,
 * targets and LUNs. NavigationViewFCOE and NavigationViewISCSI build their tree models the same
 * way. With a CNA chosen in the toolbar's adapter filter, only that CNA is shown.
 */
public class NavigationView extends TreeView<NavigationItemContent> {

	private TreeViewModel treeviewModel = null;
	private TreeViewController controller = TreeViewController.getTreeViewController();
	private ModelCollection models = ModelCollection.getModelCollection();
	/**
	 * Language of the configured locale, read once when the view is created; getText uses it for
	 * every label.
	 */
	private String language = ApplicationContext.getApplicationContext().getSettings().getConfigLocale()
			.getLanguage();

	/**
	 * @param model the TreeViewModel to show
	 */
	public NavigationView(ConfigModel model) {
		// The cast fails with a ClassCastException for any model that is not a TreeViewModel.
		this.treeviewModel = (TreeViewModel) model;
		this.getSelectionModel().setSelectionMode(SelectionMode.SINGLE);
		// Preferred height is 88.5% of VIEW_HEIGHT; for example, 800 gives 800 - 92 = 708.
		this.setPrefHeight(ConvergeConstants.VIEW_HEIGHT
				- (0.115) * ConvergeConstants.VIEW_HEIGHT);
		this.setCellFactory(new NavigationItemCellFactory());
	}

	/**
	 * Builds the tree from the model (the last named host is the root) and the target models in
	 * ModelCollection; clicks go to TreeViewController.
	 * @return this tree
	 */
	public Node getNavigationTree() {
		// The filter value is "All" or a CNA name; equals is called on it, so a null adapter type
		// throws NullPointerException.
		String adapter = ApplicationDataUtility.getApplicationDataUtility().getAdapterType();
		for (HostCNA host : treeviewModel.getHostCNAInfo().getHostCNAList()) {
			// Hosts without a name get no item and never become the root.
			if (host.getHostName() != null) {
				// The host item has no parent, so it hangs nowhere until setRoot; its sub type is
				// the host name and its status is Configured.
				NavigationItem hostItem = addItem(null, "M_DASHBOARD_INFO", host.getHostName(),
						host.getHostName(), "host_tree.png", "Configured");
				for (CNAPort cna : host.getCNAPortList()) {
					if (adapter.equals("All") || adapter.equals(cna.getCnaName())) {
						// CNA items carry no status, and both their sub type and their label are
						// the CNA name.
						NavigationItem cnaItem = addItem(hostItem, "M_CNA", cna.getCnaName(),
								cna.getCnaName(), "cna_tree.png", null);
						// The FCoE tree's lists may hold null entries.
						for (PortInitiator port : cna.getPortList())
							if (port != null)
								addPort(cnaItem, port);
					}
				}
				this.setRoot(hostItem);
			}
		}
		// setOnMouseClicked replaces any earlier handler, so repeated calls keep a single
		// registration of the controller.
		this.setOnMouseClicked(controller);
		return this;
	}

	private void addPort(NavigationItem cnaItem, PortInitiator port) {
		// This address is the sub type of the port item and all of its children, and the key for
		// the ModelCollection lookups below.
		String address = port.getPortWWNOrMACAddress();
		// For example, name Port 1 and address A give "Port 1 (A)"; a null name or address shows
		// as the text null.
		String label = port.getPortName() + " (" + address + ")";
		// A type that matches neither constant adds nothing for the port, not even a port item.
		switch (port.getType()) {
		case CNUConstants.PORT_TYPE_FCOE:
			// The port item shows the port's state as its status.
			NavigationItem fcoePort = addItem(cnaItem, "M_FCOE_PORTINFORMATION", address, label,
					"port_fcoe_tree.png", port.getState());
			addItem(fcoePort, "M_FCOE_PHYSICAL_PORT", address, getText("physicalPort"),
					"physical_port_tree.png", null);
			NavigationItem fabric = addItem(fcoePort, "M_FCOE_FABRIC_INFO", address, getText("fabric"),
					"fabric_tree.png", null);
			// When this lookup yields null, the fabric item gets no targets.
			TargetMapping mapping = (TargetMapping) models.getConfigModel("M_TARGETMAPPING", address);
			if (mapping != null) {
				ArrayList<CurrentMapping> targets = mapping.getCurrentMappingsList();
				// An index loop is used because the index goes into the LUN sub type: the third
				// mapping of port A gives "A|2".
				for (int index = 0; index < targets.size(); index++) {
					ArrayList<String> luns = new ArrayList<String>();
					for (FCoELun lun : targets.get(index).getFcoeLunsList())
						luns.add(lun.getLunNumber());
					// FCoE targets get a null status and are labelled with the mapping's PortName.
					addTarget(fabric, "M_TARGETMAPPING_CURRENT_MAPPING", address,
							targets.get(index).getPortName(), null, "M_FCOE_CURRENT_MAPPING_TARGET_LUNS",
							"FCOE_TARGET_LUN_COMBO", address + "|" + index, luns);
				}
			}
			break;
		case CNUConstants.PORT_TYPE_ISCSI:
			NavigationItem iscsiPort = addItem(cnaItem, "M_ISCSI_PORTINFORMATION", address, label,
					"port_iscsi_tree.png", port.getState());
			addItem(iscsiPort, "M_PHYSICAL_PORT", address, getText("physicalPort"),
					"physical_port_tree.png", null);
			NavigationItem discovery = addItem(iscsiPort, "M_iSCSI_TARGET_DISCOVERY", address,
					getText("targetDiscovery"), "target_discovery_tree.png", null);
			ISCSITargetDiscovery discovered = (ISCSITargetDiscovery) models.getConfigModel(
					"M_iSCSI_TARGET_DISCOVERY", address);
			if (discovered != null) {
				for (Target target : discovered.getTargetsList()) {
					// This text becomes the target item's status as well as the test for listing
					// its LUNs.
					String status = target.getStatusValue().getValue();
					// Only a connected target shows its LUNs.
					ArrayList<String> luns = new ArrayList<String>();
					if (status.equalsIgnoreCase("connected"))
						for (TargetLun lun : target.getTargetsLunsList())
							luns.add(lun.getLunNumber());
					// The LUN sub type joins address and target name; for example, port A and
					// target T give "A|T".
					addTarget(discovery, "M_iSCSI_TARGET_DISCOVERY_TARGETS", address, target.getTargetName(),
							status, "M_iSCSI_TARGET_DISCOVERY_TARGET_LUNS", "ISCSI_TARGET_LUN_COMBO",
							address + "|" + target.getTargetName(), luns);
				}
			}
			break;
		}
	}

	/**
	 * Adds a target item (id and identifier = target name) and, when it has LUNs, its LUN item
	 * whose combo (id "comboType|lunSubType") lists them with the first chosen.
	 */
	private void addTarget(NavigationItem parent, String configType, String subType, String name,
			String status, String lunType, String comboType, String lunSubType, ArrayList<String> luns) {
		// The target item shares its port's sub type; name tells targets apart.
		NavigationItem target = addItem(parent, configType, subType, name, "target_tree.png", status);
		// Two targets with the same name under one port get the same id and identifier.
		target.setId(name);
		target.getNavigationContext().setIdentifier(name);
		// With no LUNs, for example a disconnected iSCSI target, no LUN item and no combo are
		// made.
		if (!luns.isEmpty()) {
			NavigationItem lunItem = addItem(target, lunType, lunSubType, getText("luns"), "lun_tree.png", null);
			ComboBox<String> choice = new ComboBox<String>(FXCollections.observableArrayList(luns));
			// The combo id joins the combo type and the LUN sub type, for example
			// FCOE_TARGET_LUN_COMBO|A|2.
			choice.setId(comboType + "|" + lunSubType);
			// The first LUN is chosen before the listener is added, so this preselection does not
			// notify the controller.
			choice.setValue(luns.get(0));
			choice.valueProperty().addListener(controller);
			lunItem.getValue().setItemChoice(choice);
		}
	}

	/**
	 * Makes an expanded item with a label, an icon, a status and a NavigationContext of config
	 * type and sub type. It appends the item to parent unless parent is null, as for host items,
	 * which only become root through setRoot.
	 */
	private NavigationItem addItem(NavigationItem parent, String configType, String subType, String text,
			String imageName, String status) {
		NavigationItemContent content = new NavigationItemContent();
		content.setConfigurationStatus(status);
		content.setLabelText(new Label(text));
		// Each item loads its own Image from IMAGE_PATH joined with the file name.
		content.setItemIcon(new ImageView(new Image(CNUStringConstants.IMAGE_PATH + imageName)));
		NavigationContext context = new NavigationContext();
		context.setConfigType(configType);
		context.setConfigSubType(subType);
		NavigationItem item = new NavigationItem(content);
		item.setNavigationContext(context);
		// Items start expanded, so the whole tree is open when first shown.
		item.setExpanded(true);
		if (parent != null)
			parent.getChildren().add(item);
		return item;
	}

	private String getText(String name) {
		// For example, name fabric reads the key com.selnotec.app.view.NavigationView.fabric in
		// the view's language.
		return Internationalization.getLocaleText(language, "com.selnotec.app.view.NavigationView." + name);
	}
}
