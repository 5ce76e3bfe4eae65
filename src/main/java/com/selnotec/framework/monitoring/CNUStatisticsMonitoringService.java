package com.selnotec.framework.monitoring;

import com.selnotec.platform.FlexConfigUtility;
import com.converg.framework.exception.ServiceException;
import com.converg.framework.service.ServiceOperation;
import com.converg.framework.utility.ConfigLogger;

import java.util.Timer;
import java.util.TimerTask;

/**
 * Runs service operations periodically on a background timer: the port-state heartbeat (op
 * MONITOR) and statistics monitoring. The first run is immediate.
 */
public class CNUStatisticsMonitoringService {

	/** Milliseconds between two runs of an operation. */
	private static final long PERIOD = 30000;

	private static CNUStatisticsMonitoringService monitoringService = null;

	private static ConfigLogger logger = ConfigLogger.getConfigLogger();

	/** A daemon timer, so monitoring never keeps the program alive. */
	private final Timer timer = new Timer("cnu-monitor", true);

	private ServiceOperation operation = null;

	private CNUStatisticsMonitoringService() {
	}

	public static synchronized CNUStatisticsMonitoringService getInstance() {
		if (monitoringService == null)
			monitoringService = new CNUStatisticsMonitoringService();
		return monitoringService;
	}

	/**
	 * The operation the next startMonitoring call repeats.
	 */
	public void setOperation(ServiceOperation operation) {
		this.operation = operation;
	}

	/**
	 * Repeats the operation set last, as its service type says, until the program ends. A failed
	 * run is logged and the next one still happens.
	 */
	public void startMonitoring() {
		final ServiceOperation monitoredOperation = operation;
		timer.schedule(new TimerTask() {
			@Override
			public void run() {
				try {
					FlexConfigUtility.run(monitoredOperation);
				} catch (ServiceException ex) {
					logger.log("Monitoring operation " + monitoredOperation.getOperationType()
							+ " failed: " + ex.getMessage());
				}
			}
		}, 0, PERIOD);
	}
}
