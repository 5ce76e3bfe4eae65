/*
 * Carries one requested operation (caller identifier, operation type and input) through a call
 * into a lower layer and reports the outcome to observers. execute sends iSCSI and FCoE operation
 * types to the adapter API, and executePlatformService sends session and discovery types to the
 * service API. Both are string switches on operationType that do nothing when it is null or
 * unmatched. Every matched case reduces its outcome to an int status and ends in setStatusChange,
 * which records SUCCESS or FAIL in operationStatus and notifies observers with result. The
 * adapter, service and logger handles are static, so every instance shares them.
 */
package com.selnotec.sil;

import com.selnotec.app.model.fcoe.FCoEBootConfigurationCurrentSettingsDTO;
import com.selnotec.app.model.iscsi.ISCSITargetDiscovery;
import com.selnotec.framework.utility.ApplicationDataUtility;
import com.selnotec.framework.utility.ModelCollectionUtility;
import com.selnotec.ial.FCoEBootConfigDTO;
import com.selnotec.ial.FCoEDCBSetConfigurationDTO;
import com.selnotec.ial.FCoEDiagFCPingTestRequestDTO;
import com.selnotec.ial.FCoEDiagFCPingTestResultDTO;
import com.selnotec.ial.FCoEPortStatisticsDTO;
import com.selnotec.ial.FCoE_DCBCfgDTO;
import com.selnotec.ial.IscsiBootConfigDTO;
import com.selnotec.ial.IscsiDiagPingResultDTO;
import com.selnotec.ial.IscsiDiagPingTestDTO;
import com.selnotec.ial.IscsiInitiatorLoginDTO;
import com.selnotec.ial.IscsiIsnsDTO;
import com.selnotec.ial.IscsiTargetDTO;
import com.selnotec.ial.IscsiTargetLogoutDTO;
import com.selnotec.ial.IscsiTargetPortalDTO;
import com.selnotec.ial.IscsiTcpIPConfigDTO;
import com.selnotec.ial.TargetPortDetails;
import com.selnotec.ial.api.AdapterAPI;
import com.selnotec.ial.fcoe.bootcfg.BootDataAdapter;
import com.selnotec.ial.fcoe.dcb.DCBDataAdapter;
import com.selnotec.sil.api.ServiceAPI;
import com.selnotec.uil.api.UIServiceAPI;
import com.converg.framework.exception.ServiceException;
import com.converg.framework.service.ServiceOperation;
import com.converg.framework.service.ServiceOperationListener;
import com.converg.framework.service.ServiceState;
import com.converg.framework.utility.ConfigLogger;

import org.junit.Assert;

/**
 * Service Operation holds operation related details. For a service
 * operation, provider type, model type, operation type, result,
 * operation status and observers need to be specified.
 * observers will be notified when the service call is completed, or
 * if any update needs to be sent to observer.
 * 
 *
 */ 
public class CNUServiceOperation extends ServiceOperation{
	
	/**
	 * This variable identifies the configured service provider.
	 */
	private String providerType = "DEFAULT";
	
	/**
	 * This variable defines to which model the service operation belongs.
	 */
	
	private String modelType = "PM_DEFAULT";
	
	/**
	 * This variable helps to interact with the IAL layer for the service call.
	 */
	private static AdapterAPI adapterAPI = new AdapterAPI();
	/**
	 * This variable helps to access SIL layer for service call.
	 */
	private static ServiceAPI serviceAPI = new ServiceAPI();
	/**
	 * This variable helps to access UIL layer for service call.
	 */
	private UIServiceAPI uiServiceAPI = UIServiceAPI.getUIServiceAPI();
	/**
	 * Logger function to log messages
	 */
	private static ConfigLogger logger = ConfigLogger.getConfigLogger();
	/**
	 * Variable to access application data utility class.
	 */
	ApplicationDataUtility  appDataUtil = ApplicationDataUtility.getApplicationDataUtility();
	
	/**
	 * Constructor to initialize a ServiceOperationListener
	 * @param serviceOperationListener ServiceOperationListener
	 */	
	public CNUServiceOperation(ServiceOperationListener serviceOperationListener) {
		// Only the listener is passed up to ServiceOperation; providerType and modelType keep
		// their default strings until the setters change them.
		super(serviceOperationListener);
	}
	
	public String getProviderType() 
	{ 
		return providerType; 
	}
	
	public void setProviderType(String providerType) 
	{ 
		this.providerType = providerType; 
	}
	
