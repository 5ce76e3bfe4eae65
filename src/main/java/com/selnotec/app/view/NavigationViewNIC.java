package com.selnotec.app.view;

import com.selnotec.app.model.CNAPort;
import com.selnotec.app.model.HostCNA;
import com.selnotec.app.model.TreeViewModelNIC;
import com.selnotec.framework.constant.CNUStringConstants;
import com.selnotec.framework.controller.TreeViewController;
import com.selnotec.framework.view.NavigationItem;
import com.selnotec.framework.view.NavigationItemCellFactory;
import com.selnotec.framework.view.NavigationItemContent;
import com.converg.framework.constant.ConvergeConstants;
import com.converg.framework.model.ConfigModel;

import java.util.ArrayList;

import javafx.event.EventType;
import javafx.scene.Node;
import javafx.scene.control.Label;
import javafx.scene.control.SelectionMode;
import javafx.scene.control.TreeView;
import javafx.scene.image.Image;
import javafx.scene.image.ImageView;

/**
 * This class extends TreeView.
 * NavigationViewNIC is a view which shows NAV tree.
 * 
 */
public class NavigationViewNIC extends TreeView<NavigationItemContent> {

	/**
	 * TreeViewModelNIC instance
	 */	
	private TreeViewModelNIC treeviewModel=null;
	/**
	 *   Controller class.
	 */
	private TreeViewController controller=TreeViewController.getTreeViewController();
	
	/**
	 * String viewType
	 */
	private String viewType = "V_NAVIGATION_NIC";
	
	/**
	 * The constructor helps to initialize and set dimension for the TreeView.
	 * Set the cell style
	 * @param model- The TreeViewModelNIC object.
	 */
	public NavigationViewNIC(ConfigModel model) {
		// The cast throws ClassCastException unless the model is a TreeViewModelNIC.
		this.treeviewModel = (TreeViewModelNIC) model;
		this.getSelectionModel().setSelectionMode(SelectionMode.SINGLE);
		// The preferred height is 88.5% of VIEW_HEIGHT. For example, a height of 800 gives 708.
		this.setPrefHeight(ConvergeConstants.VIEW_HEIGHT 
				- (0.115) * ConvergeConstants.VIEW_HEIGHT);
		this.setCellFactory(new NavigationItemCellFactory());
	}
	
	/**
	 * Creates an instance object of NavigationTree by using the given Model.
	 * The user input is captured on the tree by using the Handler.
	 * @return Instance object of NavigationTree
	 */
	@SuppressWarnings("unchecked")
	public Node getNavigationTree() {
		
		// Each host with a non-null name replaces the root, so the tree ends up showing only the
		// last such host. An empty list, or all-null names, leaves the root unchanged.
		for( HostCNA hostCNAData: treeviewModel.getHostCNAInfo().getHostCNAList()){
			String hostName = hostCNAData.getHostName();
			ArrayList<CNAPort> cnaPortList = hostCNAData.getCNAPortList();
			if(hostName != null){
				 NavigationItem hostTreeItem =
				          getTreeItemForHost(
				        		 hostName,
				        		 cnaPortList);
				  // EventType.ROOT is the supertype of all event types, so the controller receives
				  // every event fired on this item.
				  hostTreeItem.addEventHandler(
				          EventType.ROOT,
				          controller);
				  this.setRoot(hostTreeItem);
			}
			
		}
		 
       // The controller also handles mouse clicks anywhere on the tree. Calling this method again
       // replaces the handler rather than adding a second one.
       this.setOnMouseClicked(controller);
      
		
		// The tree itself is returned, so calling this again rebuilds the root on the same node.
		return this;
	}

	/**
	 * To customize the icon and the title of the tree item.
	 * @param hostName-The Host name
	 * @param cnaPortList-The CNA ports of the host (not used)
	 * @return the tree item for the host
	 */
	private NavigationItem getTreeItemForHost(String hostName,ArrayList<CNAPort> cnaPortList){
	
		Image hostImage = new Image(CNUStringConstants.IMAGE_PATH+"host_tree.png");
		ImageView hostIcon = new ImageView(hostImage);
		NavigationItemContent content =  new NavigationItemContent();
		// Every host item is marked "Configured" regardless of its ports.
		content.setConfigurationStatus("Configured");
		content.setLabelText(new Label(hostName));
		content.setItemIcon(hostIcon);
	return new NavigationItem(content);
  	}
	
	/**
	 * This toString method is for diagnostic purpose.
	 */
	@Override
	public String toString() {
		StringBuffer strBuf = new StringBuffer();
		strBuf.append("NavigationViewNIC{ \n");
		strBuf.append("View Type : " + viewType + "\n");
		strBuf.append("} \n");
		return strBuf.toString();
	}
}
