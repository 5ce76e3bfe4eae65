/*
 * Holds string constants for style identifiers, each a public static final literal, so the class
 * has no state and no call order to respect. Each value is a dotted package path with the dots
 * turned into underscores, then a class name and usually a member name. Because these are
 * compile-time constants, code that refers to them gets its own copy of the literal when it is
 * compiled, so a changed value reaches other classes only after they are recompiled.
 */
package com.selnotec.framework.constant;

/**
 * Only static constants and the implicit default constructor, so an instance would carry nothing;
 * members are read through the class name.
 */
public class StyleConstants {
	/**
	 * In this first block the value is the framework constant package prefix followed by the
	 * constant's own name, so the value can be read off the name: CSS_STYLE_GRID gives
	 * com_selnotec_framework_constant_CSS_STYLE_GRID.
	 */
	public static final String CSS_STYLE_GRID			    = "com_selnotec_framework_constant_CSS_STYLE_GRID";
	public static final String CSS_STYLE_GRID_MAIN			= "com_selnotec_framework_constant_CSS_STYLE_GRID_MAIN";
	public static final String CSS_STYLE_TEXT_FIELD         = "com_selnotec_framework_constant_CSS_STYLE_TEXT_FIELD";
	public static final String CSS_STYLE_TITLE              = "com_selnotec_framework_constant_CSS_STYLE_TITLE";
	public static final String CSS_STYLE_STATUS             = "com_selnotec_framework_constant_CSS_STYLE_STATUS";	
	public static final String CSS_STYLE_HELP               = "com_selnotec_framework_constant_CSS_STYLE_HELP";
	public static final String CSS_STYLE_DIALOG				= "com_selnotec_framework_constant_CSS_STYLE_DIALOG";
	public static final String CSS_STYLE_DIALOG_BORDER      = "com_selnotec_framework_constant_CSS_STYLE_DIALOG_BORDER";
	/**
	 * The name puts TEXT before STYLE, unlike its neighbours, but the value still follows the
	 * prefix-plus-name rule.
	 */
	public static final String CSS_TEXT_STYLE               = "com_selnotec_framework_constant_CSS_TEXT_STYLE";
	public static final String CSS_STYLE_HELP_PANE          = "com_selnotec_framework_constant_CSS_STYLE_HELP_PANE";
	public static final String CSS_STYLE_RADIOBUTTON_HIGHLIGHT = "com_selnotec_framework_constant_CSS_STYLE_RADIOBUTTON_HIGHLIGHT";
	/**
	 * From here on the value no longer repeats the constant's name; it spells out a view or
	 * controller class and often a member, so name and value must be matched by reading both.
	 */
	public static final String FCOE_LUN_STATUS              = "com_selnotec_app_view_fcoe_FCoETargetLUNView_itemStatus";
	public static final String CNU_TEXT_STYLE               = "com_selnotec_framework_view_CNUText";	
	/**
	 * These controller values start with com_app_controller, without the cnu segment the view
	 * entries carry, and string comparison is exact, so the prefix cannot be inferred from the
	 * neighbouring entries.
	 */
	public static final String BUTTON_REMOVE_TARGET_STYLE   = "com_app_controller_IscsiTargetController_removeTargetButton";
	public static final String BUTTON_REMOVE_PORTAL_STYLE   = "com_app_controller_IscsiTargetController_removePortalButton";
	public static final String BUTTON_ENTER_STYLE           = "com_app_controller_IscsiTargetController_buttonEnter";
	public static final String BUTTON_EXIT_STYLE            = "com_app_controller_IscsiTargetController_buttonExit";
	/**
	 * The three box entries share one controller and differ only in the trailing click, enter or
	 * exit part, the same pattern as the button entries above.
	 */
	public static final String HVBOX_CLICK_STYLE            = "com_app_controller_IscsiTargetController_boxClick"; 
	public static final String HVBOX_ENTER_STYLE            = "com_app_controller_IscsiTargetController_boxEnter"; 
	public static final String HVBOX_EXIT_STYLE             = "com_app_controller_IscsiTargetController_boxExit";
	public static final String SESSION_TEXT_ENTER_STYLE     = "com_selnotec_app_controller_TargetSessionController_textEnter";
	public static final String SESSION_TEXT_EXIT_STYLE      = "com_selnotec_app_controller_TargetSessionController_textExit";
	public static final String EXPORT_BORDER_STYLE          = "com_selnotec_app_view_dialog_ExportDialogView_helpPane";
	/**
	 * The constant name and the literal share no words, since the value ends in exportButton, so
	 * search for both when looking for uses.
	 */
	public static final String TRANSPARENT_STYLE            = "com_selnotec_app_view_dialog_ExportDialogView_exportButton";
	/**
	 * Every entry from here through SLIDER_BOX_STYLE uses the same dialog-view prefix and differs
	 * only in the final member part.
	 */
	public static final String SETTINGS_BOX_STYLE           = "com_selnotec_app_view_dialog_FCoESetDCBDialogView_settingsBox";
	public static final String LEGEND_BOX_STYLE             = "com_selnotec_app_view_dialog_FCoESetDCBDialogView_legendBox";			
	public static final String DCB_TEXT_STYLE               = "com_selnotec_app_view_dialog_FCoESetDCBDialogView_textFill";
	public static final String DCB_VLABEL_STYLE             = "com_selnotec_app_view_dialog_FCoESetDCBDialogView_vLabelBox";
	public static final String BANDWIDTH_PANE_STYLE         = "com_selnotec_app_view_dialog_FCoESetDCBDialogView_bandWidthPane";
	public static final String GROUP_PANE_STYLE             = "com_selnotec_app_view_dialog_FCoESetDCBDialogView_groupPane";
	public static final String HEADER_BOX_STYLE             = "com_selnotec_app_view_dialog_FCoESetDCBDialogView_headerBox";
	public static final String HPFC_BOX_STYLE               = "com_selnotec_app_view_dialog_FCoESetDCBDialogView_hpfcBox";
	public static final String PRIORITY_BOX_STYLE           = "com_selnotec_app_view_dialog_FCoESetDCBDialogView_priorityBox";
	public static final String PFC_LABEL_STYLE              = "com_selnotec_app_view_dialog_FCoESetDCBDialogView_pfcLabel";
	public static final String PRIORITY_TEXT_STYLE          = "com_selnotec_app_view_dialog_FCoESetDCBDialogView_priorityText";
	public static final String SELECTION_UNIT_STYLE         = "com_selnotec_app_view_dialog_FCoESetDCBDialogView_selectionUnit";
	public static final String PRIORITY_UNIT_STYLE          = "com_selnotec_app_view_dialog_FCoESetDCBDialogView_priorityUnit";
	public static final String GROUP_TEXT_STYLE             = "com_selnotec_app_view_dialog_FCoESetDCBDialogView_groupText";
	public static final String SLIDER_UNIT_STYLE            = "com_selnotec_app_view_dialog_FCoESetDCBDialogView_sliderUnit";
	public static final String PRIORITY_LABEL_STYLE         = "com_selnotec_app_view_dialog_FCoESetDCBDialogView_priorityLabelBox";
	public static final String HEADER_LABEL_STYLE           = "com_selnotec_app_view_dialog_FCoESetDCBDialogView_headerLabel";
	public static final String PIN_CIRCLE_STYLE             = "com_selnotec_app_view_dialog_FCoESetDCBDialogView_circle";
	public static final String PIN_LINE_STYLE               = "com_selnotec_app_view_dialog_FCoESetDCBDialogView_line";
	public static final String PIN_GROUP_STYLE              = "com_selnotec_app_view_dialog_FCoESetDCBDialogView_group";
	public static final String SLIDER_BOX_STYLE             = "com_selnotec_app_view_dialog_FCoESetDCBDialogView_sliderBox";
	/**
	 * Unlike the dialog block above, these values end at a class name with no member part.
	 */
	public static final String ITEM_STATUS_STYLE            = "com_selnotec_app_view_fcoe_DCBETSChartView";
	/**
	 * Has exactly the same value as TARGET_MAPPING_STYLE; identical string literals are interned
	 * to one String object, so neither equals nor == can tell the two constants apart.
	 */
	public static final String SEPARATOR_STYLE              = "com_selnotec_app_view_fcoe_TargetMappingFCoEView";
	public static final String DIALOG_STYLE                 = "com_selnotec_framework_view_ConfirmDialog";
	public static final String CHART_BORDER_STYLE           = "com_selnotec_app_view_DashboardView_chart";
	public static final String DASHBOARD_SEP_STYLE          = "com_selnotec_app_view_DashboardView_sep";
	public static final String ACTION_LABEL_STYLE           = "com_selnotec_app_view_ISCSITargetView_actionLabel";
	public static final String ACTION_BUTTON_STYLE          = "com_selnotec_app_view_ISCSITargetView_actionButton";
	public static final String ISCSI_BOOT_STYLE             = "com_selnotec_app_view_IscsiBootConfigView";
	public static final String TARGET_TITLE_BOX_STYLE       = "com_selnotec_app_view_ISCSITargetView_titleBox";
	public static final String TARGET_PORTAL_BOX_STYLE      = "com_selnotec_app_view_ISCSITargetView_portalBox";
	public static final String TARGET_DETAILS_BOX_STYLE     = "com_selnotec_app_view_ISCSITargetView_detailsBox";
	/**
	 * The names and values here are crossed: TARGET_TITLE_BOX_STYLE holds titleBox while
	 * TITLE_BOX_STYLE holds targetTitleBox, so pick the constant by its value.
	 */
	public static final String TITLE_BOX_STYLE              = "com_selnotec_app_view_ISCSITargetView_targetTitleBox";
	public static final String STATUS_LABEL_STYLE           = "com_selnotec_app_view_ISCSITargetView_statusLabel";
	public static final String SCROLL_PANE_STYLE            = "com_selnotec_app_view_ISCSITargetView_scrollPane";
	/**
	 * The value ends at the controller class name, with no member part naming a button.
	 */
	public static final String SEARCH_BUTTON_STYLE          = "com_selnotec_framework_controller_SearchResultListController";
	public static final String LOGOUT_SESSION_STYLE         = "com_selnotec_app_view_ISCSITargetView_logoutSession";
	public static final String SEARCH_IMAGE_STYLE           = "com_selnotec_framework_view_SearchView";
	public static final String SEARCH_BOX_STYLE             = "com_selnotec_framework_view_SearchView_searchBox";
	/**
	 * Uses a com_converg_framework prefix, as does TOOLBAR_STYLE, while the other framework
	 * entries use com_selnotec_framework.
	 */
	public static final String LAYOUT_SCROLL_PANE_STYLE     = "com_converg_framework_view_LayoutView";
	public static final String HELP_TITLE_STYLE             = "com_selnotec_app_view_dialog_HelpMenuBarView";
	public static final String IMPORT_STYLE                 = "com_selnotec_app_view_dialog_ImportDialogView";
	public static final String TARGET_MAPPING_STYLE         = "com_selnotec_app_view_fcoe_TargetMappingFCoEView";	
	public static final String TOOLBAR_STYLE                = "com_converg_framework_view_ToolBarView";
	/**
	 * The member part here is layoutStyle, the only ISCSITargetView entry whose suffix contains
	 * the word style.
	 */
	public static final String TARGET_LAYOUT_STYLE          = "com_selnotec_app_view_ISCSITargetView_layoutStyle";


}
