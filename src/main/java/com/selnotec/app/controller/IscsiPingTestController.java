/*
 * Runs an iSCSI ping test from either the add-target-portal dialog or the add-target dialog and
 * shows the result in that dialog's status label. A click on the ping button builds a request DTO
 * from the portal address field and sends it as an ISCSI_PING_TEST service operation. This
 * controller is added to the operation listener's chain, so doCallBack gets the finished
 * operation. The callback stores the operation and result, then queues run on the JavaFX
 * application thread, and run calls createResultDialog to hide the progress dialog and write
 * packet statistics or an error into the status label. The fields set in handle are read later in
 * the callback, so handle must run before the callback for a given request.
 */
package com.selnotec.app.controller;

import com.selnotec.app.view.dialog.AddTargetDialogView;
import com.selnotec.app.view.dialog.AddTargetPortalDialogView;
import com.selnotec.framework.constant.OperationConstants;
import com.selnotec.framework.utility.Internationalization;
import com.selnotec.framework.view.CNUProgressDialog;
import com.selnotec.ial.IscsiDiagPingResultDTO;
import com.selnotec.ial.IscsiDiagPingTestDTO;
import com.selnotec.platform.FlexConfigUtility;
import com.selnotec.sil.CNUServiceOperation;
import com.selnotec.sil.CNUServiceOperationListener;
import com.selnotec.uil.api.UIServiceAPI;
import com.converg.framework.controller.LayoutEventController;
import com.converg.framework.controller.ServiceCallback;
import com.converg.framework.model.DomainConfigModel;
import com.converg.framework.service.ServiceOperation;
import com.converg.framework.service.ServiceOperationListener;
import com.converg.framework.utility.Settings;
import com.converg.framework.view.ApplicationContext;
import com.converg.framework.view.LayoutView;

import javafx.application.Platform;
import javafx.event.Event;
import javafx.scene.control.Button;
import javafx.scene.control.TextField;
import javafx.scene.input.MouseEvent;
import javafx.scene.paint.Color;
import javafx.scene.text.Text;

/**
 * This class is the Controller for the iSCSI ping test of the
 * {@link AddTargetPortalDialogView} and {@link AddTargetDialogView},
 * here an event is used as a trigger for firing the services.
 */
public class IscsiPingTestController extends LayoutEventController implements ServiceCallback,Runnable{
	/** Instance for {@link LayoutView} */
	private LayoutView layoutView = null;
	/**
	 * Set in handle and read again in doCallBack to get the result, so one controller tracks one
	 * outstanding request at a time.
	 */
	private CNUServiceOperation serviceRequest = null;
	private IscsiDiagPingTestDTO pingTestDTO = null;
	private DomainConfigModel resultObject = null;
	private IscsiDiagPingResultDTO resultDTO = null;
	private IscsiDiagPingTestDTO pingDTO = null;

	/** string to hold the message title */
	private static String messageTitle;
	/** string to hold result string information */
	private static String messageText = null;
	/**
	 * The operation from this controller's most recent callback. createResultDialog reads it.
	 */
	private ServiceOperation serviceOperation = null;
	/** Instance for {@link ServiceOperationListener} */
	private  ServiceOperationListener serviceListener = new CNUServiceOperationListener();
	/**
	 * Filled in during createResultDialog from whichever dialog owns this controller.
	 */
	Text statusLabel = null;
	private UIServiceAPI  uiServiceAPI = UIServiceAPI.getUIServiceAPI();
	protected Settings settings = ApplicationContext.getApplicationContext().getSettings();

	/**
	 * With this constructor layoutView stays null, and handle and createResultDialog both rely on
	 * it.
	 */
	public IscsiPingTestController(){
	}
	/**
	 * Parameterized constructor
	 * 
	 * @param {@link LayoutView} layoutView
	 */
	public IscsiPingTestController(LayoutView layoutView) {
		this.layoutView = layoutView;
	}


