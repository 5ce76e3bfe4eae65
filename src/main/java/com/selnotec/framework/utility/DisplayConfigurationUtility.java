package com.selnotec.framework.utility;

import com.converg.framework.view.LayoutView;

/**
 * Sizes of controls that follow the size of the main window.
 */
public class DisplayConfigurationUtility {

	private static DisplayConfigurationUtility displayConfigurationUtility = null;

	private DisplayConfigurationUtility() {
	}

	public static synchronized DisplayConfigurationUtility getInstance() {
		if (displayConfigurationUtility == null)
			displayConfigurationUtility = new DisplayConfigurationUtility();
		return displayConfigurationUtility;
	}

	/**
	 * The toolbar's two combo boxes share the narrowest navigation pane (30% of the window width)
	 * with the refresh button and two separators, about 80 pixels.
	 */
	public double getToolBarComboBoxMaxWidth() {
		return (0.30 * LayoutView.getLayoutWidth() - 80) / 2;
	}
}
