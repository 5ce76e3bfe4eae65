/*
 * Holds colors, CSS style strings and sizing factors for the dashboard charts. Many fields are
 * public static but not final, so they are shared mutable state: any code can reassign them, and
 * every later reader sees the new value.
 */
package com.selnotec.framework.constant;

public class ChartConstants {
	
	public static final String CHART_DASHBOARD= "CHART_DASHBOARD";
	public static final String CHART_DASHBOARD_COLORS[]={"#D7E4BD","#EAC5C4","#F5CA5D"};
	
	public static String STYLE_PATTERN ="default-colorX-donut-arc";
	/**
	 * Changing DEFAULT_WIDTH does not change DEFAULT_STYLE, whose stroke width of 10.8 is fixed
	 * text.
	 */
	public static double DEFAULT_WIDTH=10.8;
	public static final String DEFAULT_STYLE="-fx-stroke: black;-fx-stroke-width:10.8;-fx-fill: black;";
	/**
	 * The JavaFX dropshadow arguments are blur type, color, radius, spread and x and y offset; the
	 * legend variant halves the radius from 4 to 2.
	 */
	public static final String DEFAULT_STYLE_SHADOW="-fx-effect: dropshadow( three-pass-box , rgba(0,0,0,0.4) , 4, 0.0 , 0 , 0 );";
	public static final String DEFAULT_STYLE_SHADOW_LEGEND="-fx-effect: dropshadow( three-pass-box , rgba(0,0,0,0.4) , 2, 0.0 , 0 , 0 );";
	
	/* Factors for Chart Sizing*/
	public static double NORMALIZATION_FACTOR =1.0;
	public static double CHART_SIZE_FACTOR =1.0;
	public static String CHART_COLOR_GREEN="default-color0-donut-arc";
	public static String CHART_COLOR_RED="default-color1-donut-arc";
	public static double layoutX=10;
	public static double layoutY=10;
	public static double ARC_PADDING=5;
	public static double MIN_CHART_SIZE=40;
	public static double MIN_LEGEND_PADDING=10;
	
	/* Chart Title Example */
	public static final String CHART_TITLE_STYLE="-fx-text-fill: #0096D6;-fx-font: 14px Courier;";

}