	public String getModelType() 
	{ 
		return modelType; 
	}

	public void setModelType(String modelType) 
	{ 
		this.modelType = modelType; 
	}
	/**
	 * This function helps to set Service Operation
	 * 
	 * @param serviceOperation CNUServiceOperation
	 */
	public void set(CNUServiceOperation serviceOperation)
	{
		// Copies the caller, type, status, result and input of another operation, but not its
		// providerType, modelType or listener. state restarts at STARTED whatever the source's
		// state was.
		this.callerIdentifier = serviceOperation.callerIdentifier;
		this.operationType = serviceOperation.operationType;
		this.operationStatus = serviceOperation.operationStatus;
		this.result = serviceOperation.result;
		this.input = serviceOperation.input;
		this.state = ServiceState.State.STARTED;
	}
	
	/**
	 * Function executes different service calls to IAL layer depending upon Operation Type
	 * @throws ServiceException ServiceException
	 */
	@SuppressWarnings("incomplete-switch")
	@Override	
	public void execute() throws ServiceException
	{
		// Stays -1 unless a case assigns it; 0 is the only value that setStatusChange treats as
		// success.
		int status = -1;
		try
		{
			// With a null operationType nothing runs and observers are not notified; an unmatched
			// type behaves the same way, falling to the empty default.
			if(this.operationType != null){
				// The String switch matches exact, case-sensitive values. Most cases cast input to
				// the DTO their call needs, so a mismatched input raises ClassCastException, which
				// the catch for Error below does not handle.
				switch(operationType)
				{	
				case "ADD_PORTAL":
					// The adapter's int status goes straight to setStatusChange, so 0 from the
					// library means SUCCESS and any other value means FAIL. result is not
					// assigned, so observers receive whatever result already held, such as a value
					// copied in by set.
					status = adapterAPI.addTargetPortal(callerIdentifier,input);
					logger.log("JNI call: Add Portal: status: "+status);
					setStatusChange(status);
					break;
				case "REMOVE_PORTAL":
					status = adapterAPI.removeTargetPortal(callerIdentifier,((IscsiTargetPortalDTO)input).getIPAddress(),((IscsiTargetPortalDTO)input).getPortNumber());
					logger.log("JNI call: Remove portal: status: "+status);
					setStatusChange(status);
					break;
				case "ADD_TARGET":
					// Makes the same login call as LOGIN_TARGET; the two types differ only in the
					// logged text.
					status = adapterAPI.iSCSITargetLogin(callerIdentifier, input);
					logger.log("JNI call: AddTarget: status: "+status);
					setStatusChange(status);
					break;
				case "REMOVE_TARGET":
					status = adapterAPI.iSCSITargetRemove(callerIdentifier,((IscsiTargetDTO)input).getISCSIName());
					logger.log("JNI call: RemoveTarget: status: "+status);
					setStatusChange(status);
					break;
				case "LOGIN_TARGET":
					status = adapterAPI.iSCSITargetLogin(callerIdentifier, input);
					logger.log("JNI call: Login Target: status: "+status);
					setStatusChange(status);
					break;
				case "LOGOUT_TARGET":
					System.out.println("LogoutDTO:: "+input+"for mac::"+callerIdentifier);
					status = adapterAPI.iSCSITargetLogout(callerIdentifier,(IscsiTargetLogoutDTO)input);
					System.out.println("API CALL  status::"+status);
					logger.log("JNI call: LogoutTarget: status: "+status);
					setStatusChange(status);
					break;
				case "LOGIN_INITIATOR":
					// Unlike the other iSCSI calls, callerIdentifier is not passed here; only the
					// DTO reaches the adapter.
					status = adapterAPI.setInitiatorLogin((IscsiInitiatorLoginDTO)input);
					logger.log("JNI call: LoginInitiator: status: "+status);
					setStatusChange(status);
					break;
				case "REMOVE_ISNS":
					// iSNS servers are configured through the first iSCSI port
					// iSNS servers are addressed through the first iSCSI port's MAC, so
					// callerIdentifier is not used for this call.
					status = adapterAPI.iSCSIRemoveiSNSServer(new ModelCollectionUtility().getFirstISCSIPortMac(),((IscsiIsnsDTO)input).getIPAddress());
					logger.log("JNI call: Remove iSNS: status: "+status);
					setStatusChange(status);
					break;
				case "ADD_ISNS":
					// iSNS servers are configured through the first iSCSI port
					status = adapterAPI.iSCSIAddiSNSServer(new ModelCollectionUtility().getFirstISCSIPortMac(),((IscsiIsnsDTO)input).getIPAddress());
					logger.log("JNI call: Add iSNS: status: "+status);
					setStatusChange(status);
					break;
				case "MODIFY_TCP":
					status = adapterAPI.setTCPIPConfiguration(callerIdentifier,(IscsiTcpIPConfigDTO)input);
					logger.log("JNI call:Modify TCP: status: "+status);
					setStatusChange(status);
					break;
				case "REFRESH_TARGETS":
					// Targets are refreshed through the UI service layer rather than the adapter.
					// Success depends only on getting a non-null discovery object, which is not
					// stored in result.
					state = ServiceState.State.STARTED;
					ISCSITargetDiscovery targetDiscovery = (ISCSITargetDiscovery) uiServiceAPI.refreshTargets(callerIdentifier);
					state = ServiceState.State.COMPLETED;
					if(targetDiscovery != null)
					{
						status = 0;
						setStatusChange(status);
					}else
					{
						status = -1;
						setStatusChange(status);
					}
					break;
				case "FCOE_PING_TEST":
					// A non-null ping result becomes result with status 0. A null result gives
					// status -1 and leaves result unchanged, so observers then see the earlier
					// value.
					FCoEDiagFCPingTestResultDTO dtoResult = adapterAPI.DiagnosticsFCPingTest(callerIdentifier,(FCoEDiagFCPingTestRequestDTO)input);
					logger.log("JNI call: FCoE Ping Test: status: "+dtoResult);
					if(dtoResult != null)
					{
						result = dtoResult;
						status = 0;
						setStatusChange(status);
					}else
					{
						status = -1;
						setStatusChange(status);
					}
					break;
				case "FCOE_SET_DCB_CONFIGURATION":
					state=ServiceState.State.STARTED;
					// DCBDataAdapter converts the set-configuration DTO in input into the
					// library's FCoE_DCBCfgDTO before the adapter call. state brackets only the
					// conversion and the call.
					FCoE_DCBCfgDTO dcbCfgDTO=DCBDataAdapter.generateSetOperationLibraryDTO((FCoEDCBSetConfigurationDTO)input);
					status = adapterAPI.setDCBParameters(callerIdentifier,dcbCfgDTO);
					state=ServiceState.State.COMPLETED;
					System.out.println("DCB CONFIG DTO :"+dcbCfgDTO);
					logger.log("JNI call: FCoE Set DCB Configuration: status: "+status);
					setStatusChange(status);
					break;
				case "FCOE_BOOT_CONFIGURATION":
					state=ServiceState.State.STARTED;
					// BootDataAdapter turns the current-settings DTO from input into the
					// FCoEBootConfigDTO that the adapter's boot call expects.
					FCoEBootConfigDTO bootConfigDTO=BootDataAdapter.processModifiedFCoEBootConfigurationData((FCoEBootConfigurationCurrentSettingsDTO)input);
					System.out.println("Boot CONFIG DTO :"+bootConfigDTO);
					status = adapterAPI.setFCoEBootConfiguration(callerIdentifier,bootConfigDTO);
					state=ServiceState.State.COMPLETED;
					logger.log("JNI call: FCoE Boot Configuration: status: "+status);
					setStatusChange(status);
					break;
				case "ISCSI_PING_TEST":
					// As with FCOE_PING_TEST, a null ping result counts as failure and keeps the
					// previous result.
					IscsiDiagPingResultDTO pingResultDTO = adapterAPI.DiagnosticsPingTest(callerIdentifier,(IscsiDiagPingTestDTO)  input);
					logger.log("JNI call: FCoE Ping Test: status: "+pingResultDTO);
					if(pingResultDTO != null)
					{
						result = pingResultDTO;
						status = 0;
						setStatusChange(status);
					}else
					{
						status = -1;
						setStatusChange(status);
					}
					break;
				case "FCOE_RESET_STATISTICS":
					state=ServiceState.State.STARTED;
					// Statistics are re-read only after a successful reset, so result holds the
					// fresh counters. Observers get statisticsStatus, the outcome of the reset and
					// re-read together.
					boolean statisticsReset = adapterAPI.resetFCoEStatistics(callerIdentifier);
					// For example, a reset returning false gives status -1 and statisticsStatus
					// -1, leaves result untouched and reports FAIL. A true reset gives 0 for both
					// and reports SUCCESS, and status itself is only logged.
					if(statisticsReset)
						status = 0;
					else
						status = -1;
					logger.log("JNI call: FCoE Reset Statistics: status: "+status);
					int statisticsStatus = -1;
					if(statisticsReset)
					{
						result = adapterAPI.getFCoEPortStatistics(callerIdentifier);
						statisticsStatus = 0;
					}else
						statisticsStatus = -1;
					state=ServiceState.State.COMPLETED;
					logger.log("JNI call: FCoE Port Statistics: status: "+statisticsStatus);
					setStatusChange(statisticsStatus);
					break;
				case "FCOE_REFRESH_STATISTICS":
					state=ServiceState.State.STARTED;
					FCoEPortStatisticsDTO portStatisticsDTO = adapterAPI.getFCoEPortStatistics(callerIdentifier);
					// statisticsStatus is the variable declared in FCOE_RESET_STATISTICS. It
					// shares the switch block's scope and is assigned here before use, so removing
					// or reordering that case breaks this one.
					if(portStatisticsDTO != null)
						statisticsStatus = 0;
					else
						statisticsStatus = -1;
					// result is assigned even when the read returns null, so a failed refresh
					// clears any earlier result.
					result = portStatisticsDTO;
					state=ServiceState.State.COMPLETED;
					logger.log("JNI call: FCoE Port Statistics: status: "+statisticsStatus);
					setStatusChange(statisticsStatus);
					break;	
					
				// Before sending, the input DTO is changed in place: target boot, HBA boot mode
				// and DHCP vendor ID become empty strings and iSCSI DHCP becomes Disabled. The
				// caller's object keeps these changes.
				case "SET_ISCSI_BOOT":
					((IscsiBootConfigDTO)input).setISCSITargetBoot("");
					((IscsiBootConfigDTO)input).setHBABootMode("");
					((IscsiBootConfigDTO)input).setDHCP_Vendor_ID("");
					((IscsiBootConfigDTO)input).setISCSI_DHCP("Disabled");
					
					status = adapterAPI.setiSCSIBootConfiguration(callerIdentifier, input);
					logger.log("JNI call: Set Iscsi Boot: status: "+status);
					setStatusChange(status);
					break;	
				default:;
				}
			}
		}catch (Error e) {
			// Only Error is caught here. It marks the operation UNREACHABLE and is rethrown as a
			// ServiceException with a fixed message. That status is set outside setStatusChange,
			// so no observer notification carries it.
			logger.log(e.toString()); 
			e.printStackTrace();
			operationStatus = "UNREACHABLE";
			ServiceException serviceException = new ServiceException();
			serviceException.setMessage("Service call to configured library failed.");
			throw serviceException;
		}
	}
	
