package com.selnotec.app.view;

import com.selnotec.app.model.Dashboard;
import com.selnotec.framework.chart.DonutChartPane;
import com.selnotec.framework.constant.CNUStringConstants;
import com.selnotec.framework.utility.ApplicationDataUtility;
import com.selnotec.framework.utility.Internationalization;
import com.selnotec.framework.utility.OSUtility;
import com.selnotec.framework.view.CNUText;
import com.converg.framework.model.ConfigModel;
import com.converg.framework.model.ConfigProperty;
import com.converg.framework.view.LayoutView;

import java.util.Map;

import javafx.collections.FXCollections;
import javafx.collections.ObservableList;
import javafx.geometry.Insets;
import javafx.geometry.Pos;
import javafx.geometry.Side;
import javafx.geometry.VPos;
import javafx.scene.Node;
import javafx.scene.chart.PieChart;
import javafx.scene.control.ComboBox;
import javafx.scene.control.Label;
import javafx.scene.control.Separator;
import javafx.scene.control.Tooltip;
import javafx.scene.image.Image;
import javafx.scene.image.ImageView;
import javafx.scene.layout.GridPane;
import javafx.scene.layout.HBox;
import javafx.scene.layout.Pane;
import javafx.scene.layout.TilePane;
import javafx.scene.layout.VBox;
import javafx.scene.text.Text;

/**
 * Sets up the model and the view for host and initialize the host view composed of port chart and target chart.
 */
public class DashboardView extends LayoutView {

	/**
	 * Model object.
	 */
	private Dashboard model = null;
	
    /**
     * Container for host view elements.
     */
	private GridPane  hostView = null; 
 	
	/**
	 * String viewType for DashboardView renderer.
	 */
	private String viewType   = "V_DASHBOARD";
	
    private int upPortCount =0;
    
    private int downPortCount=0 ;
    
    private int unReachPortCount=0;
    
    private int totalTargetCount=0;
	
	private int conTargetCount=0;
    			   
	private int unConTargetCount =0;
	
	private int totalLunCount =0;
	
	ComboBox<String> cnaComboBox;
	
	/**
	 * searchNode is SearchComponentView component added into hostView.
	 */
	private SearchComponentView searchNode = null;
	
	/**
	 * dashBoardPane contains the dashboard charts for ports and targets.
	 */
	private Node dashBoardPane=null;
	
	private GridPane hostViewPane = null;

	ApplicationDataUtility appDataUtil = ApplicationDataUtility.getApplicationDataUtility();
	
	/**
	 * This is a constructor, param model should be type of Dashboard
	 * Initialize model and hostView.
	 */
	public DashboardView(ConfigModel model) {
		
		// The cast throws ClassCastException unless the model is a Dashboard, so this view accepts
		// only that model type.
		this.model = (Dashboard)model;
		// The search view must exist before getHostViewPane runs, because that method adds its
		// search pane as the last row.
		searchNode = 
				new SearchComponentView(model);
		hostView = new GridPane();
		hostView.setId("HostView");
		hostView.setPadding(new Insets(10, 10, 10, 10));
		hostView.setVgap(10);
	    // The counts must be cached before the panes are built, because the chart and legend
	    // builders read these fields rather than the model.
	    initDynamicData();
	    hostViewPane=getHostViewPane();
		// The host panel sits in column 1, row 0 of the outer grid.
		hostView.add(hostViewPane,1, 0);
		// This stylesheet is attached here so the style classes set on the separators and charts
		// resolve within this grid.
		hostView.getStylesheets().add("com/selnotec/framework/style/DashboardChart.css");
	}

	/**
	 * Interprets the data from the dashboard model and load them into the host view.
	 */
	private void initDynamicData() {
       // All three DTOs are dereferenced without checks, so the model must supply port, target and
       // LUN DTOs or construction and refresh throw.
       upPortCount=	model.getDashboardCNAPortDTO().getStatusUpCount();
       downPortCount=model.getDashboardCNAPortDTO().getStatusDownCount() ;
	   unReachPortCount=model.getDashboardCNAPortDTO().getUnreachableCount();
	   totalTargetCount=model.getDashboardTargetDTO().getTotalCount();
	   conTargetCount=model.getDashboardTargetDTO().getConnCount() ;
       unConTargetCount =model.getDashboardTargetDTO().getUnConnCount() ;
	   totalLunCount = model.getDashboardLunDTO().getCount();
		
	}

