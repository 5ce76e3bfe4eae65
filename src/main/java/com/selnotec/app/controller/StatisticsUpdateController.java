package com.selnotec.app.controller;

import com.selnotec.framework.monitoring.CNUStatisticsMonitoringService;
import com.selnotec.platform.FlexConfigUtility;
import com.selnotec.sil.CNUServiceOperation;
import com.selnotec.sil.CNUServiceOperationListener;
import com.selnotec.uil.api.UIServiceAPI;
import com.converg.framework.controller.LayoutEventController;
import com.converg.framework.controller.ServiceCallback;
import com.converg.framework.service.ServiceOperation;
import com.converg.framework.service.ServiceOperationListener;
import com.converg.framework.utility.ConfigLogger;
import com.converg.framework.utility.Settings;
import com.converg.framework.view.ApplicationContext;
import com.converg.framework.view.LayoutView;

import javafx.event.Event;
import javafx.scene.text.Text;

/**
 * This class starts the statistics monitoring service and
 * receives the service callbacks for it.
 */
public class StatisticsUpdateController extends LayoutEventController implements ServiceCallback, Runnable {

	/** instance for {@link UIServiceAPI} */
	private UIServiceAPI uiServiceAPI = UIServiceAPI.getUIServiceAPI();
	/** Instance for {@link ServiceOperationListener} */
	private  ServiceOperationListener serviceListener = new CNUServiceOperationListener();
	/** Instance for {@link LayoutView} */
	private LayoutView layoutView = null;
	/** instance of the {@link Settings} */
	private Settings settings = ApplicationContext.getApplicationContext().getSettings();
	/** Logger for logging the events */
	private ConfigLogger logger = ConfigLogger.getConfigLogger();
	/** instance for {@link FlexConfigUtility} */
	private FlexConfigUtility flexConfigUtility = FlexConfigUtility.getInstance();
	/** int */
	private int portRemoveFlag = -1;
	/** int */
	private int targetRemoveFlag = -1;
	/** int */
	private int targetLogoutFlag = -1;
	/** String to store the Selected Target Name */
	private String selectedTargetName = null;

	/** instance of {@link Text} view*/
	private Text selectedPortalAddress = null;

	/** instance of {@link Text} */
	private Text selectedPortNumber = null;

	/** string to hold the message title */
	private static String messageTitle;

	/** string to hold result string information */
	private static String messageText = null;
	
	/** instance of {@link CNUServiceOperation} */
	private static CNUServiceOperation serviceRequest = null;

	/** instance of {@link ServiceOperation} */
	private static ServiceOperation serviceOperation = null;
	
	/** instance of {@link CNUStatisticsMonitoringService} */
	private static CNUStatisticsMonitoringService monitoringService = null;
	
	/**
	 * Parameterized  Constructor.
	 * @param  {@link LayoutView} layoutView
	 */
	public StatisticsUpdateController(LayoutView layoutView) {
		this.layoutView = layoutView;
		initializeMonitor();
	}

	@Override
	public void handle(Event event) {
	}

	/**
	 * Method to initiate the startup of the monitoring service
	 *
	 */
	private void initializeMonitor() {
		// The operation uses this controller's listener and the platform service type with the
		// default provider and model types.
		CNUServiceOperation operation = new CNUServiceOperation(serviceListener);
		operation.setServiceType("SERVICE_TYPE_PLATFORM");
		operation.setOperationType("STATISTICS_MONITOR");
		operation.setProviderType("DEFAULT");
		operation.setModelType("PM_DEFAULT");
		// The monitoring service is held in a static field, so every instance shares the last one
		// started.
		monitoringService = CNUStatisticsMonitoringService.getInstance();
		// The operation must be set before startMonitoring so the service has something to run.
		monitoringService.setOperation(operation);
		monitoringService.startMonitoring();
	}
	
	/* @see com.converg.framework.controller.ServiceCallback#doCallBack(com.converg.framework.service.ServiceOperation) */
	@Override
	public  void doCallBack(ServiceOperation operation) {
		// Static, so the last callback from any instance wins. run() reads this field and throws
		// NullPointerException if no callback has arrived yet.
		serviceOperation= operation;
		// Throws NullPointerException if the operation has no type.
		if(operation.getOperationType().equals("STATISTICS_MONITOR")){
			
		}
	}
	
	@Override
	public void run() {
		if(("REMOVE_PORTAL".equals(serviceOperation.getOperationType()))&& ("SUCCESS".equals(serviceOperation.getOperationStatus()))){

		}
	}
	
}