	/**
	 * Sends a fixed FCoE boot configuration for one hard-coded MAC straight to the adapter,
	 * bypassing execute and the observers. All eight target slots reference the same
	 * TargetPortDetails instance. A non-zero status makes Assert.fail throw an AssertionError.
	 */
	public void testsetFCoEBootConfiguration(){
		System.out.println("\nAdapterAPITest->testsetFCoEBootConfiguration() : testsetFCoEBootConfiguration() testing started");	
	   String macAddress = "50:06:0B:00:00:C2:62:00";
		FCoEBootConfigDTO bootConfigDTO = new FCoEBootConfigDTO();
		bootConfigDTO.setBootToFCoETarget("Enabled");
		bootConfigDTO.setTargetAsFirstHDD("Disabled");
		bootConfigDTO.setVendor("BCM");
		TargetPortDetails targetDetails[]=new TargetPortDetails[8];
		TargetPortDetails target=new TargetPortDetails();
		target.setBootLun("0");
		target.setPortWWN("20:70:00:C0:FF:13:AE:05");
		target.setStatus("Disabled");	
		targetDetails[0]=target;
		targetDetails[1]=target;
		targetDetails[2]=target;
		targetDetails[3]=target;
		targetDetails[4]=target;
		targetDetails[5]=target;
		targetDetails[6]=target;
		targetDetails[7]=target;
		bootConfigDTO.setTargetDetails(targetDetails);

		int status = adapterAPI.setFCoEBootConfiguration(macAddress, bootConfigDTO);
		if(status != 0)
			{
				Assert.fail("testsetFCoEBootConfiguration() failed.");
				System.out.println("testsetFCoEBootConfiguration() failed. Error Msg:");
			}else
				System.out.println("FCoE Boot Config set operation successfull  for macAddress : "+macAddress +" are :\n"+bootConfigDTO);
			System.out.println("testsetFCoEBootConfiguration() testing over.");
	}
	
