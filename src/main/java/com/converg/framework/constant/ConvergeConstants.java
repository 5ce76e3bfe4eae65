package com.converg.framework.constant;

/**
 * Sizes shared by the framework views.
 */
public class ConvergeConstants {

	/** Height of the navigation and content area in pixels. */
	public static final double VIEW_HEIGHT = 700;
}
