package com.selnotec.app.view;

import com.selnotec.app.view.iscsi.IscsiViewHelper;
import com.selnotec.framework.view.ViewCollection;
import com.converg.framework.model.ConfigModel;
import com.converg.framework.model.ConfigProperty;
import com.converg.framework.view.LayoutView;

import javafx.geometry.Insets;
import javafx.scene.Node;
import javafx.scene.layout.VBox;
import javafx.scene.text.Text;

/**
 * Base of the adapter and FCoE views: keeps the model and a content box that is filled again from
 * the model whenever the view is refreshed. By default it shows the model's rows in the shared
 * property table; views with operations add their controls and the status text.
 */
public abstract class ModelLayoutView extends LayoutView {

	protected ConfigModel model = null;
	protected final VBox content = new VBox(10.0);
	/** Outcome of the view's last operation. */
	protected final Text status = new Text();
	private final String viewType;
	private final String titleKey;
	private final String imageName;

	protected ModelLayoutView(String viewType, ConfigModel model, String titleKey, String imageName) {
		this.viewType = viewType;
		this.model = model;
		this.titleKey = titleKey;
		this.imageName = imageName;
		status.setId("statusLabel");
		content.setPadding(new Insets(10.0));
	}

	/** Fills the content box from the model. */
	protected void build() {
		content.getChildren().add(ViewCollection.getPropertyTable(IscsiViewHelper.text(titleKey),
				imageName, model));
	}

	@Override
	public Node getView() {
		refreshUI(model);
		return buildContentView(content);
	}

	@Override
	public String getViewType() {
		return viewType;
	}

	/** Rebuilds the view when the changed row belongs to its model. */
	@Override
	public void updateUI(ConfigProperty changedProperty) {
		if (model.getProperties().contains(changedProperty))
			refreshUI(model);
	}

	@Override
	public void refreshUI(ConfigModel configModel) {
		model = configModel;
		content.getChildren().clear();
		build();
	}
}
