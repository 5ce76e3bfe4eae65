package com.selnotec.framework.controller;

import com.selnotec.app.model.fcoe.CurrentMapping;
import com.selnotec.app.model.fcoe.FCoELun;
import com.selnotec.app.model.fcoe.TargetMapping;
import com.selnotec.app.model.iscsi.ISCSITargetDiscovery;
import com.selnotec.app.model.iscsi.Target;
import com.selnotec.app.model.iscsi.TargetLun;
import com.selnotec.app.view.iscsi.IscsiViewHelper;
import com.selnotec.framework.utility.Internationalization;
import com.selnotec.framework.view.ComboBoxViewDataUtil;
import com.selnotec.framework.view.MessageDialog;
import com.selnotec.framework.view.SearchView;
import com.selnotec.platform.CNUPresenter;
import com.converg.framework.controller.ConfigIdentifier;
import com.converg.framework.controller.LayoutEventController;
import com.converg.framework.controller.NavigationContext;
import com.converg.framework.model.ConfigModel;
import com.converg.framework.model.ModelCollection;
import com.converg.framework.utility.Settings;
import com.converg.framework.view.ApplicationContext;

import java.text.MessageFormat;
import java.util.ArrayList;

import javafx.beans.value.ChangeListener;
import javafx.beans.value.ObservableValue;
import javafx.event.Event;
import javafx.scene.input.KeyCode;
import javafx.scene.input.KeyEvent;
import javafx.scene.input.MouseEvent;

/**
 * The search bar: Enter in the text box or a click on the search icon opens the view of the first
 * iSCSI or FCoE target or LUN whose name contains the text, among those the filter (All, Targets,
 * Luns) allows. Targets are found by name, LUNs by number.
 */
public class SearchViewController extends LayoutEventController {

	private Settings settings = ApplicationContext.getApplicationContext().getSettings();

	/** The chosen filter's id; "All" until the user picks one. */
	private String filter = "All";

	private final ChangeListener<ComboBoxViewDataUtil> searchFilterChangeListener =
			new ChangeListener<ComboBoxViewDataUtil>() {
				@Override
				public void changed(final ObservableValue<? extends ComboBoxViewDataUtil> property,
						final ComboBoxViewDataUtil oldValue, final ComboBoxViewDataUtil newValue) {
					filter = newValue.getID();
				}
			};

	public SearchViewController(SearchView searchView) {
		layoutView = searchView;
	}

	public ChangeListener<ComboBoxViewDataUtil> getSearchFilterChangeListener() {
		return searchFilterChangeListener;
	}

	@Override
	public void handle(Event event) {
		if ((event.getEventType() == KeyEvent.KEY_RELEASED && ((KeyEvent) event).getCode() == KeyCode.ENTER)
				|| event.getEventType() == MouseEvent.MOUSE_CLICKED) {
			search(((SearchView) layoutView).getTextBox().getText().trim());
		}
	}

	/**
	 * Opens the first match's view; without a match the user is told so and nothing opens. An
	 * empty text searches nothing.
	 */
	public void search(String text) {
		if (text.isEmpty())
			return;
		NavigationContext context = findFirst(text);
		if (context != null) {
			CNUPresenter.getCNUPresenter().loadTabContent(false, context);
		} else {
			String language = settings.getConfigLocale().getLanguage();
			MessageDialog.showMessageDialog(MessageFormat.format(Internationalization.getLocaleText(language,
					"com.selnotec.framework.controller.SearchViewController.noMatch"), text),
					Internationalization.getLocaleText(language,
							"com.selnotec.framework.controller.SearchViewController.title"));
		}
	}

	/**
	 * Walks the discovered models in collection order, each target before its LUNs, and returns
	 * the context the navigation tree gives the first match.
	 */
	private NavigationContext findFirst(String text) {
		boolean targets = !filter.equals("Luns");
		boolean luns = !filter.equals("Targets");
		for (ConfigModel model : ModelCollection.getModelCollection().getConfigCollection()) {
			String port = model.getConfigSubType();
			if (model instanceof ISCSITargetDiscovery) {
				for (Target target : ((ISCSITargetDiscovery) model).getTargetsList()) {
					if (targets && target.getTargetName().contains(text))
						return IscsiViewHelper.targetContext(port, target.getTargetName());
					for (TargetLun lun : target.getTargetsLunsList()) {
						if (luns && lun.getLunNumber().contains(text))
							return lunContext("#tabPaneLun", "V_iSCSI_LUN", "M_iSCSI_TARGET_DISCOVERY_TARGET_LUNS",
									port + "|" + target.getTargetName(), lun.getLunNumber());
					}
				}
			} else if (model instanceof TargetMapping) {
				ArrayList<CurrentMapping> mappings = ((TargetMapping) model).getCurrentMappingsList();
				for (int index = 0; index < mappings.size(); index++) {
					CurrentMapping target = mappings.get(index);
					if (targets && target.getPortName().contains(text))
						return IscsiViewHelper.context("#tabPaneTargetFCoE", "V_FCOE_TARGET",
								"M_TARGETMAPPING_CURRENT_MAPPING", port, target.getPortName());
					for (FCoELun lun : target.getFcoeLunsList()) {
						if (luns && lun.getLunNumber().contains(text))
							return lunContext("#tabPaneTargetFCoELUN", "V_FCOE_TARGET_LUNS",
									"M_FCOE_CURRENT_MAPPING_TARGET_LUNS", port + "|" + index, lun.getLunNumber());
					}
				}
			}
		}
		return null;
	}

	/**
	 * A LUN's context: its number is the identifier and goes first in the config identifier.
	 */
	private NavigationContext lunContext(String tabPaneId, String viewType, String configType,
			String configSubType, String lun) {
		NavigationContext context = IscsiViewHelper.context(tabPaneId, viewType, configType, configSubType, lun);
		ConfigIdentifier configIdentifier = new ConfigIdentifier();
		configIdentifier.add(lun);
		context.setConfigIdentifier(configIdentifier);
		return context;
	}
}
