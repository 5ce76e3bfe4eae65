/*
 * Turns clicks on a navigation tree and picks in LUN combo boxes into a NavigationContext that
 * names the tab pane, tab and view to show, then hands it to the presenter's loadTabContent.
 * handle reacts to mouse clicks: a TreeView source fills the selected item's own context according
 * to its config type, while a ComboBox source builds a new context from the combo's id. changed
 * receives combo value changes, takes the combo from the property's bean and goes through the
 * public updateTargetLUNView. One shared instance comes from getTreeViewController, and the
 * context currently held by CNUTabBar decides which tab inside a pane gets selected.
 */
package com.selnotec.framework.controller;

import java.util.Objects;

import com.selnotec.framework.view.CNUTabBar;
import com.selnotec.framework.view.NavigationItem;
import com.selnotec.framework.view.NavigationItemContent;
import com.selnotec.platform.CNUPresenter;
import com.converg.framework.controller.ConfigIdentifier;
import com.converg.framework.controller.LayoutEventController;
import com.converg.framework.controller.NavigationContext;

import javafx.beans.property.ReadOnlyProperty;
import javafx.beans.value.ChangeListener;
import javafx.beans.value.ObservableValue;
import javafx.event.Event;
import javafx.scene.control.ComboBox;
import javafx.scene.control.TreeView;
import javafx.scene.input.MouseEvent;

