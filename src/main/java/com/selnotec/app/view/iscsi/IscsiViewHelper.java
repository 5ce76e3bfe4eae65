package com.selnotec.app.view.iscsi;

import com.selnotec.framework.utility.Internationalization;
import com.selnotec.framework.view.CNUProgressDialog;
import com.selnotec.platform.CNUPresenter;
import com.selnotec.platform.FlexConfigUtility;
import com.selnotec.sil.CNUServiceOperation;
import com.selnotec.sil.ServiceImpl;
import com.selnotec.uil.api.UIServiceAPI;
import com.converg.framework.controller.NavigationContext;
import com.converg.framework.controller.ServiceCallback;
import com.converg.framework.model.Config;
import com.converg.framework.model.ConfigModel;
import com.converg.framework.model.ConfigProperty;
import com.converg.framework.model.DomainConfigModel;
import com.converg.framework.model.ModelCollection;
import com.converg.framework.service.ServiceOperation;
import com.converg.framework.utility.ConfigLogger;
import com.converg.framework.view.ApplicationContext;

import java.lang.reflect.Method;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.function.Consumer;

import javafx.application.Platform;
import javafx.beans.property.SimpleStringProperty;
import javafx.beans.value.ChangeListener;
import javafx.beans.value.ObservableValue;
import javafx.collections.FXCollections;
import javafx.event.ActionEvent;
import javafx.event.EventHandler;
import javafx.geometry.Bounds;
import javafx.geometry.Insets;
import javafx.scene.Node;
import javafx.scene.Scene;
import javafx.scene.control.Button;
import javafx.scene.control.ComboBox;
import javafx.scene.control.TableColumn;
import javafx.scene.control.TableView;
import javafx.scene.control.TitledPane;
import javafx.scene.layout.VBox;
import javafx.scene.paint.Color;
import javafx.scene.text.Text;
import javafx.stage.Modality;
import javafx.stage.Stage;
import javafx.util.Callback;

/**
 * Shared code of the iSCSI views and dialogs: runs an adapter operation and, back on the JavaFX
 * thread, shows its outcome in a status text and refreshes what it changed; builds the row
 * tables, controls and operation inputs the views use.
 */
public class IscsiViewHelper implements ServiceCallback {

	private final Text status;
	private final Consumer<DomainConfigModel> onSuccess;

	private IscsiViewHelper(Text status, Consumer<DomainConfigModel> onSuccess) {
		this.status = status;
		this.onSuccess = onSuccess;
	}

	/** Text of a message key in the configured language. */
	public static String text(String key) {
		return Internationalization.getLocaleText(ApplicationContext.getApplicationContext()
				.getSettings().getConfigLocale().getLanguage(), key);
	}

	/**
	 * Runs an operation for a port (caller = its MAC; an FCoE port's is its WWN) or the host. Its
	 * outcome is shown in status; on success onSuccess runs, on the JavaFX thread.
	 */
	public static void execute(String operationType, String caller, DomainConfigModel input,
			Text status, Runnable onSuccess) {
		execute(operationType, caller, input, status, new Consumer<DomainConfigModel>() {
			@Override
			public void accept(final DomainConfigModel result) {
				onSuccess.run();
			}
		});
	}

	/** As above; on success onSuccess gets the operation's result. */
	public static void execute(String operationType, String caller, DomainConfigModel input,
			Text status, Consumer<DomainConfigModel> onSuccess) {
		CNUServiceOperation operation = FlexConfigUtility.createOperation(operationType);
		operation.setCallerIdentifier(caller);
		operation.setInput(input);
		operation.getListener().addToChain(new IscsiViewHelper(status, onSuccess));
		FlexConfigUtility.getInstance().executeAPIService(operation);
	}

	@Override
	public void doCallBack(final ServiceOperation operation) {
		Platform.runLater(new Runnable() {
			@Override
			public void run() {
				CNUProgressDialog.getInstance().hide();
				if ("SUCCESS".equals(operation.getOperationStatus())) {
					status.setFill(Color.BLACK);
					status.setText(text("com.selnotec.app.view.iscsi.IscsiViewHelper.success"));
					onSuccess.accept(operation.getResult());
				} else {
					// Ops that fail without an adapter error (e.g. REFRESH_TARGETS) get the generic text.
					String error = UIServiceAPI.getUIServiceAPI().getErrorMsg();
					status.setFill(Color.RED);
					if (error == null || error.isEmpty()) {
						status.setText(text("com.selnotec.app.view.iscsi.IscsiViewHelper.failed"));
					} else {
						status.setText(error);
					}
				}
			}
		});
	}

	/**
	 * Runs an operation that changes a port's portals or targets, then refreshes its targets (see
	 * refreshTargets) and shows the given navigation context.
	 */
	public static void changeTargets(String operationType, String mac, DomainConfigModel input,
			Text status, NavigationContext show) {
		execute(operationType, mac, input, status, new Runnable() {
			@Override
			public void run() {
				refreshTargets(mac, status, show);
			}
		});
	}

	/**
	 * Re-reads the port's portals and targets (op REFRESH_TARGETS) and the dashboard counts (host
	 * model), shows the given navigation context and rebuilds the navigation trees.
	 */
	public static void refreshTargets(String mac, Text status, NavigationContext show) {
		execute("REFRESH_TARGETS", mac, null, status, new Runnable() {
			@Override
			public void run() {
				rebuild(new Callable<ConfigModel>() {
					@Override
					public ConfigModel call() throws Exception {
						return new ServiceImpl().buildHostModel();
					}
				}, new Consumer<ConfigModel>() {
					@Override
					public void accept(final ConfigModel model) {
					}
				});
				// Shown first: updateUI reloads the current context, which may be a removed target.
				CNUPresenter.getCNUPresenter().loadTabContent(true, show);
				CNUPresenter.getCNUPresenter().updateUI();
			}
		});
	}

