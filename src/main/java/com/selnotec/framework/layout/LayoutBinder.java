/*
 * Resolves a navigation context into a configuration model and the view node that shows it, and
 * returns the node. Most view types use the generic lookups through ConfigUtility and
 * ViewCollection. iSCSI targets, boot and target sessions, iSCSI LUNs, FCoE targets and FCoE
 * target LUNs get their model in other ways: from a parent discovery or target-mapping model, from
 * UIServiceImpl, or by a child-model lookup. When a model can't be loaded, the generic path and
 * the target-session path fall back to a template from Model.xml marked with an error. After that,
 * a missing model or view throws LayoutModelBindException. A model carrying an error shows a
 * dialog and attaches LayoutUserData to the node.
 */
package com.selnotec.framework.layout;

import com.selnotec.app.model.fcoe.TargetMapping;
import com.selnotec.app.model.iscsi.ISCSITargetDiscovery;
import com.selnotec.framework.constant.CNUStringConstants;
import com.selnotec.framework.utility.ConfigUtility;
import com.selnotec.framework.utility.ExceptionUtility;
import com.selnotec.framework.utility.MetaConfigUtility;
import com.selnotec.framework.utility.ModelCollectionUtility;
import com.selnotec.framework.view.MessageDialog;
import com.selnotec.framework.view.ViewCollection;
import com.selnotec.uil.UIServiceImpl;
import com.converg.framework.controller.LayoutModelBinder;
import com.converg.framework.controller.NavigationContext;
import com.converg.framework.exception.ConfigError;
import com.converg.framework.exception.LayoutModelBindException;
import com.converg.framework.exception.ModelException;
import com.converg.framework.exception.ViewException;
import com.converg.framework.model.ConfigModel;
import com.converg.framework.view.ApplicationContext;

import javafx.scene.Node;

public class LayoutBinder implements LayoutModelBinder {

	private ModelCollectionUtility collectionUtility = new ModelCollectionUtility();
	private ConfigUtility configUtility = new ConfigUtility();
	private ViewCollection viewCollection = ViewCollection.getInstance();
	private UIServiceImpl uiServiceImpl = new UIServiceImpl();

	private ExceptionUtility exceptionUtil = new ExceptionUtility();
	protected static MetaConfigUtility metaConfigUtility = new MetaConfigUtility();

	/**
	 * Tries the saved configuration first. On ModelException it loads the Model.xml template and
	 * attaches error data, so the view can still open; the result is null only if that fallback
	 * also fails.
	 */
	private ConfigModel lookUpModel(NavigationContext navContext) {

		ConfigModel configModel = null;

		try {
			configModel = configUtility.lookupModelConfig(navContext);
		} catch (ModelException ex) {
			configModel = loadMetaModel(navContext);
			if (configModel != null)
				configModel.setError(ExceptionUtility
						.populateModelExceptionData(navContext));
		}

		return configModel;

	}

	private Node lookUpView(NavigationContext navContext,
			ConfigModel configModel) {

		Node node = null;
		try {
			// A ViewException leaves node null, and bindModelToLayout turns that null into a
			// LayoutModelBindException.
			node = viewCollection.lookup(navContext.getViewType(), configModel);
		} catch (ViewException ve) {
		}

		return node;
	}

