/*
 * Holds the error messages shown to users, grouped by where they arise: view loading, launcher
 * start-up and timeouts, iSCSI and search. Each message is a compile-time constant, so the
 * compiler joins its + pieces into one string.
 */
package com.selnotec.framework.constant;

public class ExceptionConstants {
	
	//Exceptions and Error Message(Common)
	public static final String EXCEPTION_MODEL_NOT_FOUND = "The requested model type not found in the repository Model.xml";
	/**
	 * The trailing space leaves room for detail text appended after the message.
	 */
	public static final String VIEW_PRESENTATION_FAILED = "View Presentation failed. ";
	public static final String EXCEPTION_NAVIGATION_CONTEXT_NOT_FOUND = "Navigation Context for loading Tabpane not provided for application.";
	
	//Exceptions and Error Message(Launcher)
	public static final String EXCEPTION_TIMEOUT_PRELOADER = "Failed to start correctly. "
			+ "Some of the features may not function as expected. "
			+ "Application will start on safe mode."
			+ "Kindly report the issue by providing the error log located at : \n";
	public static final String EXCEPTION_TIMEOUT_OPERATION = "Last user operation culd not complete in stipulated time. "
			+ "Application might be waiting for user initiated configuration to complete."
			+ "Kindly wait for some time.";
	/**
	 * A message that ends with ": \n" puts whatever is appended, such as the log location it
	 * mentions, on a new line; EXCEPTION_TIMEOUT_OPERATION and EXCEPTION_OPERATION_EXIT do not end
	 * this way.
	 */
	public static final String EXCEPTION_OPERATION_INIT = "Failed to initialize the Library."
			+ "Application will exit now."
			+ "Kindly report the issue by providing the error log located at : \n";
	public static final String EXCEPTION_OPERATION_START = "Failed to start the Appication in stipulated time. "
			+ "Library execution failed."
			+ "Application will exit now."
			+ "Kindly report the issue by providing the error log located at : \n";
	public static final String EXCEPTION_OPERATION_EXIT = "Application will exit now.";
	
	//Exceptions and Error Message(iSCSI)
	public static final String EXCEPTION_ISCSI_LOGIN_OPTION_LOOKUP="Unable to get Initiator name.Initiator Name change failed.";
	
	//Exception and Error Message(Search)
	public static final String EXCEPTION_SEARCH = "Unable to load search results.";
	
	//Exception and Error Message(Load View)
	public static final String EXCEPTION_VIEW_NOT_FOUND = "The requested view type is not found.";	

}
