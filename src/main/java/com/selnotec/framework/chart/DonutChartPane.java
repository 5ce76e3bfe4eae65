package com.selnotec.framework.chart;

import javafx.collections.ObservableList;
import javafx.geometry.Bounds;
import javafx.geometry.Pos;
import javafx.geometry.Side;
import javafx.scene.Node;
import javafx.scene.chart.PieChart;
import javafx.scene.control.Label;
import javafx.scene.layout.Pane;
import javafx.scene.layout.Region;
import javafx.scene.layout.StackPane;
import javafx.scene.layout.VBox;
import javafx.scene.paint.Color;
import javafx.scene.shape.Circle;

/**
 * A donut chart: a pie chart with a hole in its centre, an optional title node above it, and a
 * "no data" text over it when every value is 0.
 */
public class DonutChartPane {

	private DonutChart chart = null;
	private String noDataText = null;
	private Node titleIcon = null;

	/**
	 * @param styleSheet the chart's style sheet
	 * @param styleId the chart's id in that style sheet
	 * @param noDataText shown when all values are 0
	 */
	public DonutChartPane(ObservableList<PieChart.Data> data, String styleSheet, String styleId,
			String noDataText) {
		this.noDataText = noDataText;
		chart = new DonutChart(data);
		chart.getStylesheets().add(styleSheet);
		chart.setId(styleId);
		chart.setLabelsVisible(false);
		chart.setPrefSize(220, 220);
	}

	public void setLegendSide(Side side) {
		chart.setLegendSide(side);
	}

	/**
	 * @param titleIcon shown above the chart
	 */
	public void setTitleIcon(Node titleIcon) {
		this.titleIcon = titleIcon;
	}

	/**
	 * The pane never shrinks below its preferred size, so callers' smaller maximum sizes do not
	 * squeeze the chart.
	 */
	public Pane getView() {
		StackPane chartPane = new StackPane(chart);
		boolean allZero = true;
		for (PieChart.Data slice : chart.getData()) {
			if (slice.getPieValue() != 0) {
				allZero = false;
				break;
			}
		}
		if (allZero) {
			Label noData = new Label(noDataText);
			noData.getStyleClass().add("chart-no-data");
			chartPane.getChildren().add(noData);
		}
		VBox view = new VBox(5);
		view.setAlignment(Pos.CENTER);
		if (titleIcon != null)
			view.getChildren().add(titleIcon);
		view.getChildren().add(chartPane);
		view.setMinSize(Region.USE_PREF_SIZE, Region.USE_PREF_SIZE);
		return view;
	}

	/**
	 * A pie chart that lays a circle (style class "donut-hole") over the centre of its slices.
	 */
	private static class DonutChart extends PieChart {

		private Circle hole = new Circle();

		DonutChart(ObservableList<PieChart.Data> data) {
			super(data);
			hole.setFill(Color.WHITE);
			hole.getStyleClass().add("donut-hole");
		}

		@Override
		protected void layoutChartChildren(double top, double left, double contentWidth,
				double contentHeight) {
			super.layoutChartChildren(top, left, contentWidth, contentHeight);
			double minX = Double.MAX_VALUE, minY = Double.MAX_VALUE;
			double maxX = -Double.MAX_VALUE, maxY = -Double.MAX_VALUE;
			for (PieChart.Data slice : getData()) {
				Bounds bounds = slice.getNode().getBoundsInParent();
				minX = Math.min(minX, bounds.getMinX());
				minY = Math.min(minY, bounds.getMinY());
				maxX = Math.max(maxX, bounds.getMaxX());
				maxY = Math.max(maxY, bounds.getMaxY());
			}
			if (!getChartChildren().contains(hole))
				getChartChildren().add(hole);
			hole.setCenterX((minX + maxX) / 2);
			hole.setCenterY((minY + maxY) / 2);
			// Half the pie's radius; no slices leave no hole.
			if (getData().isEmpty()) {
				hole.setRadius(0);
			} else {
				hole.setRadius(Math.min(maxX - minX, maxY - minY) / 4);
			}
		}
	}
}