	/**
	 * Finds the Config Model for the given navigation context and loads it to
	 * the requesting view
	 */
	@Override
	public Node bindModelToLayout(NavigationContext navContext)
			throws ModelException, ViewException, LayoutModelBindException {

		ConfigModel configModel = null;
		Node node = null;

		String viewType = navContext.getViewType();
		String configSubType = navContext.getConfigSubType();

		switch (viewType) {

		case "V_iSCSI_TARGET":

			// Finds the target by its identifier inside the discovery model that has the same sub
			// type. A ModelException from this lookup propagates to the caller, unlike in the
			// default path.
			NavigationContext navigationContext = new NavigationContext();
			navigationContext
					.setConfigType("M_iSCSI_TARGET_DISCOVERY");
			navigationContext.setConfigSubType(configSubType);

			String targetName = navContext.getIdentifier();

			ConfigModel discoveryConfigModel = configUtility
					.lookupModelConfig(navigationContext);

			configModel = collectionUtility.getTarget(
					(ISCSITargetDiscovery) discoveryConfigModel, targetName);

			node = viewCollection.lookup(
					"V_iSCSI_TARGET", configModel);
			break;
			
		case "V_BOOT_SESSION":
			// The boot session comes from the service with the default session id and a null
			// second argument.
			configModel = uiServiceImpl.getIscsiBootSession(configSubType,
					null, CNUStringConstants.DEFAULT_SESSION_ID);

			node = viewCollection.lookup(
					"V_BOOT_SESSION", configModel);
			break;

		case "V_TARGET_SESSION":

			configModel = uiServiceImpl.getTargetSession(navContext);

			// Same fallback as lookUpModel: when the service returns null, the Model.xml template
			// is used and marked with an error.
			if (configModel == null) {
				configModel = loadMetaModel(navContext);
				if (configModel != null)
					configModel.setError(ExceptionUtility
							.populateModelExceptionData(navContext));
			}

			node = viewCollection.lookup(
					"V_TARGET_SESSION", configModel);

			break;

		case "V_iSCSI_LUN":

			// The LUN is looked up as a child model by the context's config identifier.
			configModel = configUtility.lookUpChildModelConfig(
					"M_iSCSI_TARGET_DISCOVERY_TARGET_LUNS", configSubType,
					navContext.getConfigIdentifier());

			node = viewCollection.lookup(
					"V_iSCSI_LUN", configModel);
			break;

		case "V_FCOE_TARGET":

			// Same approach as the iSCSI target case, but the target is found inside the
			// target-mapping model.
			NavigationContext targetMappingContext = new NavigationContext();
			targetMappingContext
					.setConfigType("M_TARGETMAPPING");
			targetMappingContext.setConfigSubType(configSubType);

			String fcTargetName = navContext.getIdentifier();

			ConfigModel targetMappingModel = configUtility
					.lookupModelConfig(targetMappingContext);

			configModel = collectionUtility.getFCoETarget(
					(TargetMapping) targetMappingModel, fcTargetName);

			node = viewCollection.lookup(
					"V_FCOE_TARGET", configModel);

			break;

		case "V_FCOE_TARGET_LUNS":

			// sub type has the form "<targetSubType>|<targetIndex>"
			int splitIndex = configSubType.indexOf("|");
			// Example: "2|5" gives splitIndex 1, targetIndex "5" and targetSubType "2". Without a
			// "|", indexOf returns -1 and substring(0, -1) throws StringIndexOutOfBoundsException.
			String targetIndex = configSubType.substring(splitIndex + 1,
					configSubType.length());
			String targetSubType = configSubType.substring(0, splitIndex);

			NavigationContext lunTargetMappingContext = new NavigationContext();
			lunTargetMappingContext
					.setConfigType("M_TARGETMAPPING");
			lunTargetMappingContext.setConfigSubType(targetSubType);

			ConfigModel lunTargetMappingModel = configUtility
					.lookupModelConfig(lunTargetMappingContext);

			// The LUN number is the first entry of the config identifier.
			String lunNumber = navContext.getConfigIdentifier().getFirst();

			configModel = collectionUtility.getFCoETargetLUN(
					(TargetMapping) lunTargetMappingModel, targetSubType,
					lunNumber, targetIndex);

			node = viewCollection.lookup(
					"V_FCOE_TARGET_LUNS",
					configModel);

			break;

		default:

			configModel = lookUpModel(navContext);
			node = lookUpView(navContext, configModel);
			break;
		}

		// Created up front so the same object can carry a message in the error block further down.
		LayoutModelBindException ex = new LayoutModelBindException();
		// Both checks run, so when both are null the view message is set after the model message.
		if (configModel == null | node == null) {

			if (configModel == null)
				ex.setMessage("The requested model type not found in the repository Model.xml");

			if (node == null)
				ex.setMessage(ExceptionUtility.populateViewExceptionData(
						navContext).getError());

			throw ex;
		}

		// Models of the discovery and target-mapping types are left out of this dialog even when
		// they carry an error.
		if (configModel.getError() != null
				&& !configModel
						.getConfigType()
						.equals("M_iSCSI_TARGET_DISCOVERY")
				&& !configModel
						.getConfigType()
						.equals("M_TARGETMAPPING")) {

			ex.setMessage(configModel.getError().getError());

			// The error stored on the node is rebuilt from the navigation context, not copied from
			// the model, and it replaces any user data the node already had.
			ConfigError error = ExceptionUtility
					.populateModelExceptionData(navContext);

			MessageDialog
					.showMessageDialog(configModel.getError().getError(),
							"ModelException Occurred");

			LayoutUserData layoutData = new LayoutUserData();
			layoutData.setError(error);
			node.setUserData(layoutData);
		}

		Object userData = node.getUserData();

		if (userData != null && userData instanceof LayoutUserData) {
		}

		return node;
	}

	private ConfigModel loadMetaModel(NavigationContext navContext) {

		// Loads the template for the requested config type from Model.xml in the current locale's
		// language, such as "en". It copies the requested sub type onto the template; on
		// ModelException it prints the trace and returns null.
		String modelType = navContext.getConfigType();

		String locale = ApplicationContext.getApplicationContext()
				.getSettings().getConfigLocale().getLanguage();

		ConfigModel configModel = null;

		try {
			configModel = (ConfigModel) metaConfigUtility
					.loadModelConfigType(false,
							"Model.xml", modelType, locale);

			if (configModel != null)
				configModel.setConfigSubType(navContext.getConfigSubType());

		} catch (ModelException e) {
			e.printStackTrace();
		}

		return configModel;
	}
}
