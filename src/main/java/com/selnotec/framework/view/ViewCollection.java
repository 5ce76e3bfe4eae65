/*
 * Turns a view key into a JavaFX node built from a ConfigModel, through one shared, lazily created
 * instance. lookup switches on the key. The four navigation keys return a navigation tree node
 * directly. Every other listed key builds a LayoutView, takes its node, stamps the node's id with
 * the key and stores the view in a static table under that key. The private factory methods each
 * wrap the model in one view class. The PCI register and VPD keys instead get a generic view that
 * renders the model's name/value properties through getPropertyTable.
 */
package com.selnotec.framework.view;

import com.selnotec.app.model.PCIRegisters;
import com.selnotec.app.model.VPD;
import com.selnotec.app.view.AdapterView;
import com.selnotec.app.view.DashboardView;
import com.selnotec.app.view.DriverParametersView;
import com.selnotec.app.view.FIPView;
import com.selnotec.app.view.MaintenanceView;
import com.selnotec.app.view.ModelLayoutView;
import com.selnotec.app.view.NavigationView;
import com.selnotec.app.view.NavigationViewNIC;
import com.selnotec.app.view.fcoe.DCBInformationView;
import com.selnotec.app.view.fcoe.FCoEBootConfigurationView;
import com.selnotec.app.view.fcoe.FCoEPhysicalPortView;
import com.selnotec.app.view.fcoe.FCoEStatisticsView;
import com.selnotec.app.view.fcoe.FCoETargetLUNView;
import com.selnotec.app.view.fcoe.FCoETargetView;
import com.selnotec.app.view.fcoe.FcoeFabricInfoView;
import com.selnotec.app.view.fcoe.FcoePortInfoView;
import com.selnotec.app.view.fcoe.NavigationViewFCOE;
import com.selnotec.app.view.fcoe.TargetMappingFCoEView;
import com.selnotec.app.view.iscsi.ISCSILoginOptionsView;
import com.selnotec.app.view.iscsi.ISCSIPortInfoView;
import com.selnotec.app.view.iscsi.ISCSIStatisticsView;
import com.selnotec.app.view.iscsi.ISCSITargetView;
import com.selnotec.app.view.iscsi.IscsiBootConfigView;
import com.selnotec.app.view.iscsi.IscsiBootSessionView;
import com.selnotec.app.view.iscsi.IscsiIsnsView;
import com.selnotec.app.view.iscsi.LunView;
import com.selnotec.app.view.iscsi.NavigationViewISCSI;
import com.selnotec.app.view.iscsi.PhysicalPortView;
import com.selnotec.app.view.iscsi.TargetSessionView;
import com.selnotec.app.view.iscsi.TargetView;
import com.selnotec.framework.constant.CNUStringConstants;
import com.converg.framework.exception.ViewException;
import com.converg.framework.model.ConfigModel;
import com.converg.framework.utility.Settings;
import com.converg.framework.view.ApplicationContext;
import com.converg.framework.view.ComponentCollection;
import com.converg.framework.view.LayoutView;

import java.util.Hashtable;

import javafx.collections.FXCollections;
import javafx.collections.ObservableList;
import javafx.geometry.Insets;
import javafx.scene.Node;
import javafx.scene.control.TableColumn;
import javafx.scene.control.TableView;
import javafx.scene.control.TitledPane;
import javafx.scene.control.cell.PropertyValueFactory;
import javafx.scene.image.Image;
import javafx.scene.image.ImageView;
import javafx.scene.layout.GridPane;

/**
 * This class is responsible for registering and rendering of Views to apply to the model.
 */

public class ViewCollection extends ComponentCollection {
	/**
	 * Holds the single instance; it stays null until getInstance is first called.
	 */
	private static ViewCollection viewCollection = null;
	/**
	 * Shared by every caller and keyed by view key; each entry is the view most recently built for
	 * that key, because a later lookup of the same key replaces it.
	 */
	private static Hashtable<String, LayoutView> collection = new Hashtable<String, LayoutView>();
	protected static Settings settings;
	static {
		// Runs once, when the class is first loaded, so the application context has to be in place
		// before any ViewCollection code is touched.
		settings = ApplicationContext.getApplicationContext().getSettings();

	}
	private ViewCollection()
	{

	}
	/**
	 * The first call creates the instance and every later call returns that same object; the
	 * constructor is private, so this is the only way to get one.
	 */
	public static ViewCollection getInstance()
	{
		if(viewCollection==null)
		{
			viewCollection = new ViewCollection();
		}
		return viewCollection;
	}