	/**
	 * Function to call SIL layer depending upon operation type
	 * @throws ServiceException ServiceException
	 */
	@SuppressWarnings("incomplete-switch")
	@Override
	public void executePlatformService() throws ServiceException {
		int status = -1;
		try
		{
			if(this.operationType != null){
				switch(operationType)
				{
				// INIT starts the session with a null argument, whereas RESTART_SESSION passes the
				// application locale.
				case "INIT":
					state = ServiceState.State.STARTED;
					status = serviceAPI.startSession(null);
					logger.log("JNI call: INIT: status: "+status); 
					state = ServiceState.State.COMPLETED;
					setStatusChange(status);
					break;
				case "START":
					// START and RESTART make the same discovery call; only START prints to
					// standard output.
					System.out.println("Discovery START : ");
					state = ServiceState.State.STARTED;
					status = serviceAPI.discoverCNA();
					state = ServiceState.State.COMPLETED;
					setStatusChange(status);
					break;
				case "RESTART":
					state = ServiceState.State.STARTED;
					status = serviceAPI.discoverCNA();
					state = ServiceState.State.COMPLETED;
					setStatusChange(status);
					break;
				case "STOP":
					state = ServiceState.State.STARTED;
					status = serviceAPI.closeSession();
					state = ServiceState.State.COMPLETED;
					setStatusChange(status);
					break;
				case "MONITOR":
					state = ServiceState.State.STARTED;
					// MONITOR always reports success. status is fixed at 0, and the port states
					// from monitorPortStates become result whether or not they are null.
					result = serviceAPI.monitorPortStates();
					status = 0;
					state = ServiceState.State.COMPLETED;
					setStatusChange(status);
					break;	
				case "RESTART_SESSION":
					state = ServiceState.State.STARTED;
					// The session is closed, reopened with the current locale and rediscovered, in
					// that order. Each call overwrites status, so only discoverCNA's status
					// reaches setStatusChange, and state stays STARTED until all three calls
					// return.
					status = serviceAPI.closeSession();
					state = ServiceState.State.STARTED;
					status = serviceAPI.startSession(appDataUtil.getLocale());
					state = ServiceState.State.STARTED;
					status = serviceAPI.discoverCNA();
	
					state = ServiceState.State.COMPLETED;
					setStatusChange(status);
					break;							
				default:;
				}
			}
		}catch (Error e) {
			logger.log(e.toString()); 
			e.printStackTrace();
			operationStatus = "UNREACHABLE";
			ServiceException serviceException = new ServiceException();
			serviceException.setMessage("Service call to configured library failed.");
			throw serviceException;
		}
	}
	
