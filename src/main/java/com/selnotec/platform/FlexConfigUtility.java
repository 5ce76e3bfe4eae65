package com.selnotec.platform;

import com.selnotec.framework.view.CNUProgressDialog;
import com.selnotec.sil.CNUServiceOperation;
import com.selnotec.sil.CNUServiceOperationListener;
import com.converg.framework.exception.ServiceException;
import com.converg.framework.service.ServiceOperation;
import com.converg.framework.utility.ConfigLogger;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.ThreadFactory;

import javafx.application.Platform;

/**
 * Runs the service operations the user starts off the JavaFX thread, one after the other, while
 * the progress dialog is shown. The operation's callbacks hide the dialog.
 */
public class FlexConfigUtility {

	private static FlexConfigUtility flexConfigUtility = null;

	private static ConfigLogger logger = ConfigLogger.getConfigLogger();

	/**
	 * One daemon worker, so the operations started here run one after the other. The monitoring
	 * timer and the views that read the adapter on the JavaFX thread still call it alongside them.
	 */
	private final ExecutorService worker = Executors.newSingleThreadExecutor(new ThreadFactory() {
		@Override
		public Thread newThread(final Runnable task) {
			Thread thread = new Thread(task, "cnu-service");
			thread.setDaemon(true);
			return thread;
		}
	});

	private FlexConfigUtility() {
	}

	public static synchronized FlexConfigUtility getInstance() {
		if (flexConfigUtility == null)
			flexConfigUtility = new FlexConfigUtility();
		return flexConfigUtility;
	}

	/**
	 * Call on the JavaFX thread. When the operation fails with a ServiceException (the library
	 * could not be reached) or its input cannot be converted, no callback runs: the failure is
	 * logged, the dialog hidden and the message shown.
	 */
	public void executeAPIService(final ServiceOperation operation) {
		CNUProgressDialog.getInstance().show();
		worker.execute(new Runnable() {
			@Override
			public void run() {
				try {
					FlexConfigUtility.run(operation);
				} catch (ServiceException | RuntimeException ex) {
					logger.log("Service operation " + operation.getOperationType() + " failed: " + ex.getMessage());
					logger.logException(ex);
					Platform.runLater(new Runnable() {
						@Override
						public void run() {
							CNUProgressDialog.getInstance().hide();
							CNUPresenter.getCNUPresenter().showErrorDialog(ex.getMessage());
						}
					});
				}
			}
		});
	}

	/**
	 * Runs the operation on the calling thread: a platform operation (session, discovery,
	 * monitoring) or an adapter operation, as its service type says.
	 */
	public static void run(ServiceOperation operation) throws ServiceException {
		if ("SERVICE_TYPE_PLATFORM".equals(operation.getServiceType()))
			operation.executePlatformService();
		else
			operation.execute();
	}

	/**
	 * A new adapter operation of the type with its own listener, for the default provider and
	 * model.
	 */
	public static CNUServiceOperation createOperation(String operationType) {
		CNUServiceOperation operation = new CNUServiceOperation(new CNUServiceOperationListener());
		operation.setOperationType(operationType);
		operation.setProviderType("DEFAULT");
		operation.setModelType("PM_DEFAULT");
		return operation;
	}

	/**
	 * A new platform operation of the type (INIT, START, RESTART, RESTART_SESSION, STOP, MONITOR)
	 * with its own listener.
	 */
	public static CNUServiceOperation createPlatformOperation(String operationType) {
		CNUServiceOperation operation = createOperation(operationType);
		operation.setServiceType("SERVICE_TYPE_PLATFORM");
		return operation;
	}
}