	/**
	 * Remove the existing dashboardpane and get new panel from model data.
	 */
	private void refreshDynamicView()
	{
		// The pane is removed by reference, so dashBoardPane must always point at the pane
		// currently shown. Removing before adding keeps only one dashboard pane in the panel.
		hostViewPane.getChildren().remove(dashBoardPane);
		dashBoardPane=getDashboardPane();
		hostViewPane.add(dashBoardPane, 0, 2);
	}
	/**
	 * Creates host panel which contains
	 * 1) host top information
	 * 2) Separator
	 * 3) dashboard pane
	 * 4) another separator.
	 * 5) search pane.
	 * @return Node- The Host Panel.
	 */
	private GridPane getHostViewPane() {
	
		GridPane hostPanel = new GridPane();
		hostPanel.setHgap(20);
		hostPanel.setVgap(10);
		Separator spr = new Separator();
		spr.getStyleClass().add("com_selnotec_app_view_DashboardView_sep");
		spr.setValignment(VPos.CENTER);
		spr.setMaxWidth(600);
		
		Separator spr1 = new Separator();
		spr1.setValignment(VPos.CENTER);
		spr1.setMaxWidth(600);;
		spr1.getStyleClass().add("com_selnotec_app_view_DashboardView_sep");
	    // The single column holds, from top to bottom: rows 0 to 4, top info, separator, charts,
	    // separator, search.
	    hostPanel.add(getHostViewTopPane(), 0, 0);
		hostPanel.add(spr, 0, 1);
		// This is kept in a field so refreshDynamicView can later swap out exactly this node.
		dashBoardPane=getDashboardPane();
		hostPanel.add(dashBoardPane, 0, 2);
        hostPanel.add(spr1, 0, 3);
		hostPanel.add(searchNode.getSearchPane(), 0, 4);
		return hostPanel;
	}

	/**
	 * Creates dashboard pane which contains 2 donut chart.
	 * 1) Port Chart.
	 * 2) Target chart.
	 * @return Node- The Dashboard Pane.
	 */
	private Node getDashboardPane() {
		TilePane dashboardPane = new TilePane();
		dashboardPane.setHgap(15);
		// Two preferred columns place the port and target charts side by side.
		dashboardPane.setPrefColumns(2);
		dashboardPane.getChildren().addAll(getPortChart(),getTargetChart());
		return dashboardPane;
	}

	/**
	 * Forming top node on hostview. This node consist hostname, os etc.
	 * @return Node- the top node of host view.
	 */
	private Node getHostViewTopPane() {
		GridPane topNodePane = new GridPane();
		topNodePane.setPadding(new Insets(10, 10, 10, 10));
		Text processorText =null;
		topNodePane.setHgap(10);
		topNodePane.setMinWidth(700);
			CNUText hostName = new CNUText();
			hostName.setId("hostName");
			hostName.setText(Internationalization.getLocaleText(settings.getConfigLocale().getLanguage(), "com.selnotec.framework.view.LunsTableView.lunName"));
			topNodePane.add(hostName, 0, 0);

			Text hostValue = new Text();
			hostValue.setId("hostValue");
			hostValue.setText(model.getConfigSubType());
			topNodePane.add(hostValue, 1, 0);

			CNUText osName = new CNUText();
			osName.setId("osName");
			osName.setText(Internationalization.getLocaleText(settings.getConfigLocale().getLanguage(),
					"com.com.cnu.app.view.DashboardView.operatingSystem"));
			topNodePane.add(osName, 2, 0);

			Text osNameValue = new Text();
			osNameValue.setId("osNameValue");
			// This shows the operating system of the JVM running the UI.
			osNameValue.setText(System.getProperty("os.name"));
			topNodePane.add(osNameValue, 3, 0);

			// The processor row is added only on Windows, where the PROCESSOR_IDENTIFIER
			// environment variable is set. Elsewhere, columns 4 and 5 stay empty.
			if (OSUtility.isWindows()) {
				processorText  = new CNUText();
				processorText.setId("processor");
				processorText.setText(Internationalization.getLocaleText(settings.getConfigLocale().getLanguage(),
						"com.com.cnu.app.view.DashboardView.ProcessorText"));
				topNodePane.add(processorText, 4, 0);

				Text processorValue = new Text();
				processorValue.setId("processorValue");
				processorValue.setText(System.getenv("PROCESSOR_IDENTIFIER"));
				topNodePane.add(processorValue, 5, 0);
			}

		return topNodePane;
	}