	/**
	 * Builds a model again from the adapter, puts it in the model collection in place of the one
	 * with the same type and sub type, and hands it to show. A failed build is logged.
	 */
	public static void rebuild(Callable<ConfigModel> builder, Consumer<ConfigModel> show) {
		try {
			ConfigModel model = builder.call();
			ModelCollection collection = ModelCollection.getModelCollection();
			collection.removeModelFromCollection(collection.getConfigModel(model.getConfigType(),
					model.getConfigSubType()));
			collection.addToModelCollection(model);
			show.accept(model);
		} catch (Exception ex) {
			ConfigLogger.getConfigLogger().logException(ex);
		}
	}

	/** Navigation context of a port's target discovery view. */
	public static NavigationContext discoveryContext(String mac) {
		return context("#tabISCSIInitiator", "V_iSCSI_TARGET_DISCOVERY",
				"M_iSCSI_TARGET_DISCOVERY", mac, null);
	}

	/** Navigation context of a target's view. */
	public static NavigationContext targetContext(String mac, String targetName) {
		return context("#tabPaneTarget", "V_iSCSI_TARGET",
				"M_iSCSI_TARGET_DISCOVERY_TARGETS", mac, targetName);
	}

	/** Navigation context of a view shown in its own tab (tab id = view type). */
	public static NavigationContext context(String tabPaneId, String viewType,
			String configType, String subType, String identifier) {
		NavigationContext context = new NavigationContext();
		context.setTabPaneId(tabPaneId);
		context.setTabId(viewType);
		context.setViewType(viewType);
		context.setConfigType(configType);
		context.setConfigSubType(subType);
		context.setIdentifier(identifier);
		return context;
	}

	/** The model's row with this id, case ignored (null if none). */
	public static ConfigProperty property(ConfigModel model, String id) {
		for (ConfigProperty property : model.getProperties())
			if (property.getId().equalsIgnoreCase(id))
				return property;
		return null;
	}

	/**
	 * Sets a text field of an operation input through its setter set + id (case ignored); an id
	 * with no such setter is skipped.
	 */
	public static void fill(Config dto, String id, String value) {
		for (Method method : dto.getClass().getMethods()) {
			if (method.getName().equalsIgnoreCase("set" + id) && method.getParameterCount() == 1
					&& method.getParameterTypes()[0] == String.class) {
				try {
					method.invoke(dto, value);
				} catch (ReflectiveOperationException ex) {
					ConfigLogger.getConfigLogger().logException(ex);
				}
				return;
			}
		}
	}

	/** Fills an operation input from the model's rows of the same ids. */
	public static <T extends Config> T toDTO(ConfigModel model, T dto) {
		for (ConfigProperty property : model.getProperties())
			fill(dto, property.getId(), property.getValue());
		return dto;
	}

	/** Table of models, one column per row id. */
	public static TableView<ConfigModel> rowTable(List<? extends ConfigModel> models, String... ids) {
		TableView<ConfigModel> table = new TableView<ConfigModel>(
				FXCollections.<ConfigModel> observableArrayList(models));
		for (String id : ids) {
			TableColumn<ConfigModel, String> column = new TableColumn<ConfigModel, String>(
					text("com.selnotec.app.view.iscsi.IscsiViewHelper." + id));
			column.setCellValueFactory(
					new Callback<TableColumn.CellDataFeatures<ConfigModel, String>, ObservableValue<String>>() {
						@Override
						public ObservableValue<String> call(
								final TableColumn.CellDataFeatures<ConfigModel, String> cell) {
							return new SimpleStringProperty(property(cell.getValue(), id).getValue());
						}
					});
			column.setPrefWidth(720.0 / ids.length);
			table.getColumns().add(column);
		}
		table.setPrefHeight(200.0);
		table.getStyleClass().add("tableview");
		return table;
	}

	/** A fixed titled section holding the given content. */
	public static TitledPane titled(String titleKey, Node content) {
		TitledPane pane = new TitledPane(text(titleKey), content);
		pane.setCollapsible(false);
		return pane;
	}

	/** A button with a localized label. */
	public static Button button(String labelKey, EventHandler<ActionEvent> onAction) {
		Button button = new Button(text(labelKey));
		button.setOnAction(onAction);
		return button;
	}

	/** An "Actions" combo box offering the given items. */
	public static ComboBox<String> actionBox(String... items) {
		ComboBox<String> box = new ComboBox<String>(FXCollections.observableArrayList(items));
		box.setPromptText(text("com.selnotec.app.view.Actions"));
		return box;
	}

	/** Shows a modal window over the main window holding the given content. */
	public static Stage showDialog(String titleKey, Node content) {
		Stage stage = new Stage();
		stage.initModality(Modality.APPLICATION_MODAL);
		stage.initOwner(CNUPresenter.getCNUPresenter().getPrimaryStage());
		stage.setTitle(text(titleKey));
		final VBox root = new VBox(content);
		root.setPadding(new Insets(10.0));
		stage.setScene(new Scene(root));
		// The window grows when its content does, e.g. when a ping result is shown.
		content.layoutBoundsProperty().addListener(new ChangeListener<Bounds>() {
			@Override
			public void changed(ObservableValue<? extends Bounds> observable, Bounds oldBounds, Bounds newBounds) {
				if (root.prefHeight(-1) > root.getHeight())
					stage.sizeToScene();
			}
		});
		stage.show();
		return stage;
	}
}