public class TreeViewController extends LayoutEventController implements
		ChangeListener<String> {

	/**
	 * Created on the first call to getTreeViewController and returned unchanged by every later
	 * call.
	 */
	private static TreeViewController controller = null;

	/**
	 * Private, so instances come only from getTreeViewController.
	 */
	private TreeViewController() {
	}

	public static TreeViewController getTreeViewController() {
		if (controller == null) {
			controller = new TreeViewController();
		}

		return controller;
	}

	/**
	 * Only MOUSE_CLICKED events do anything; any other event type, or a source that is neither a
	 * TreeView nor a ComboBox, returns without changes.
	 */
	public void handle(Event event) {
		if (MouseEvent.MOUSE_CLICKED == event.getEventType()) {
			Object source = event.getSource();
			ComboBox<String> cmb = null;
			NavigationItem navigationItem = null;
			if (source instanceof TreeView) {
				// Takes the tree's selected item as a NavigationItem; when nothing is selected it
				// is null and no tab is loaded.
				navigationItem = (NavigationItem) ((TreeView) source)
						.getSelectionModel().getSelectedItem();

				NavigationContext navigationContext = null;
				if (navigationItem != null) {
					navigationContext = navigationItem
							.getNavigationContext();
					// Each listed config type sets tab pane id, tab id and view type, and writes
					// back the same config type it matched on. A config type not listed leaves
					// those fields as they were, yet the code still selects a tab and loads it
					// below.
					switch (navigationContext.getConfigType()) {
					case "M_DASHBOARD_INFO":
						navigationContext.setTabPaneId("#tabHost");
						navigationContext.setTabId("V_DASHBOARD");
						navigationContext.setViewType("V_DASHBOARD");
						navigationContext
								.setConfigType("M_DASHBOARD_INFO");
						break;

					case "M_CNA":
						navigationContext.setTabPaneId("#tabCNAAdapter");
						navigationContext.setTabId("V_CNA");
						navigationContext.setViewType("V_CNA");
						navigationContext.setConfigType("M_CNA");
						break;

					case "M_TARGETMAPPING_CURRENT_MAPPING":
						navigationContext.setTabPaneId("#tabPaneTargetFCoE");
						navigationContext.setTabId("V_FCOE_TARGET");
						navigationContext
								.setViewType("V_FCOE_TARGET");
						navigationContext
								.setConfigType("M_TARGETMAPPING_CURRENT_MAPPING");
						break;

					case "M_FCOE_FABRIC_INFO":
						navigationContext.setTabPaneId("#tabFabric");
						navigationContext.setTabId("V_FCOE_FABRIC_INFO");
						navigationContext
								.setViewType("V_FCOE_FABRIC_INFO");
						navigationContext
								.setConfigType("M_FCOE_FABRIC_INFO");
						break;

					case "M_FCOE_CURRENT_MAPPING_TARGET_LUNS":
						navigationContext
								.setTabPaneId("#tabPaneTargetFCoELUN");
						navigationContext
								.setTabId("V_FCOE_TARGET_LUNS");
						navigationContext
								.setViewType("V_FCOE_TARGET_LUNS");
						navigationContext
								.setConfigType("M_FCOE_CURRENT_MAPPING_TARGET_LUNS");

						// Builds the identifier from the combo value first and the parent item's
						// id second: value "3" under a parent with id "p1" gives ["3", "p1"]. With
						// no value but a prompt text, only the prompt text is added. With neither,
						// the context keeps the identifier it already had.
						if (navigationItem != null
								&& navigationItem
										.getValue() != null) {
							cmb = navigationItem
									.getValue().getItemChoice();
							if (cmb != null) {
								ConfigIdentifier identifier = new ConfigIdentifier();
								if (cmb.getValue() != null) {
									identifier.add(cmb.getValue());
									identifier
											.add(((NavigationItem) navigationItem
													.getParent()).getId());
									navigationContext
											.setConfigIdentifier(identifier);
								} else if (cmb.getPromptText() != null) {
									identifier.add(cmb.getPromptText());
									navigationContext
											.setConfigIdentifier(identifier);
								}
							}
						}
						break;

					// Same identifier rule as the FCoE LUN case, reached through the item's
					// NavigationItemContent.
					case "M_iSCSI_TARGET_DISCOVERY_TARGET_LUNS":
						navigationContext.setTabPaneId("#tabPaneLun");
						navigationContext
								.setTabId("V_iSCSI_LUN");
						navigationContext
								.setViewType("V_iSCSI_LUN");
						navigationContext
								.setConfigType("M_iSCSI_TARGET_DISCOVERY_TARGET_LUNS");

						if (navigationItem != null
								&& navigationItem
										.getValue() != null) {
							NavigationItemContent navigationItemContent = navigationItem
									.getValue();
							if (navigationItemContent != null) {
								cmb = navigationItemContent.getItemChoice();
								ConfigIdentifier identifier = new ConfigIdentifier();
								if (cmb != null) {
									if (cmb.getValue() != null) {
										identifier.add(cmb.getValue());
										identifier
												.add(((NavigationItem) navigationItem
														.getParent()).getId());
										navigationContext
												.setConfigIdentifier(identifier);
									} else if (cmb.getPromptText() != null) {
										identifier.add(cmb.getPromptText());
										navigationContext
												.setConfigIdentifier(identifier);
									}
								}
							}
						}
						break;

					case "M_iSCSI_TARGET_DISCOVERY_TARGETS":
						navigationContext.setTabPaneId("#tabPaneTarget");
						navigationContext
								.setTabId("V_iSCSI_TARGET");
						navigationContext
								.setViewType("V_iSCSI_TARGET");
						navigationContext
								.setConfigType("M_iSCSI_TARGET_DISCOVERY_TARGETS");
						break;

					case "M_iSCSI_TARGET_DISCOVERY":
						navigationContext.setTabPaneId("#tabISCSIInitiator");
						navigationContext
								.setTabId("V_iSCSI_TARGET_DISCOVERY");
						navigationContext
								.setViewType("V_iSCSI_TARGET_DISCOVERY");
						navigationContext
								.setConfigType("M_iSCSI_TARGET_DISCOVERY");
						break;

					case "M_ISCSI_PORTINFORMATION":
						navigationContext.setTabPaneId("#tabPaneISCSI");
						navigationContext
								.setTabId("V_iSCSI_PORT_INFORMATION");
						navigationContext
								.setViewType("V_iSCSI_PORT_INFORMATION");
						navigationContext
								.setConfigType("M_ISCSI_PORTINFORMATION");
						break;

					case "M_FCOE_PORTINFORMATION":
						navigationContext.setTabPaneId("#tabPaneFCOE");
						navigationContext
								.setTabId("V_PORT_INFORMATION");
						navigationContext
								.setViewType("V_PORT_INFORMATION");
						navigationContext
								.setConfigType("M_FCOE_PORTINFORMATION");
						break;

					case "M_FCOE_PHYSICAL_PORT":
						navigationContext.setTabPaneId("#tabPaneFCoEPhysicalPort");
						navigationContext.setTabId("V_FCOE_PHYSICAL_PORT");
						navigationContext
								.setViewType("V_FCOE_PHYSICAL_PORT");
						navigationContext
								.setConfigType("M_FCOE_PHYSICAL_PORT");
						break;
					case "M_PHYSICAL_PORT":
						navigationContext.setTabPaneId("#tabPanePhysicalPort");
						navigationContext.setTabId("V_PHYSICAL_PORT");
						navigationContext
								.setViewType("V_PHYSICAL_PORT");
						navigationContext
								.setConfigType("M_PHYSICAL_PORT");
						break;
					}

					// Same tab pane but another sub type: map the current view to the tab to show
					if (CNUTabBar.getCurrentNavigationContext() != null
							&& !Objects.equals(CNUTabBar.getCurrentNavigationContext()
									.getConfigSubType(), navigationContext
									.getConfigSubType())
							&& Objects.equals(CNUTabBar.getCurrentNavigationContext()
									.getTabPaneId(), navigationContext
									.getTabPaneId())) {
						// Runs only when a context is already shown, its sub type differs from the
						// clicked one and both use the same tab pane. The pane goes back to its
						// first tab, then the tab id is replaced according to the view now shown:
						// for example, V_STATISTICS leads to tab V_PORT_INFORMATION.
						CNUTabBar.getSelectedPane().getSelectionModel()
								.selectFirst();

						String currentViewType = "";
						currentViewType = CNUTabBar
								.getCurrentNavigationContext().getViewType();

						// A current view type not listed here keeps the tab id set by the first
						// switch.
						switch (currentViewType) {
						case "V_STATISTICS":
							navigationContext
									.setTabId("V_PORT_INFORMATION");
							break;

						case "V_TARGET_MAPPING":
							navigationContext
									.setTabId("V_FCOE_FABRIC_INFO");
							break;

						case "V_FCoE_BOOTCONFG":
							navigationContext
									.setTabId("V_FCOE_PHYSICAL_PORT");
							break;

						case "V_iSCSI_BOOT_CONFIGURATION":
							navigationContext
									.setTabId("V_PHYSICAL_PORT");
							break;

						case "V_iSCSI_STATISTICS":
							navigationContext
									.setTabId("V_iSCSI_TARGET_DISCOVERY");
							break;

						case "V_TARGET_SESSION":
							navigationContext
									.setTabId("V_iSCSI_TARGET");
							break;
						case "V_DCB_INFO":
							navigationContext
									.setTabId("V_DCB_INFO");
							break;
						}
					} else {
						// No current context, a matching sub type or a different tab pane: the
						// selected pane just returns to its first tab and the tab id from the
						// first switch stays.
						CNUTabBar.getSelectedPane().getSelectionModel()
								.selectFirst();
					}

					// Loads the context after both switches have finished adjusting it.
					CNUPresenter.getCNUPresenter().loadTabContent(false,
							navigationContext);
				}
			} else if (source instanceof ComboBox) {
				// Uses the combo value, or its prompt text when no value is chosen; a combo with
				// no selection and prompt "1" sends "1".
				cmb = (ComboBox<String>) source;
				String index = null;
				if (cmb.getValue() != null) {
					index = cmb.getValue();
				} else {
					index = cmb.getPromptText();
				}
				// The combo's id carries both the combo type and the config sub type that
				// updateTargetLUNView splits apart.
				updateTargetLUNView(index, cmb.getId());
			}
		}
	}


	/**
	 * The combo id has to contain "|". For "FCOE_TARGET_LUN_COMBO|abc", comboType is
	 * "FCOE_TARGET_LUN_COMBO" and configSubType is "abc". With no "|", indexOf gives -1 and substring(0,
	 * -1) throws StringIndexOutOfBoundsException.
	 */
	private void updateTargetLUNView(String index, String id) {
		String comboType = null;
		String configSubType = null;

		int pipePos = 0;
		// Combo id has the form "<combo type>|<config sub type>"
		if (id != null) {
			pipePos = id.indexOf("|");
			comboType = id.substring(0, pipePos);
			configSubType = id.substring(pipePos + 1, id.length());

			if (comboType != null && configSubType != null) {
				NavigationContext navigationContext = new NavigationContext();
				// Only these two combo types set a pane, tab, view and config type. Any other type
				// still loads a context that has just the identifier fields set.
				switch (comboType) {
				case "ISCSI_TARGET_LUN_COMBO":
					navigationContext.setTabPaneId("#tabPaneLun");
					navigationContext
							.setTabId("V_iSCSI_LUN");
					navigationContext
							.setViewType("V_iSCSI_LUN");
					navigationContext
							.setConfigType("M_iSCSI_TARGET_DISCOVERY_TARGET_LUNS");
					// The chosen LUN is stored both as the plain identifier and, further down, as
					// the only entry of the config identifier.
					navigationContext.setIdentifier(index);
					navigationContext.setConfigSubType(configSubType);
					break;
				case "FCOE_TARGET_LUN_COMBO":
					navigationContext.setTabPaneId("#tabPaneTargetFCoELUN");
					navigationContext
							.setTabId("V_FCOE_TARGET_LUNS");
					navigationContext
							.setViewType("V_FCOE_TARGET_LUNS");
					navigationContext
							.setConfigType("M_FCOE_CURRENT_MAPPING_TARGET_LUNS");
					navigationContext.setIdentifier(index);
					navigationContext.setConfigSubType(configSubType);
					break;
				}
				// The LUN lookups read the chosen LUN from the config identifier.
				ConfigIdentifier identifier = new ConfigIdentifier();
				// Unlike the tree-click path, no parent id is added, so the config identifier
				// holds one entry.
				identifier.add(index);
				navigationContext.setConfigIdentifier(identifier);

				CNUPresenter.getCNUPresenter()
						.loadTabContent(false, navigationContext);
			}
		}
	}

	/**
	 * Reached from changed. Reads the combo's current value directly, with no prompt-text
	 * fallback, so an empty selection puts a null index into the context. Id
	 * "ISCSI_TARGET_LUN_COMBO|t1" gives combo type "ISCSI_TARGET_LUN_COMBO" and sub type "t1".
	 */
	public void updateTargetLUNView(ComboBox<String> cmb,
			ObservableValue<? extends String> observable, String newIndex) {

		String index = cmb.getValue();
		String id = null;

		String comboType = null;
		String configSubType = null;

		id = cmb.getId();

		int pipePos = 0;
		if (id != null) {
			// Adding 1 to the "|" position skips the separator, so an id that ends with "|" gives
			// an empty sub type.
			pipePos = id.indexOf("|");
			comboType = id.substring(0, pipePos);
			configSubType = id.substring(pipePos + 1, id.length());

			if (comboType != null && configSubType != null) {
				NavigationContext navigationContext = new NavigationContext();
				switch (comboType) {
				case "ISCSI_TARGET_LUN_COMBO":
					navigationContext.setTabPaneId("#tabPaneLun");
					navigationContext
							.setTabId("V_iSCSI_LUN");
					navigationContext
							.setViewType("V_iSCSI_LUN");
					navigationContext
							.setConfigType("M_iSCSI_TARGET_DISCOVERY_TARGET_LUNS");
					navigationContext.setIdentifier(index);
					navigationContext.setConfigSubType(configSubType);
					break;
				case "FCOE_TARGET_LUN_COMBO":
					navigationContext.setTabPaneId("#tabPaneTargetFCoELUN");
					navigationContext
							.setTabId("V_FCOE_TARGET_LUNS");
					navigationContext
							.setViewType("V_FCOE_TARGET_LUNS");
					navigationContext
							.setConfigType("M_FCOE_CURRENT_MAPPING_TARGET_LUNS");
					navigationContext.setIdentifier(index);
					navigationContext.setConfigSubType(configSubType);
					break;
				}
				// The LUN lookups read the chosen LUN from the config identifier.
				ConfigIdentifier identifier = new ConfigIdentifier();
				identifier.add(index);
				navigationContext.setConfigIdentifier(identifier);

				CNUPresenter.getCNUPresenter().loadTabContent(false,
						navigationContext);
			}
		}
	}

	@Override
	public void changed(ObservableValue<? extends String> observable,
			String oldValue, String newValue) {
		// The observable must be a property whose bean is the ComboBox, such as a combo's value
		// property; any other observable fails one of these casts.
		ReadOnlyProperty<?> property = (ReadOnlyProperty<?>) observable;
		ComboBox<String> cmb = (ComboBox<String>) property.getBean();
		updateTargetLUNView(cmb, observable, newValue);

	}
}
