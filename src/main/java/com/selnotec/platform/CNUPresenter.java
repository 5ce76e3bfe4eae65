package com.selnotec.platform;

import com.selnotec.framework.constant.CNUStringConstants;
import com.selnotec.framework.layout.Layout;
import com.selnotec.framework.layout.LayoutBinder;
import com.selnotec.framework.utility.ApplicationDataUtility;
import com.selnotec.framework.utility.Internationalization;
import com.selnotec.framework.utility.NavigationUtility;
import com.selnotec.framework.view.CNUProgressDialog;
import com.selnotec.framework.view.CNUTabBar;
import com.selnotec.framework.view.MessageDialog;
import com.selnotec.sil.CNUServiceOperation;
import com.selnotec.uil.api.UIServiceAPI;
import com.converg.framework.controller.NavigationContext;
import com.converg.framework.controller.ServiceCallback;
import com.converg.framework.exception.LayoutModelBindException;
import com.converg.framework.exception.ModelException;
import com.converg.framework.exception.ViewException;
import com.converg.framework.model.ModelCollection;
import com.converg.framework.service.ServiceOperation;
import com.converg.framework.utility.ConfigLogger;
import com.converg.framework.view.ApplicationContext;

import javafx.application.HostServices;
import javafx.application.Platform;
import javafx.geometry.Rectangle2D;
import javafx.scene.Node;
import javafx.scene.Scene;
import javafx.stage.Screen;
import javafx.stage.Stage;

/**
 * Presents the main window: builds it, loads the views into its tabs, shows errors, and brings
 * the trees and the shown view up to date after the models changed.
 */
public class CNUPresenter {

	private static CNUPresenter presenter = null;

	private static ConfigLogger logger = ConfigLogger.getConfigLogger();

	private LayoutBinder binder = new LayoutBinder();

	private Stage primaryStage = null;

	/** The application's host services, which open the help page in a browser. */
	private HostServices hostServices = null;

	private CNUPresenter() {
	}

	public static synchronized CNUPresenter getCNUPresenter() {
		if (presenter == null)
			presenter = new CNUPresenter();
		return presenter;
	}

	/**
	 * Builds the main window from the discovered models in the current language, shows it and
	 * opens the first host's dashboard.
	 */
	public void showMainWindow() {
		Layout layout = Layout.getLayout();
		// The window takes most of the screen; the views size themselves from these bounds.
		Rectangle2D screen = Screen.getPrimary().getVisualBounds();
		layout.setLayoutBounds(0.9 * screen.getHeight(), 0.9 * screen.getWidth());
		Scene scene = new Scene(layout.bindDynamicViews());
		scene.getStylesheets().addAll(CNUStringConstants.STYLESHEET, CNUStringConstants.STYLESHEET_CUSTOM);
		primaryStage.setScene(scene);
		primaryStage.setTitle(CNUStringConstants.HP_TITLE_NAME);
		primaryStage.show();
		loadTabContent(false, NavigationUtility.getFirstNavigationItem());
	}

	/**
	 * Builds the main window again, e.g. in another language: a new layout whose toolbar starts on
	 * all adapters in the Adapter view, with the trees (kept by CNUTreeView across layouts) rebuilt
	 * from the models to match.
	 */
	public void rebuildMainWindow() {
		ApplicationDataUtility.getApplicationDataUtility().setAdapterType("All");
		ApplicationDataUtility.getApplicationDataUtility().setViewType("V_NAVIGATION");
		Layout.getLayout().reset();
		showMainWindow();
		Layout.getLayout().refreshTree(CNUTabBar.getCurrentNavigationContext());
	}

	/**
	 * Shows the view of the context in its tab. A model or view that cannot be found is logged
	 * and shown in an error dialog.
	 */
	public void loadTabContent(boolean refresh, NavigationContext context) {
		String action;
		if (refresh) {
			action = "Reloading ";
		} else {
			action = "Loading ";
		}
		logger.log(action + context);
		try {
			Node node = binder.bindModelToLayout(context);
			Layout.getLayout().getCnuTabBar().loadTabContent(context, node);
		} catch (ModelException | ViewException | LayoutModelBindException ex) {
			logger.log("Unable to load the view for " + context);
			logger.logException(ex);
			showErrorDialog(ex.getMessage());
		}
	}

	public void showErrorDialog(String text) {
		String title = Internationalization.getLocaleText(ApplicationContext.getApplicationContext()
				.getSettings().getConfigLocale().getLanguage(), "com.selnotec.platform.CNUPresenter.errorTitle");
		MessageDialog.showMessageDialog(text, title);
	}

	/**
	 * Rebuilds the navigation trees from the adapter (e.g. for another adapter filter or after a
	 * change), then shows the current view again from the new models.
	 */
	public void updateUI() {
		UIServiceAPI.getUIServiceAPI().refreshNavigationTree();
		NavigationContext context = CNUTabBar.getCurrentNavigationContext();
		Layout.getLayout().refreshTree(context);
		if (context != null)
			loadTabContent(true, context);
	}

	/**
	 * File > Refresh and the toolbar's refresh button: discovers the adapters again (op RESTART)
	 * into an emptied model collection, then rebuilds the trees and the shown view.
	 */
	public void refresh() {
		ModelCollection.getModelCollection().getConfigCollection().clear();
		executePlatformOperation("RESTART", new Runnable() {
			@Override
			public void run() {
				updateUI();
			}
		});
	}

	/**
	 * Runs a platform operation with the progress dialog shown. When it succeeds onSuccess runs on
	 * the JavaFX thread, otherwise the adapter's error is shown.
	 */
	public void executePlatformOperation(String operationType, final Runnable onSuccess) {
		CNUServiceOperation operation = FlexConfigUtility.createPlatformOperation(operationType);
		operation.getListener().addToChain(new ServiceCallback() {
			@Override
			public void doCallBack(final ServiceOperation done) {
				Platform.runLater(new Runnable() {
					@Override
					public void run() {
						CNUProgressDialog.getInstance().hide();
						logger.log("Platform operation " + done.getOperationType() + ": " + done.getOperationStatus());
						if ("SUCCESS".equals(done.getOperationStatus()))
							onSuccess.run();
						else
							showErrorDialog(UIServiceAPI.getUIServiceAPI().getErrorMsg());
					}
				});
			}
		});
		FlexConfigUtility.getInstance().executeAPIService(operation);
	}

	public Stage getPrimaryStage() {
		return primaryStage;
	}

	public void setPrimaryStage(Stage primaryStage) {
		this.primaryStage = primaryStage;
	}

	public HostServices getHostServices() {
		return hostServices;
	}

	public void setHostServices(HostServices hostServices) {
		this.hostServices = hostServices;
	}
}