	/**
	 * Create portPane which contains Port Legends.
	 * @return portPane -Contains port legend
	 */
	private VBox getPortPane() {
		
		Text linkText = new Text();
		linkText.setId("cnaPorts");
		// The header total is read straight from the DTO rather than summed from the cached legend
		// counts.
		int totPortCount = model.getDashboardCNAPortDTO().getTotalPortCount();
		String portTitle=Internationalization.getLocaleText(settings.getConfigLocale().getLanguage(),"com.selnotec.app.view.DashboardView.Ports") ;
		linkText.setText(portTitle+" ("+totPortCount+")");
		
		//*************************LinkUp**************************************/
		
		//Spacing between nodes in the HBox is 0
		HBox linkUpPane= new HBox();
		linkUpPane.setSpacing(0);
		linkUpPane.setPadding(new Insets(0, 0, 0, 0));
		
		//Get image
		Image upImage=new Image(CNUStringConstants.IMAGE_PATH + "connected.png");
		//adding the image in the imageview
		ImageView imageUp = new ImageView(upImage);
		//Creating label
		Label upLabel=new Label();
		//Setting the image to label
		upLabel.setGraphic(imageUp);
		upLabel.setTooltip(new Tooltip("Link Up"));
		
		Text linkUpText = new Text();
		linkUpText.setId("upCount");
		// The leading space separates the count from the icon, since the HBox spacing is 0. For
		// example, 3 up ports render as " (3)".
		linkUpText.setText(" ("+upPortCount+")");
		linkUpPane.getChildren().addAll(upLabel, linkUpText);
		
		//*********************Link Down*************************************/
		HBox linkDownPane= new HBox();
		linkDownPane.setSpacing(0);
		linkDownPane.setPadding(new Insets(0, 0, 0, 0));
		
		//Get image
		Image downImage=new Image(CNUStringConstants.IMAGE_PATH + "disconnected.png");
		//adding the image in the imageview
		ImageView imageDown = new ImageView(downImage);
		//Creating label
		Label downLabel=new Label();
		//Setting the image to label
		downLabel.setGraphic(imageDown);
		downLabel.setTooltip(new Tooltip("Link Down"));
		Text linkDownText = new Text();
		linkDownText.setId("downCount");
		linkDownText.setText(" ("+downPortCount+")");
		linkDownPane.getChildren().addAll(downLabel, linkDownText);
		
		
		//******************Not Reachable*************************************/
		
		HBox notReachablePane= new HBox();
		notReachablePane.setSpacing(0);
		notReachablePane.setPadding(new Insets(0, 0, 0, 0));
		
		//Get image
		Image notReachableImage=new Image(CNUStringConstants.IMAGE_PATH + "unreachable.png");
		//adding the image in the imageview
		ImageView imageNotReachable = new ImageView(notReachableImage);
		//Creating label
		Label notReachableLabel=new Label();
		//Setting the image to label
		notReachableLabel.setGraphic(imageNotReachable);
		notReachableLabel.setTooltip(new Tooltip("Not Reachable"));
		
	//Horizontal pane for link up and links down
		HBox portStatusPane= new HBox();
		//Spacing between link up and link down nodes
		portStatusPane.setSpacing(10);
		portStatusPane.setAlignment(Pos.CENTER);
		portStatusPane.setPadding(new Insets(0, 0, 0, 0));
		// The status row holds only the up and down legends.
		portStatusPane.getChildren().addAll(linkUpPane, linkDownPane);

		VBox portPane = new VBox();
		portPane.setAlignment(Pos.CENTER);
		//Spacing between the nodes in the vertical layout 'portPane'
		portPane.setSpacing(10);
    	portPane.setPadding(new Insets(0, 10, 0, 10));
		portPane.getChildren().addAll(linkText,portStatusPane);
		
		
		return portPane;
	}
	
	
	/**
	 * Create Port Chart. which contains port title legend.
	 * @return Node -the port chart
	 */
	private Node getPortChart() {
		
		
		String linkDown=Internationalization.getLocaleText(settings.getConfigLocale().getLanguage(),"com.anu.app.view.LinkDown") ;
		String linkUp=Internationalization.getLocaleText(settings.getConfigLocale().getLanguage(),"com.anu.app.view.LinkUp") ;
		 // The chart has two slices in this order, up then down. Unreachable ports form no slice.
		 ObservableList<PieChart.Data> pieChartData =
		                FXCollections.observableArrayList(
		                new PieChart.Data(linkUp, upPortCount),
		                new PieChart.Data(linkDown, downPortCount));
		 String noData=Internationalization.getLocaleText(settings.getConfigLocale().getLanguage(),"com.selnotec.app.view.DashBoardView.NoPortDataForChart") ;
		 VBox portPane = getPortPane();
		 DonutChartPane donutChartPane = new DonutChartPane(pieChartData,"com/selnotec/framework/style/DashboardChart.css",
				 "CHART_DASHBOARD",noData);
		 // The legend sits below the donut, and the port legend pane serves as the chart title.
		 donutChartPane.setLegendSide(Side.BOTTOM);
		 donutChartPane.setTitleIcon(portPane);
		 Pane portChart=donutChartPane.getView();
		 // This caps the chart pane at 100 by 100.
		 portChart.setMaxSize(100, 100);
		 portChart.getStyleClass().add("com_selnotec_app_view_DashboardView_chart");
		return portChart;
	}

