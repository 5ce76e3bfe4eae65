package com.selnotec.framework.controller;

import com.selnotec.framework.utility.Internationalization;
import com.selnotec.platform.CNUPresenter;
import com.converg.framework.controller.LayoutEventController;
import com.converg.framework.utility.Settings;
import com.converg.framework.view.ApplicationContext;

import javafx.event.ActionEvent;
import javafx.event.Event;
import javafx.event.EventType;
import javafx.scene.control.Button;
import javafx.scene.control.Tooltip;
import javafx.scene.input.MouseEvent;

/**
 * The toolbar's refresh button: a tooltip while the mouse is over it, and a press does what
 * File > Refresh does.
 */
public class RefreshController extends LayoutEventController {

	private Settings settings = ApplicationContext.getApplicationContext().getSettings();

	/**
	 * Entering or leaving the button's icon only (the *_TARGET types) keeps the tooltip. A mouse
	 * click delivers both MOUSE_CLICKED and ACTION; only ACTION refreshes, so a click refreshes
	 * once and the keyboard can refresh too.
	 */
	@Override
	public void handle(Event event) {
		Button button = (Button) event.getSource();
		EventType<? extends Event> type = event.getEventType();
		if (type == MouseEvent.MOUSE_ENTERED) {
			button.setTooltip(new Tooltip(Internationalization.getLocaleText(
					settings.getConfigLocale().getLanguage(), "com.selnotec.framework.view.view.CNUMenuBar.refreshInfo")));
		} else if (type == MouseEvent.MOUSE_EXITED) {
			button.setTooltip(null);
		} else if (type == ActionEvent.ACTION) {
			CNUPresenter.getCNUPresenter().refresh();
		}
	}
}