	/**
	 * Operation status is set as SUCCESS or FAIL depending upon status,
	 * and observers will be notified for the same.
	 * @param status int
	 */
	private void setStatusChange(int status)
	{
		// Any non-zero status, including the initial -1, maps to FAIL.
		if(status == 0)
			operationStatus = "SUCCESS";
		else
			operationStatus = "FAIL";
		
		// setChanged marks the operation as changed so that the notifyObservers call after it
		// delivers result to the observers.
		setChanged();
		notifyObservers(result);
	}
	
	/**
	 * This function returns the string format of CNUServiceOperation
	 * @return String String format of CNUServiceOperation
	 */
	@Override
	public String toString() {
		// Writes each field on its own line; input, result and listener appear through their own
		// toString output.
		StringBuffer buffer = new StringBuffer();
		buffer.append("CNUServiceOperation { \n");
		buffer.append("operationType : " + this.operationType + " \n");
		buffer.append("providerType : " + this.providerType + " \n");
		buffer.append("modelType : " + this.modelType + " \n");
		buffer.append("operationStatus : " + this.operationStatus + " \n");
		buffer.append("callerIdentifier : " + this.callerIdentifier + " \n");
		buffer.append("input : " + this.input + " \n");
		buffer.append("result : " + this.result + " \n");
		buffer.append("listener : " + this.listener + " \n");
		buffer.append("state : " + this.state + " \n");
		buffer.append("} \n");
		return buffer.toString();
	}

}
