package com.converg.framework.controller;

import com.converg.framework.view.LayoutView;

import javafx.event.Event;
import javafx.event.EventHandler;

/**
 * Base of the controllers that handle the events of a view.
 */
public abstract class LayoutEventController implements EventHandler<Event> {

	protected LayoutView layoutView = null;

	@Override
	public abstract void handle(Event event);
}
