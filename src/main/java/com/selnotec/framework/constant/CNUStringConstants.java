/*
 * Holds the shared UI strings: image and stylesheet paths, view and resource bundle names, locale
 * labels, status and authentication display text, combo box identifiers and personality codes.
 * Every field is static final, so each one set from a literal is a compile-time constant that the
 * compiler copies into the classes that read it, and changing its value means rebuilding those
 * classes. IMAGE_PATH is the exception: it is computed once, when this class initializes, from the
 * user.dir system property, so a user.dir of /opt/cnu gives "file:/opt/cnu//images//".
 */
package com.selnotec.framework.constant;

//TODO Perhaps the fields in this class can be populated on need basis.
public class CNUStringConstants {
	
	//Common Constant fields
	public static final String IMAGE_PATH = "file:"+System.getProperty("user.dir")+"//images//";
	/**
	 * Each separator is a one-character String, not a char, so it concatenates and compares as a
	 * String.
	 */
	public static final String COLON =":";
	public static final String SEMICOLON =";";
	
	//Specific Constant fields
	public static final String VIEW_NAME_NAVIGATION = "VIEW_TYPE_NAVIGATION";
	/**
	 * In each value TYPE takes the place of NAME, so VIEW_NAME_NAVIGATION holds
	 * "VIEW_TYPE_NAVIGATION"; compare against the value, not the field name.
	 */
	public static final String VIEW_NAME_NAVIGATION_TOOLBAR = "VIEW_TYPE_NAVIGATION_TOOLBAR";
	public static final String VIEW_NAME_NAVIGATION_NIC = "VIEW_TYPE_NAVIGATION_NIC";
	public static final String VIEW_NAME_NAVIGATION_FCOE = "VIEW_TYPE_NAVIGATION_FCOE";
	public static final String VIEW_NAME_NAVIGATION_ISCSI = "VIEW_TYPE_NAVIGATION_ISCSI";
	
	public static final String RESOURCE_BUNDLE_US = "MessagesBundle_en_US";
	public static final String RESOURCE_BUNDLE_JAPAN = "MessagesBundle_jp_JP";
	public static final String RESOURCE_BUNDLE_CHINA = "MessagesBundle_ch_CH";
	
	public static final String PortInfoView_PortAttributes = "com.selnotec.framework.view.PortInfoView.portAttributes";
	public static final String PortInfoView_PortStatus = "com.selnotec.framework.view.PortInfoView.portStatus";
	
	//Language Related
	public static final String LOCALE_TYPE_ENGLISH = "English";
	/**
	 * These labels contain non-ASCII characters, so the source must be compiled with an encoding
	 * that matches the file, such as UTF-8, or the literals will not hold these characters.
	 */
	public static final String LOCALE_TYPE_JAPANESE = "日本語 (Japanese)";
	public static final String LOCALE_TYPE_CHINESE = "中文 (Chinese)";
	
	/**
	 * The country values are display words, not short codes like the language values "en", "jp"
	 * and "cn" further down.
	 */
	public static final String LOCALE_COUNTRY_US = "US";
	public static final String LOCALE_COUNTRY_JAPAN = "Japan";
	public static final String LOCALE_COUNTRY_CHINA = "China";
	
	public static final String LOCALE_MODEL = "Model.xml";
	
	public static final String LOCALE_LAYOUT_ENGLISH = "Layout_EN.fxml";
	public static final String LOCALE_LAYOUT_JAPANESE = "Layout_JP.fxml";
	
	//Settings
	public static final String CONFIG_MODEL_SUBTYPE ="CONFIG_MODEL_SUBTYPE";

	//Authentication - UI Specific values
	public static final String AUTH_VALUE_NONE = "None";
	public static final String AUTH_VALUE_ONE_WAY_CHAP = "One-way CHAP";
	public static final String AUTH_VALUE_MUTUAL_CHAP = "Mutual CHAP";
	
	/**
	 * String.equals is case-sensitive, so STATUS_UNCONNECTED ("UnConnected") and
	 * TARGET_STATUS_NOT_CONNECTED ("Unconnected") are different values even though they read
	 * alike.
	 */
	public static final String STATUS_CONFIGURED = "Configured";
	public static final String STATUS_NOTCONFIGURED = "Not Configured";
	public static final String STATUS_LINK_UP = "Link Up";
	public static final String STATUS_LINK_DOWN = "Link Down";
	public static final String STATUS_UNREACHABLE = "Not Reachable";
	public static final String STATUS_ENABLED = "Enabled";
	public static final String STATUS_DISABLED = "Disabled";
	public static final String STATUS_CONNECTED = "Connected";
	public static final String STATUS_UNCONNECTED = "UnConnected";
	public static final String STATUS_DISCONNECTED = "DisConnected";
	public static final String NOT_AVAILABLE = "Not Available";
	public static final String STATUS_UP = "Up";
	public static final String STATUS_DOWN = "Down";
	