	/**
	 * Create target Pane. Target pane contains target title and number of target.
	 * Also which contains chart legend.
	 * @return targetPane-contains target title legend
	 */
	private VBox getTargetPane() {
		Text targetText = new Text();
		targetText.setId("target");
		String targetTitle=Internationalization.getLocaleText(settings.getConfigLocale().getLanguage(),"com.selnotec.app.view.DashboardView.Targets") ;
		targetText.setText(targetTitle+" ("+totalTargetCount+")");

	    //***********************connected target*************************************/
		HBox conLegendPane= new HBox();
		conLegendPane.setPadding(new Insets(0, 0, 0, 0));
		
		//Get image
		Image conImage=new Image(CNUStringConstants.IMAGE_PATH + "connected.png");
		//adding the image in the imageview
		ImageView imageCon = new ImageView(conImage);
		//Creating label
		Label conLabel=new Label();
		//Setting the image to label
		conLabel.setGraphic(imageCon);
		conLabel.setTooltip(new Tooltip("Connected"));
		Text connectTxt = new Text();
		// These are the same ids as the port legend counts, so any id-based style or lookup
		// matches both.
		connectTxt.setId("upCount");
		connectTxt.setText(" ("+conTargetCount+")");
		conLegendPane.getChildren().addAll(conLabel, connectTxt);
		
		
		//*********************Disconnected target*************************************/
		HBox disconLegendPane= new HBox();
		disconLegendPane.setPadding(new Insets(0, 0, 0, 0));
		
		//Get image
		Image disConImage=new Image(CNUStringConstants.IMAGE_PATH + "disconnected.png");
		//adding the image in the imageview
		ImageView imageDisCon = new ImageView(disConImage);
		//Creating label
		Label disconLabel=new Label();
		//Setting the image to label
		disconLabel.setGraphic(imageDisCon);
		disconLabel.setTooltip(new Tooltip("DisConnected"));
		Text disConnectTxt = new Text();
		disConnectTxt.setId("downCount");
		disConnectTxt.setText(" ("+unConTargetCount+")");
		disconLegendPane.getChildren().addAll(disconLabel, disConnectTxt);
		HBox legendPane= new HBox();
		//Spacing between legends is 10
		legendPane.setSpacing(10);
		legendPane.setAlignment(Pos.CENTER);
		legendPane.getChildren().addAll(conLegendPane, disconLegendPane);
		
		VBox targetPane = new VBox();
		targetPane.setAlignment(Pos.CENTER);
		//Spacing between nodes in vertical main Pane
		targetPane.setSpacing(10);
		targetPane.getChildren().addAll(targetText, legendPane);
		return targetPane;
	}