	/**
	 * Returns the live table that lookup writes into, not a copy, so its entries change as views
	 * are looked up.
	 */
	public static Hashtable<String,? extends LayoutView>  getViewCollection()
	{
		return collection;
	}
	/**
	 * {@inheritDoc}
	 */
	@Override
	public Node lookup(String key, ConfigModel model)
			throws ViewException {
		LayoutView view = null;

		Node viewNode = null;
		// Each case except the navigation ones follows the same steps: build the view, take its
		// node, set the node id to the key, then register the view under the key. A new key needs
		// all four steps to behave like the others.
		switch (key)
		{
		// Navigation nodes come straight from a tree builder and are never stored in the
		// collection, so getViewCollection cannot reach them.
		case "V_NAVIGATION": viewNode = getNavigationView(model);
		viewNode.setId("V_NAVIGATION");
		break;

		case "V_NAVIGATION_NIC": viewNode = getNavigationViewNIC(model);
		viewNode.setId("V_NAVIGATION_NIC");
		break;
		case "V_NAVIGATION_FCOE": viewNode = getNavigationViewFCOE(model);
		viewNode.setId("V_NAVIGATION_FCOE");
		break;
		case "V_NAVIGATION_ISCSI": viewNode = getNavigationViewISCSI(model);
		viewNode.setId("V_NAVIGATION_ISCSI");
		break;
		case "V_DASHBOARD": view = getHost(model);
		viewNode = view.getView();
		viewNode.setId("V_DASHBOARD");
		// Stored after the id is set. Looking up "V_DASHBOARD" twice builds two DashboardViews,
		// and only the second stays in the table.
		collection.put("V_DASHBOARD", view);
		break;
		// This generic physical port key builds the iSCSI port view; the FCoE port has its own key
		// below.
		case "V_PHYSICAL_PORT": view = getPhysicalPort(model);
		viewNode = view.getView();
		viewNode.setId("V_PHYSICAL_PORT");
		collection.put("V_PHYSICAL_PORT", view);
		break;

		case "V_FCOE_PHYSICAL_PORT": view = getFCoEPhysicalPort(model);
		viewNode = view.getView();
		viewNode.setId("V_FCOE_PHYSICAL_PORT");
		collection.put("V_FCOE_PHYSICAL_PORT", view);
		break;

		case "V_FCOE_TARGET": view = getFCOETarget(model);
		viewNode = view.getView();
		viewNode.setId("V_FCOE_TARGET");
		collection.put("V_FCOE_TARGET", view);
		break;

		case "V_FCOE_TARGET_LUNS": view = getFCOETargetLun(model);
		viewNode = view.getView();
		viewNode.setId("V_FCOE_TARGET_LUNS");
		collection.put("V_FCOE_TARGET_LUNS", view);
		break;

		case "V_iSCSI_TARGET": view = getISCSITarget(model);
		viewNode = view.getView();
		viewNode.setId("V_iSCSI_TARGET");
		collection.put("V_iSCSI_TARGET", view);
		break;

		case "V_iSCSI_LUN": view = getISCSILun(model);
		viewNode = view.getView();
		viewNode.setId("V_iSCSI_LUN");
		collection.put("V_iSCSI_LUN", view);
		break;

		case "V_iSCSI_iSNS": view = getISCSIIsns(model);
		viewNode = view.getView();
		viewNode.setId("V_iSCSI_iSNS");
		collection.put("V_iSCSI_iSNS", view);
		break;

		case "V_iSCSI_PORT_INFORMATION": view = getISCSIPortInformation(model);
		viewNode = view.getView();
		viewNode.setId("V_iSCSI_PORT_INFORMATION");
		collection.put("V_iSCSI_PORT_INFORMATION", view);
		break;

		case "V_iSCSI_STATISTICS": view = getISCSIStatistics(model);
		viewNode = view.getView();
		viewNode.setId("V_iSCSI_STATISTICS");
		collection.put("V_iSCSI_STATISTICS", view);
		break;

		case "V_iSCSI_LOGIN_OPTIONS": view = getISCSILoginOptions(model);
		viewNode = view.getView();
		viewNode.setId("V_iSCSI_LOGIN_OPTIONS");
		collection.put("V_iSCSI_LOGIN_OPTIONS", view);
		break;

		case "V_iSCSI_TARGET_DISCOVERY": view = getISCSITargetDiscovery(model);
		viewNode = view.getView();
		viewNode.setId("V_iSCSI_TARGET_DISCOVERY");
		collection.put("V_iSCSI_TARGET_DISCOVERY", view);
		break;

		// The generic port information key builds the FCoE port view, while
		// V_iSCSI_PORT_INFORMATION builds the iSCSI one.
		case "V_PORT_INFORMATION": view = getPortInformation(model);
		viewNode = view.getView();
		viewNode.setId("V_PORT_INFORMATION");
		collection.put("V_PORT_INFORMATION", view);
		break;

		case "V_FIP": view = getFIP(model);
		viewNode = view.getView();
		viewNode.setId("V_FIP");
		collection.put("V_FIP", view);
		break;

		case "V_PCI_REGISTER": view = getPCIRegisters(model);
		viewNode = view.getView();
		viewNode.setId("V_PCI_REGISTER");
		collection.put("V_PCI_REGISTER", view);
		break;

		// The generic statistics key builds the FCoE statistics view; iSCSI statistics use
		// V_iSCSI_STATISTICS.
		case "V_STATISTICS": view = getStatistics(model);
		viewNode = view.getView();
		viewNode.setId("V_STATISTICS");
		collection.put("V_STATISTICS", view);
		break;


		case "V_VPD": view = getVPD(model);
		viewNode = view.getView();
		viewNode.setId("V_VPD");
		collection.put("V_VPD", view);
		break;

		case "V_DRIVER_PARAMETERS": view = getDriverParameters(model);
		viewNode = view.getView();
		viewNode.setId("V_DRIVER_PARAMETERS");
		collection.put("V_DRIVER_PARAMETERS", view);
		break;

		case "V_TARGET_MAPPING": view = getTargetMapping(model);
		viewNode = view.getView();
		viewNode.setId("V_TARGET_MAPPING");
		collection.put("V_TARGET_MAPPING", view);
		break;

		case "V_MAINTENANCE": view = getMaintenance(model);
		viewNode = view.getView();
		viewNode.setId("V_MAINTENANCE");
		collection.put("V_MAINTENANCE", view);
		break;

		case "V_CNA": view = getCNAAdapter(model);
		viewNode = view.getView();
		viewNode.setId("V_CNA");
		collection.put("V_CNA", view);
		break;
		case "V_TARGET_SESSION": view = getTargetSession(model);
		viewNode = view.getView();
		viewNode.setId("V_TARGET_SESSION");
		collection.put("V_TARGET_SESSION", view);
		break;
		case "V_FCOE_FABRIC_INFO": view = this.getFCoEFabricInfo(model);
		viewNode = view.getView();
		viewNode.setId("V_FCOE_FABRIC_INFO");
		collection.put("V_FCOE_FABRIC_INFO", view);
		break;
		case "V_DCB_INFO": view = this.getDCBInformation(model);
		viewNode = view.getView();
		viewNode.setId("V_DCB_INFO");
		collection.put("V_DCB_INFO", view);
		break;
		case "V_iSCSI_BOOT_CONFIGURATION": view = this.getIscsiBootConfig(model);
		viewNode = view.getView();
		viewNode.setId("V_iSCSI_BOOT_CONFIGURATION");
		collection.put("V_iSCSI_BOOT_CONFIGURATION", view);
		break;
		case "V_FCoE_BOOTCONFG": view = this.getFcoeBootConfig(model);
		viewNode = view.getView();
		viewNode.setId("V_FCoE_BOOTCONFG");
		collection.put("V_FCoE_BOOTCONFG", view);
		break;
		case "V_BOOT_SESSION": view = this.getIscsiBootSession(model);
		viewNode = view.getView();
		viewNode.setId("V_BOOT_SESSION");
		collection.put("V_BOOT_SESSION", view);
		break;
		// An unknown key leaves viewNode null, which is reported below.
		default: break;

		}

		// Reached with null only through the default branch. For example, lookup("V_UNKNOWN",
		// model) matches no case and throws here with "Invalid Type :V_UNKNOWN".
		if (viewNode == null)
		{
			ViewException e = new ViewException();
			e.setMessage("View Component not found.  Invalid Type :" + key);
			throw e;

		}

		return viewNode;
	}

private LayoutView getFCoEFabricInfo(ConfigModel model) {
	return new FcoeFabricInfoView(model);
}
private LayoutView getIscsiBootConfig(ConfigModel model) {
	return new IscsiBootConfigView(model);
}
private LayoutView getIscsiBootSession(ConfigModel model) {
	return new IscsiBootSessionView(model);
}
private LayoutView getFcoeBootConfig(ConfigModel model) {
	return new FCoEBootConfigurationView(model);
}
private LayoutView getDCBInformation(ConfigModel model) {

	return new DCBInformationView(model);
}
private LayoutView getISCSIIsns(ConfigModel model) {

	return new IscsiIsnsView(model);
}
private LayoutView getISCSIPortInformation(ConfigModel model) {

	return new ISCSIPortInfoView(model);
}
private static LayoutView getPortInformation(ConfigModel model)
{
	return new FcoePortInfoView(model);
}


private static LayoutView getMaintenance(ConfigModel model)
{
	return new MaintenanceView(model);
}

private static LayoutView getTargetMapping(ConfigModel model)
{
	return new TargetMappingFCoEView(model);
}

private static LayoutView getDriverParameters(ConfigModel model)
{
	return new DriverParametersView(model);
}

private static LayoutView getFIP(ConfigModel model)
{
	return new FIPView(model);
}

private LayoutView getISCSILun(ConfigModel model) {

	return new LunView(model);
}

private LayoutView getISCSITarget(ConfigModel model) {

	return new TargetView(model);
}

private LayoutView getFCOETarget(ConfigModel model) {

	return new FCoETargetView(model);
}

private LayoutView getFCOETargetLun(ConfigModel model) {

	return new FCoETargetLUNView(model);
}

private LayoutView getPhysicalPort(ConfigModel model) {

	return new PhysicalPortView(model);
}

private LayoutView getFCoEPhysicalPort(ConfigModel model) {

	return new FCoEPhysicalPortView(model);
}

private LayoutView getHost(ConfigModel model) {

	return new DashboardView(model);
}

private LayoutView getCNAAdapter(ConfigModel model) {

	return new AdapterView(model);
}

private LayoutView getTargetSession(ConfigModel model) {

	return new TargetSessionView(model);

}
private static LayoutView getPCIRegisters(ConfigModel model)
{
	// The cast throws ClassCastException unless the model passed with this key really is a
	// PCIRegisters.
	return getPropertyView("V_PCI_REGISTER", "Peripheral Component Interconnect Registers", "PCIRegistersInfo.png", (PCIRegisters) model);
}

/**
 * A view of the model's property table, built again from its model whenever it is shown or
 * refreshed.
 */
private static LayoutView getPropertyView(String viewType, final String title, final String imageName, ConfigModel model)
{
	// The anonymous subclass supplies only build, so everything else about showing and refreshing
	// the view comes from ModelLayoutView.
	return new ModelLayoutView(viewType, model, null, imageName) {
		@Override
		protected void build() {
			// Reads the view's own model field rather than the method parameter, so the table
			// shows whatever model the view holds when build runs.
			content.getChildren().add(getPropertyTable(title, imageName, this.model));
		}
	};
}

/**
 * Builds a titled two-column table of the model's properties; every view that only shows its
 * model's rows uses it.
 */
public static Node getPropertyTable(String title, String imageName, ConfigModel model)
{
	TitledPane viewPane = new TitledPane();

	viewPane.setText(title);

	// The table gets its own observable list filled from the model's properties at build time, so
	// the rows are a snapshot of the model as it stood then.
	ObservableList data = FXCollections
			.observableArrayList(model.getProperties());

	// The two 360-wide columns together match this 720 minimum width.
	TableView table = new TableView();
	table.setMinWidth(720.0);
	table.setMinHeight(560.0);

	// PropertyValueFactory("name") fills each cell from the row object's name property or getName
	// getter, so every item in getProperties must expose one.
	TableColumn keyColumn = new TableColumn("Field");
	keyColumn.setMinWidth(360.0);
	keyColumn
	.setCellValueFactory(new PropertyValueFactory(
			"name"));

	table.getColumns().add(keyColumn);

	// Same lookup as the Field column, using the row's value property or getValue getter.
	TableColumn valueColumn = new TableColumn("Value");
	valueColumn.setMinWidth(360.0);
	valueColumn
	.setCellValueFactory(new PropertyValueFactory(
			"value"));
	table.getColumns().add(valueColumn);

	table.setItems(data);
	table.getStyleClass().add("tableview");

	// Fixed open and not collapsible, so the table is always visible.
	viewPane.setCollapsible(false);
	viewPane.setExpanded(true);
	// adding table to pane
	viewPane.setContent(table);
	viewPane.getStyleClass().add(".titled-pane");

	// setting image to pane
	Image nodeImage = new Image(CNUStringConstants.IMAGE_PATH
			+ imageName,
			30.0, 25.0, false,
			false);
	// The icon is loaded from the constants' image path plus imageName and scaled to 30 by 25
	// without keeping its aspect ratio or smoothing. The file name therefore has to exist under
	// that path.
	ImageView imageView = new ImageView(nodeImage);
	imageView.getStyleClass().add("image-view");
	viewPane.setGraphic(imageView);

	// Wraps the pane in a one-cell grid so it gets a 10-pixel margin on every side.
	GridPane grid = new GridPane();
	grid.setPadding(new Insets(10.0,
			10.0, 10.0,
			10.0));
	grid.setVgap(20.0);
	grid.add(viewPane, 0, 0);
	return grid;

}

/**
 * Statistics use a dedicated FCoE view, not the generic property table.
 */
private static LayoutView getStatistics(ConfigModel model) {
	return new FCoEStatisticsView(model);

}

private static LayoutView getVPD(ConfigModel model) {
	// As with the PCI registers, the cast requires the model to be a VPD. The key, title and icon
	// name are passed through to the generic property view.
	return getPropertyView("V_VPD", "Vital Product Data", "VitalProductData.png", (VPD) model);

}

/**
 * Target discovery builds ISCSITargetView, while V_iSCSI_TARGET builds TargetView, so the two keys
 * give different views.
 */
private LayoutView getISCSITargetDiscovery(ConfigModel model) {

	return new ISCSITargetView(model);
}

private LayoutView getISCSILoginOptions(ConfigModel model) {

	return new ISCSILoginOptionsView(model);
}

private LayoutView getISCSIStatistics(ConfigModel model) {

	return new ISCSIStatisticsView(model);
}

/**
 * Gets the navigation view.
 *
 * @param model
 *            the model
 * @return the navigation view
 */
private static Node getNavigationView(ConfigModel model) {

	// Builds a new navigation object on each call and returns only its tree node, so the
	// navigation object itself is not kept here.
	return new NavigationView(model).getNavigationTree();

}

/**
 * Gets the navigation view NIC.
 *
 * @param model
 *            the model
 * @return the navigation view NIC
 */
private static Node getNavigationViewNIC(ConfigModel model) {

	// Same pattern as the base navigation view, using the NIC navigation class.
	return new NavigationViewNIC(model).getNavigationTree();

}

/**
 * Gets the navigation view FCOE.
 *
 * @param model
 *            the model
 * @return the navigation view FCOE
 */
private static Node getNavigationViewFCOE(ConfigModel model) {

	// Same pattern, using the FCoE navigation class.
	return new NavigationViewFCOE(model).getNavigationTree();

}

/**
 * Gets the navigation view ISCSI.
 *
 * @param model
 *            the model
 * @return the navigation view ISCSI
 */
private static Node getNavigationViewISCSI(ConfigModel model) {

	// Same pattern, using the iSCSI navigation class.
	return new NavigationViewISCSI(model).getNavigationTree();

}

}