	/* @see com.converg.framework.controller.LayoutEventController#handle(javafx.event.Event)*/
	@Override
	public void handle(Event event) {
		if (event.getSource() instanceof Button) {
			if (MouseEvent.MOUSE_CLICKED == event.getEventType()){
				Button button = (Button)event.getSource();
				String id = button.getId();
				if(id!= null){
					switch(id){

					case "btnAddportalPing":  
						pingTestDTO = buildDTOFromView(button);
						String ownerId;
						// Any view that is not the portal dialog is cast to AddTargetDialogView,
						// so only these two dialog types may own this controller.
						if(layoutView instanceof AddTargetPortalDialogView) {
							ownerId = ((AddTargetPortalDialogView)layoutView).getOwnerModel().getConfigSubType();
						}else{
							ownerId = ((AddTargetDialogView)layoutView).getOwnerModel().getConfigSubType();	
						}
						serviceRequest = new CNUServiceOperation(serviceListener);
						serviceRequest.setInput(pingTestDTO);
						serviceRequest.setOperationType("ISCSI_PING_TEST");
						// The owner model's config subtype identifies the caller of this
						// operation.
						serviceRequest.setCallerIdentifier(ownerId);
						serviceRequest.setProviderType("DEFAULT");
						serviceRequest.setModelType("PM_DEFAULT");		
						// Chaining this controller onto the listener is what causes doCallBack to
						// be called when the operation finishes.
						serviceRequest.getListener().addToChain(this);
						FlexConfigUtility.getInstance().executeAPIService(serviceRequest);
						break; 
					}
				}
			}

		}

	}
	/* @see com.converg.framework.controller.ServiceCallback#doCallBack(com.converg.framework.service.ServiceOperation) */

	@Override
	public  void doCallBack(ServiceOperation sOperation) {
		serviceOperation = sOperation;
		// The result is taken from the request built in handle, not from the operation passed in.
		resultObject = serviceRequest.getResult();
		if("SUCCESS".equals(sOperation.getOperationStatus())) {
			// Both success and failure queue run on the JavaFX application thread, because
			// createResultDialog changes UI nodes.
			Platform.runLater(this);
		}else if(!"SUCCESS".equals(sOperation.getOperationStatus())) {
			Platform.runLater(this);
		}
	}

