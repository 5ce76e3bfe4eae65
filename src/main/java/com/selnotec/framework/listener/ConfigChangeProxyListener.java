package com.selnotec.framework.listener;

import com.selnotec.framework.view.ViewCollection;
import com.converg.framework.model.ConfigProperty;
import com.converg.framework.view.LayoutView;

import javafx.application.Platform;

/**
 * Passes each changed model property on to the shown views, once discovery has enabled it. The
 * views are updated on the JavaFX thread.
 */
public class ConfigChangeProxyListener {

	private static final ConfigChangeProxyListener listener = new ConfigChangeProxyListener();

	private volatile boolean enableProxyListener = false;

	private ConfigChangeProxyListener() {
	}

	public static ConfigChangeProxyListener getConfigChangeProxyListener() {
		return listener;
	}

	public void setEnableProxyListener(boolean enableProxyListener) {
		this.enableProxyListener = enableProxyListener;
	}

	public void propertyChanged(final ConfigProperty property) {
		if (enableProxyListener && !ViewCollection.getViewCollection().isEmpty()) {
			Platform.runLater(new Runnable() {
				public void run() {
					for (LayoutView view : ViewCollection.getViewCollection().values())
						view.updateUI(property);
				}
			});
		}
	}
}
