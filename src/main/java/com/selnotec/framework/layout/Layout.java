/*
 * Builds and holds the main window layout as a lazily created singleton. The window is a
 * BorderPane with the menu bar on top and a SplitPane in the center: on the left a navigation grid
 * with the toolbar in row 0 and the tree in row 1, on the right two stacked tab bars, only one of
 * them visible at a time. Callers get the instance with getLayout, call setLayoutBounds, then call
 * bindDynamicViews, which creates the components and has updateLayoutPane wrap them in a new
 * static Group. getLayoutGroup and the stylesheet methods read that Group, reset clears both
 * static fields, and the tree getters delegate to CNUTreeView.
 */
package com.selnotec.framework.layout;

import com.selnotec.app.view.NavigationView;
import com.selnotec.app.view.NavigationViewNIC;
import com.selnotec.app.view.fcoe.NavigationViewFCOE;
import com.selnotec.app.view.iscsi.NavigationViewISCSI;
import com.selnotec.bd.BDNavigationView;
import com.selnotec.framework.view.CNUMenuBar;
import com.selnotec.framework.view.CNUTabBar;
import com.selnotec.framework.view.CNUTreeView;
import com.selnotec.framework.view.ToolBarView;
import com.converg.framework.controller.NavigationContext;
import com.converg.framework.layout.ApplicationLayout;
import com.converg.framework.utility.Settings;
import com.converg.framework.view.ApplicationContext;
import com.converg.framework.view.LayoutView;

import javafx.collections.ObservableList;
import javafx.geometry.Pos;
import javafx.scene.Group;
import javafx.scene.Node;
import javafx.scene.control.SplitPane;
import javafx.scene.control.ToolBar;
import javafx.scene.layout.BorderPane;
import javafx.scene.layout.ColumnConstraints;
import javafx.scene.layout.GridPane;
import javafx.scene.layout.Pane;
import javafx.scene.layout.StackPane;
import javafx.scene.text.Text;

public class Layout extends ApplicationLayout {

	/**
	 * Null until the first getLayout call and again after reset.
	 */
	private static Layout layout = null;

	/**
	 * Static and replaced by each call to bindStaticViews or updateLayoutPane, so stylesheets
	 * added to an earlier group are not carried to the new one.
	 */
	private static Group layoutGroup = null;
	private BorderPane layoutPane = null;
	private GridPane navigationPane = null;

	private CNUTabBar cnuTabBar = null;

	private CNUMenuBar cnuMenuBar = null;
	private StackPane tabStackPane = null;

	private BorderPane bdTabBar = null;

	/**
	 * Zero until setLayoutBounds runs, so building the panes before that call gives them zero
	 * preferred sizes.
	 */
	private double layoutHeight = 0;
	private double layoutWidth = 0;

	private StackPane treeStackPane = null;
	private ToolBar toolbar = null;
	private Settings settings = null;

	private CNUTreeView cnuTreeView = null;

	ToolBarView toolBarView = null;

	/**
	 * @return the layout
	 */

	public static Layout getLayout() {
		// Created on the first call, and the same instance is returned until reset clears it.
		if (layout == null)
			layout = new Layout();

		return layout;
	}

	public void setLayoutBounds(double layoutHeight, double layoutWidth) {
		this.layoutHeight = layoutHeight;
		this.layoutWidth = layoutWidth;
		// The bounds are also pushed to LayoutView, so both classes see the same window size.
		LayoutView.setLayoutBounds(layoutHeight, layoutWidth);
	}

	/**
	 * @return the layoutGroup
	 * 
	 */

	@Override
	public Group getLayoutGroup() {
		return layoutGroup;
	}

	@Override
	public void setApplicationStyle(String style) {
		// Requires a group built by bindStaticViews or updateLayoutPane, since layoutGroup is null
		// before either runs and after reset.
		layoutGroup.getStylesheets().add(style);
	}

	@Override
	public ObservableList<String> getApplicationStyle() {
		return layoutGroup.getStylesheets();
	}

	/**
	 * Reads settings from ApplicationContext, so that context must exist before the first
	 * getLayout call.
	 */
	private Layout() {
		settings = ApplicationContext.getApplicationContext().getSettings();
	}

	/**
	 * @return the cnuTreeView
	 */
	public CNUTreeView getCnuTreeView() {
		return cnuTreeView;
	}

	public Group bindStaticViews() {
		layoutGroup = new Group();
		return layoutGroup;
	}

	/**
	 * Creates new components on every call, except the tree, which is the shared instance returned
	 * by CNUTreeView.getInstance.
	 */
	public Group bindDynamicViews() {
		cnuMenuBar = new CNUMenuBar();

		layoutPane = new BorderPane();

		treeStackPane = new StackPane();
		treeStackPane.setId("treeStackPane");

		cnuTabBar = new CNUTabBar();
		cnuTabBar.setId("tabStackPane");

		navigationPane = new GridPane();

		cnuTreeView = CNUTreeView.getInstance();

		tabStackPane = new StackPane();
		tabStackPane.setId("tabStackPane");

		bdTabBar = new BorderPane();

		return updateLayoutPane();
	}