	/**    
	 * Hides the progress dialog and shows the ping result
	 * in the status label of the owning dialog.
	 */
	private void createResultDialog( ) {
		// The progress dialog is hidden first, whatever the outcome.
		CNUProgressDialog.getInstance().hide();
		if("SUCCESS".equals(serviceOperation.getOperationStatus())){
			resultDTO = (IscsiDiagPingResultDTO)resultObject;
			String noOfResponses ;
			noOfResponses=resultDTO.getResponsesReceived();
			// A status of "0" inside a successful operation is the case that shows packet
			// statistics.
			if(resultDTO.getStatus().equalsIgnoreCase("0")){
				// The response count must be a decimal integer string; parseInt throws
				// NumberFormatException otherwise.
				int responseCount = Integer.parseInt(noOfResponses);
				int sent= 5;
				int noOfPacketLost = sent-responseCount;		
				// Loss uses integer division, for example 3 responses gives 2 lost and (2*100)/5 =
				// 40 percent, and 4 responses gives 1 lost and 20 percent.
				int realLoss=(noOfPacketLost*100)/sent;
				Internationalization.getLocaleText(settings.getConfigLocale().getLanguage(),"com.selnotec.app.controller.IscsiPingTestController.PingSuccess");
				String message = "Ping Statistics :"+"\n"+"Packets:Sent:"+ "5" +", "+" Recieved:"+resultDTO.getResponsesReceived() +" ,"+ "Lost"+": "+noOfPacketLost +" "+"(" + "Loss" + ":"+realLoss+"%"+")";
				if(layoutView instanceof AddTargetPortalDialogView){
					statusLabel = (Text)((AddTargetPortalDialogView)layoutView).getStatusPane().lookup("#statusLabel");
					statusLabel.setText(message);
				}else if(layoutView instanceof AddTargetDialogView){
					statusLabel = (Text)((AddTargetDialogView)layoutView).getStatusPane().lookup("#statusLabel");
					statusLabel.setText(message);
				}
				// A failed ping before this one left the text red.
				statusLabel.setFill(Color.BLACK);
			}
			else{
				// For any other status the service API's error message is shown, and the text
				// colour is left as the previous result set it.
				if(layoutView instanceof AddTargetPortalDialogView){
					statusLabel = (Text)((AddTargetPortalDialogView)layoutView).getStatusPane().lookup("#statusLabel");
					statusLabel.setText(uiServiceAPI.getErrorMsg());
				}else if(layoutView instanceof AddTargetDialogView){
					statusLabel = (Text)((AddTargetDialogView)layoutView).getStatusPane().lookup("#statusLabel");
					statusLabel.setText(uiServiceAPI.getErrorMsg());
				}
			}
		}else{
			resultDTO = (IscsiDiagPingResultDTO)resultObject;
			String responsesReceived=null;

			// A failed operation may still carry a result; when it does, its counts are shown, and
			// otherwise a plain failure message appears.
			if(resultDTO!=null){
				responsesReceived = resultDTO.getResponsesReceived();

				int responsesReceivedINT =Integer.parseInt(responsesReceived);

				//Now to calculate the percentage loss = [( PacketsSent -   PacketsReceived)/PacketsSent)]*100
				int packetsSent = 5;
				int packetsLost = packetsSent - responsesReceivedINT;
				// Same formula as the success path, so for example 0 responses gives 5 lost and
				// 100 percent.
				int percentageLost = packetsLost * 100 / packetsSent;

				String message = "Ping Failed"+"\n"+"Packets:Sent:"+ "5" +", "+" Recieved:"+resultDTO.getResponsesReceived() +" ,"+ "Lost"+":"+packetsLost +" "+"(" +percentageLost+"%" +")";

				if(layoutView instanceof AddTargetPortalDialogView){
					statusLabel = (Text)((AddTargetPortalDialogView)layoutView).getStatusPane().lookup("#statusLabel");
					statusLabel.setText(message);
				}else{
					statusLabel = (Text)((AddTargetDialogView)layoutView).getStatusPane().lookup("#statusLabel");
					statusLabel.setText(message);
				}

				// Failure text is drawn in red; the success path draws its statistics in black.
				statusLabel.setFill(Color.RED);
			}else{
				if(layoutView instanceof AddTargetPortalDialogView){
					statusLabel = (Text)((AddTargetPortalDialogView)layoutView).getStatusPane().lookup("#statusLabel");
					statusLabel.setText("Ping Unsuccessful");
				}else{
					statusLabel = (Text)((AddTargetDialogView)layoutView).getStatusPane().lookup("#statusLabel");
					statusLabel.setText("Ping Unsuccessful");
				}
				statusLabel.setFill(Color.RED);
			}

		}
	}

	/**
	 *   builds the {@link IscsiDiagPingTestDTO} object from the portal address
	 *  in the view; count, packet size and timeout are fixed.
	 * @return{@link IscsiDiagPingTestDTO} object
	 */
	private IscsiDiagPingTestDTO buildDTOFromView(Button button) {
		pingDTO  = new IscsiDiagPingTestDTO();
		TextField addressValue;
		if(layoutView instanceof AddTargetDialogView) {
			// The address field has the same id in both dialogs but sits in a different pane in
			// each.
			addressValue = (TextField) ((AddTargetDialogView)layoutView).getTargetDialog().lookup("#PortalAddressValue");
		}else{
			addressValue = (TextField) ((AddTargetPortalDialogView)layoutView).getTargetPortalDialog().lookup("#PortalAddressValue");
		}
		// The field text is sent as the IPv4 address as typed.
		pingDTO.setIPv4Address(addressValue.getText());
		pingDTO.setRequestCount("5");//Hard coded, the five packets the result text counts as sent
		// Request size and timeout come from shared constants, so every ping from this controller
		// uses the same values.
		pingDTO.setRequestSize(OperationConstants.PING_REQUEST_SIZE);
		pingDTO.setTimeout(OperationConstants.PING_TIME_OUT);
		return pingDTO;   
	}

	/* @see java.lang.Runnable#run() */
	@Override
	public void run() {
		// Runs on the JavaFX application thread through Platform.runLater in doCallBack.
		createResultDialog();
	}

}
