package com.selnotec.platform;

import com.selnotec.framework.constant.CNUStringConstants;
import com.selnotec.framework.constant.ExceptionConstants;
import com.selnotec.framework.monitoring.CNUStatisticsMonitoringService;
import com.selnotec.sil.CNUServiceOperation;
import com.converg.framework.exception.ServiceException;
import com.converg.framework.utility.ConfigLogger;

import java.io.File;

import javafx.application.Application;
import javafx.application.Platform;
import javafx.scene.control.Alert;
import javafx.scene.control.Alert.AlertType;
import javafx.scene.image.Image;
import javafx.stage.Stage;

/**
 * The program: opens the adapter session (op INIT) and discovers the adapters (op START) behind
 * the preloader, then shows the main window with the first host's dashboard and starts the
 * port-state heartbeat (op MONITOR).
 */
public class CNUApplication extends Application {

	private static ConfigLogger logger = ConfigLogger.getConfigLogger();

	@Override
	public void start(Stage primaryStage) {
		final CNUPresenter presenter = CNUPresenter.getCNUPresenter();
		presenter.setPrimaryStage(primaryStage);
		presenter.setHostServices(getHostServices());
		primaryStage.getIcons().add(new Image(CNUStringConstants.IMAGE_PATH + "cnu.png"));
		final Preloader preloader = new Preloader();
		preloader.show();
		Thread startup = new Thread(new Runnable() {
			@Override
			public void run() {
				if (!runPlatformOperation("INIT")) {
					exitOnError(preloader, ExceptionConstants.EXCEPTION_OPERATION_INIT);
				} else if (!runPlatformOperation("START")) {
					exitOnError(preloader, ExceptionConstants.EXCEPTION_OPERATION_START);
				} else {
					Platform.runLater(new Runnable() {
						@Override
						public void run() {
							preloader.hide();
							presenter.showMainWindow();
							CNUStatisticsMonitoringService monitor = CNUStatisticsMonitoringService.getInstance();
							monitor.setOperation(FlexConfigUtility.createPlatformOperation("MONITOR"));
							monitor.startMonitoring();
						}
					});
				}
			}
		}, "cnu-startup");
		startup.setDaemon(true);
		startup.start();
	}

	/**
	 * Runs the platform operation on this thread and logs its status; true when it succeeded.
	 */
	private boolean runPlatformOperation(String operationType) {
		CNUServiceOperation operation = FlexConfigUtility.createPlatformOperation(operationType);
		try {
			FlexConfigUtility.run(operation);
		} catch (ServiceException ex) {
			logger.logException(ex);
		}
		logger.log("Platform operation " + operationType + ": " + operation.getOperationStatus());
		return "SUCCESS".equals(operation.getOperationStatus());
	}

	/**
	 * Tells the user that the program cannot start, with the log to report, and ends it once the
	 * message is closed.
	 */
	private void exitOnError(final Preloader preloader, final String message) {
		Platform.runLater(new Runnable() {
			@Override
			public void run() {
				preloader.hide();
				String log = new File(System.getProperty("user.dir"), "logs/cnu.log").getPath();
				Alert alert = new Alert(AlertType.ERROR, message + log);
				alert.setTitle(CNUStringConstants.HP_TITLE_NAME);
				alert.showAndWait();
				Platform.exit();
			}
		});
	}
}