	/**
	 * Create target chart.
	 * @return Node -the target chart.
	 */
	private Node getTargetChart() {
		String connected=Internationalization.getLocaleText(settings.getConfigLocale().getLanguage(),"com.selnotec.app.view.DashboardView.Connected") ;
		String unConnected=Internationalization.getLocaleText(settings.getConfigLocale().getLanguage(),"com.selnotec.app.view.DashboardView.UnConnected") ;
		// The chart has two slices in this order, connected then unconnected.
		ObservableList<PieChart.Data> pieChartData =
                FXCollections.observableArrayList(
                new PieChart.Data(connected, conTargetCount),
                new PieChart.Data(unConnected, unConTargetCount));
		String noData=Internationalization.getLocaleText(settings.getConfigLocale().getLanguage(),"com.selnotec.app.view.DashBoardView.NoTargetDataForChart") ;
		 VBox targetPane = getTargetPane();
		 DonutChartPane donutChartPane = new DonutChartPane(pieChartData,"com/selnotec/framework/style/DashboardChart.css",
				 "CHART_DASHBOARD",noData);
		 donutChartPane.setLegendSide(Side.BOTTOM);
		 donutChartPane.setTitleIcon(targetPane);
		  Pane targetChart=donutChartPane.getView();
		  targetChart.setMaxSize(100, 100);
		  targetChart.getStyleClass().add("com_selnotec_app_view_DashboardView_chart");
		GridPane.setColumnSpan(targetChart, 4);
		
		 return targetChart;
	}

	/**
	 * Create LUN Pane. LUN pane contains LUN title and number of LUNs.
	 * Also which contains chart legend.
	 * @return lunPane-contains LUN panel.
	 */
	
private VBox getLUNPane() {
		
		Text lunText = new Text();
		lunText.setId("lun");
		lunText.setText("LUNs ("+totalLunCount+")");

	    //***********************connected target*************************************/
		HBox conLegendPane= new HBox();
		conLegendPane.setPadding(new Insets(0, 0, 0, 0));
		
		//Get image
		Image conImage=new Image(CNUStringConstants.IMAGE_PATH + "connected.png");
		//adding the image in the imageview
		ImageView imageCon = new ImageView(conImage);
		//Creating label
		Label conLabel=new Label();
		//Setting the image to label
		conLabel.setGraphic(imageCon);
		conLabel.setTooltip(new Tooltip("Connected"));
		Text connectTxt = new Text();
		connectTxt.setId("upCount");
		connectTxt.setText(" ("+conTargetCount+")");
		conLegendPane.getChildren().addAll(conLabel, connectTxt);
		
		
		//*********************Disconnected target*************************************/
		HBox disconLegendPane= new HBox();
		disconLegendPane.setPadding(new Insets(0, 0, 0, 0));
		
		//Get image
		Image disConImage=new Image(CNUStringConstants.IMAGE_PATH + "disconnected.png");
		//adding the image in the imageview
		ImageView imageDisCon = new ImageView(disConImage);
		//Creating label
		Label disconLabel=new Label();
		//Setting the image to label
		disconLabel.setGraphic(imageDisCon);
		disconLabel.setTooltip(new Tooltip("DisConnected"));
		Text disConnectTxt = new Text();
		disConnectTxt.setId("downCount");
		disConnectTxt.setText(" ("+unConTargetCount+")");
		disconLegendPane.getChildren().addAll(disconLabel, disConnectTxt);
		HBox legendPane= new HBox();
		//Spacing between legends is 10
		legendPane.setSpacing(10);
		legendPane.setAlignment(Pos.CENTER);
		legendPane.getChildren().addAll(conLegendPane, disconLegendPane);
		
		VBox lunPane = new VBox();
		lunPane.setAlignment(Pos.CENTER);
		//Spacing between nodes in vertical main Pane
		lunPane.setSpacing(10);
		lunPane.getChildren().addAll(lunText, legendPane);
		return lunPane;
	}