	public Group updateLayoutPane() {		
		
		
		
		layoutPane.setPrefSize(layoutWidth, layoutHeight);
		layoutPane.setStyle("-fx-background-color: red;");

		layoutPane.setTop(cnuMenuBar.getView());

		// Rebuilds the stack pane only if it is missing; bindDynamicViews normally creates it
		// first.
		if (tabStackPane == null)
			tabStackPane = new StackPane();
		
		// Both bars sit in the same StackPane, and the visibility flags decide which one shows;
		// setCNUTabBarVisible and setBDTabBarVisible swap them later.
		tabStackPane.getChildren().addAll(cnuTabBar, bdTabBar);
		
		cnuTabBar.setVisible(true);
		bdTabBar.setVisible(false);

		Text text=new Text("JOHN DOE; 1 MAIN STREET; SAMPLETOWN-000000");
		
		bdTabBar.setCenter(text);

		SplitPane splitPane = new SplitPane();
		splitPane.getItems().addAll(navigationPane, tabStackPane);
		// Limits the navigation side to 30 to 36 percent of the window width: a width of 1000
		// gives a range of 300 to 360.
		navigationPane.setMaxWidth(0.36 * layoutWidth);
		navigationPane.setMinWidth(0.30 * layoutWidth);
		navigationPane.setPrefHeight(layoutHeight);
		// The split pane has two items and so one divider, which starts at 25 percent.
		splitPane.setDividerPositions(0.25, 1.0);
		SplitPane.setResizableWithParent(navigationPane, Boolean.TRUE);
		splitPane.setPrefHeight(layoutHeight);

		layoutPane.setCenter(splitPane);

		layoutGroup = new Group();
		layoutGroup.getChildren().add(layoutPane);
		// Adds the tree in row 1 before the toolbar goes into row 0, so the toolbar appears above
		// the tree.
		setNavigationPane();
		setToolBar();
		return layoutGroup;
	}

	public CNUTabBar getCnuTabBar() {
		return cnuTabBar;
	}

	/**
	 * @return the cnuMenuBar
	 */
	public CNUMenuBar getCnuMenuBar() {
		return cnuMenuBar;
	}

	/**
	 * @param cnuMenuBar
	 *            the cnuMenuBar to set
	 */
	public void setCnuMenuBar(CNUMenuBar cnuMenuBar) {
		this.cnuMenuBar = cnuMenuBar;
	}

	public void setCnuTabBar(CNUTabBar cnuTabBar) {
		this.cnuTabBar = cnuTabBar;
	}

	public Pane getNavigationPane() {
		return navigationPane;
	}

	public ToolBarView getToolBarView() {
		return toolBarView;
	}

	private void setToolBar() {

		toolBarView = new ToolBarView();
		toolbar = (ToolBar) toolBarView.getToolBarView();
		toolbar.setId("toolbar");
		
		// Column 0, row 0 of the navigation grid puts the toolbar above the tree.
		navigationPane.add(toolbar, 0, 0);
	}

	private void setNavigationPane() {

		treeStackPane.getChildren().add(cnuTreeView);
		treeStackPane.setAlignment(Pos.CENTER);

		ColumnConstraints treeColumn = new ColumnConstraints();
		// A single column at 100 percent makes the tree stack fill the full width of the
		// navigation pane.
		treeColumn.setPercentWidth(100);

		navigationPane.getColumnConstraints().add(treeColumn);

		navigationPane.add(treeStackPane, 0, 1);
	}

	public NavigationView getTreeViewAdapter() {
		// These tree getters return whatever CNUTreeView holds, so they need bindDynamicViews to
		// have set cnuTreeView first.
		return cnuTreeView.getTreeViewAdapter();
	}

	public NavigationViewNIC getTreeViewNIC() {
		return cnuTreeView.getTreeViewNIC();
	}

	public NavigationViewFCOE getTreeViewFCOE() {
		return cnuTreeView.getTreeViewFCOE();
	}

	public NavigationViewISCSI getTreeViewISCSI() {

		return cnuTreeView.getTreeViewISCSI();

	}
	
	public BDNavigationView getTreeViewBDAdapter() {
		return cnuTreeView.getTreeViewBDAdapter();
	}

	public ToolBar getToolbar() {
		return toolbar;
	}

	@Override
	public void reset() {
		// Clears only the static fields. The next getLayout builds a new Layout, and that instance
		// needs setLayoutBounds and bindDynamicViews again.
		layoutGroup = null;
		layout = null;
	}

	public void refreshTree(NavigationContext navContext) {
		cnuTreeView.refreshTree(navContext);
	}
	
	public void setCNUTabBarVisible() {
		cnuTabBar.setVisible(true);
		bdTabBar.setVisible(false);
	}
	
	public void setBDTabBarVisible() {
		cnuTabBar.setVisible(false);
		bdTabBar.setVisible(true);
	}
	
	public void setNodeToBDTabBar( Node node ) {
		// Clearing the children first removes whatever the pane held, including the placeholder
		// text, before the node becomes its center.
		bdTabBar.getChildren().clear();
		bdTabBar.setCenter(node);
	}
}