	/*iSCSI and FCoE additional info in Adapter Tree*/
	public static final String PORT_ISCSI_INFO = "[iSCSI]";
	public static final String PORT_FCOE_INFO = "[FCoE]";
	public static final String PORT_NIC_INFO = "[NIC]";
	
	public static final String REFRESH_BUTTON ="REFRESH_BUTTON";
	public static final String HP_TITLE_NAME = " HP Converged Network Utility";
	public static final String HP_APPLICATION_LOADING = " Loading...";
	public static final String HP_VERSION = "2.0.11-1";
	
	//Dialog State
	public static final String DIALOG_OK_BUTTON = "confirmButton";
	public static final String DIALOG_CANCEL_BUTTON = "cancelButton";

	//Style Sheet
	public static final String STYLESHEET = "com/selnotec/framework/style/layoutstyle.css";
	public static final String STYLESHEET_GLASS_MENU = "com/selnotec/framework/style/scene.css";
	public static final String STYLESHEET_CUSTOM = "com/selnotec/framework/style/customstyle.css";
	public static final String STYLESHEET_DCB_CHART = "com/selnotec/framework/style/DCBChart.css";
	public static final String STYLESHEET_DASHBOARD_CHART = "com/selnotec/framework/style/DashboardChart.css";
	public static final String STYLESHEET_ACTION = "com/selnotec/framework/style/ActionCombo.css";

	//ComboBOXID 
	public static final String COMBOBOX_ADAPTER_FILTER = "AdapterFilterComboBox";
	public static final String COMBOBOX_VIEW_FILTER = "ViewFilterComboBox";
	public static final String ALL_ADAPTERS = "All";
	/**
	 * Personality codes are digit strings, not ints: PERSONALITY is "0", and iSCSI, FCoE and NIC
	 * follow as "1", "2" and "3". So "2".equals(PERSONALITY_FCOE) is true, while an Integer 2
	 * never equals it.
	 */
	public static final String PERSONALITY = "0";
	public static final String PERSONALITY_ISCSI = "1";
	public static final String PERSONALITY_FCOE = "2";
	public static final String PERSONALITY_NIC = "3";
	public static final String Packets = "Packets";
	public static final String Recieved = "Recieved";
	public static final String Lost = "Lost";
	public static final String Sent = "Sent";
	
	//Language Specific values
	public static final String LOCALE_ENGLISH = "en";
	public static final String LOCALE_JAPANESE = "jp";
	public static final String LOCALE_CHINESE = "cn";
	
	//Translation Specific value
	public static final String PORT_STATUS_LINK_UP = "Link Up";
	/**
	 * These hold the same text as STATUS_LINK_UP and STATUS_LINK_DOWN, and equal string literals
	 * are interned, so each pair refers to one String instance.
	 */
	public static final String PORT_STATUS_LINK_DOWN = "Link Down";
	//TODO Merge the Connected String from UI and Target Session Object into a common value
	public static final String TARGET_STATUS_CONNECTED = "Connected";
	public static final String TARGET_STATUS_NOT_CONNECTED = "Unconnected";
	
	//Context Menu
	public static final String CONTEXT_MENU_CLIPBOARD_COPY = "Copy to Clipboard";
	public static final String CONTEXT_MENU_CLIPBOARD_COPY_DONE = "Copied...";
	
	/**
	 * Despite the _ID suffix, the first two hold visible text such as "Ping Target";
	 * ISCSI_BOOT_CURRENTBOX_ID holds a digit string.
	 */
	public static final String FCOE_PING_COMBOBOX_ID = "Ping Target";
	public static final String ISCSI_BOOT_COMBOBOX_ID = "Remove Configuration";
	public static final String ISCSI_BOOT_CURRENTBOX_ID = "2";
	
	//BDCNA Related
	public static final String STYLESHEET_BD = "com/bd/app/style/bd-styles.css";
	public static final String ALL_BD_ADAPTERS = "All BD";
	/**
	 * The session id is the String "0", not a number.
	 */
	public static final String DEFAULT_SESSION_ID = "0";
}