	/**
	 * Create LUN Chart. which contains LUN title legend.
	 * @return Node -the LUN chart
	 */
	private Node getLUNChart() {
		 
		// There is one slice per entry, in the map's iteration order. An empty map yields no
		// slices. A null count throws when it is unboxed to the slice's double value.
		ObservableList<PieChart.Data> pieChartData = FXCollections.observableArrayList();
		
		// One slice per LUN type with its count
		for (Map.Entry<String, Integer> entry : model.getDashboardLunDTO().getLUNTypeMap().entrySet()) {
		       pieChartData.add(new PieChart.Data(entry.getKey(), entry.getValue()));
		    }
		
		 String noData=Internationalization.getLocaleText(settings.getConfigLocale().getLanguage(),"com.selnotec.app.view.DashBoardView.NoTargetDataForChart") ;
		 VBox lunPane = getLUNPane();
		 DonutChartPane donutChartPane = new DonutChartPane(pieChartData,"com/selnotec/framework/style/DashboardChart.css",
				 "CHART_DASHBOARD",noData);
		 // Unlike the port and target charts, the LUN chart's legend sits to the right.
		 donutChartPane.setLegendSide(Side.RIGHT);
		 donutChartPane.setTitleIcon(lunPane);
		  Pane lunChart=donutChartPane.getView();
		  lunChart.setMaxSize(100, 100);
		  lunChart.getStyleClass().add("com_selnotec_app_view_DashboardView_chart");
		GridPane.setColumnSpan(lunChart, 4);
		
		 return lunChart;
	}
	
	/**
	 * This returns the bare grid, without the wrapper that getView adds.
	 */
	public GridPane getHostView() {
		return hostView;
	}

	/**
	 * No-op.
	 * @param property - the ConfigProperty type.
	 */
	@Override
	public void updateUI(ConfigProperty property) {
	}
	
	/**
	 * Returns the content view built around the host view.
	 * @return Node
	 */
	@Override
	public Node getView() {
		// The content wrapper comes from LayoutView and is built around the same hostView
		// instance.
		return super.buildContentView(hostView);
	}
	
	/**
	 * Interprets the data from the dashboard model and reloads them into the host view.
	 * @param model-it is a Dashboard object.
	 */
	@Override
	public void refreshUI(ConfigModel model) {
		// Only the dashboard pane is rebuilt. The top pane and search pane keep what they showed
		// at construction, including the old model's subtype.
		this.model = (Dashboard) model;
		initDynamicData();
		// This must follow initDynamicData, or the new charts would show the previous model's
		// counts.
		refreshDynamicView();
	}
	
	/**
	 * Returns string viewType 
	 */
	@Override
	public String getViewType() {
		return viewType;
	}
	
	/**
	 * This toString method is for diagnostic purpose.
	 */
	@Override
	public String toString() {
		StringBuffer strBuf = new StringBuffer();
		strBuf.append("HostView{ \n");
		strBuf.append("View Type : " + viewType + "\n");
		// The model is printed only when set.
		if(model!=null)
			strBuf.append("Model : " + model + "\n");
		strBuf.append("} \n");
		return strBuf.toString();
	}
}
