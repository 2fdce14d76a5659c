/*
 * Wraps one BarChart. init turns off its description and legend once, and each setData call
 * rebuilds the chart's single data set from a model and redraws it.
 */
package com.norverio.pump.helper.mpchart;

import android.content.Context;

import androidx.core.content.ContextCompat;

import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.formatter.IndexAxisValueFormatter;
import com.norverio.pump.R;
import com.norverio.pump.model.LineChartDataModel;

import java.util.ArrayList;
import java.util.List;

/**
 * Fills one MPAndroidChart BarChart from a LineChartDataModel (month, year and total periods):
 * yAxis gives the bars, xAxis the label of each bar by index. Bars use the accent colour.
 */
public class BarChartHelper {

    private final BarChart chart;
    /**
     * Resolved once from the context at construction and reused for every data set.
     */
    private final int color;

    private BarChartHelper(Context context, BarChart chart) {
        this.chart = chart;
        this.color = ContextCompat.getColor(context, R.color.colorAccent);
    }

    /**
     * The only way to get an instance, since the constructor is private. The chart settings are
     * applied before the helper is built.
     */
    public static BarChartHelper init(Context context, BarChart chart) {
        //不显示描述标签和图例
        chart.getDescription().setEnabled(false);
        chart.getLegend().setEnabled(false);
        return new BarChartHelper(context, chart);
    }

    /**
     * A null model or one without values clears the chart, which then shows its no-data text.
     */
    public void setData(LineChartDataModel model) {
        if (model == null || model.getYAxis() == null || model.getYAxis().isEmpty()) {
            chart.clear();
            return;
        }
        List<BarEntry> entries = new ArrayList<>();
        // Bar i sits at x = i. For example, yAxis [3, 5] with xAxis ["A", "B"] gives a bar of
        // height 3 at x 0 labelled A and a bar of height 5 at x 1 labelled B.
        for (int i = 0; i < model.getYAxis().size(); i++) {
            entries.add(new BarEntry(i, model.getYAxis().get(i)));
        }
        BarDataSet dataSet = new BarDataSet(entries, "");
        dataSet.setColor(color);
        chart.getXAxis().setValueFormatter(new IndexAxisValueFormatter(
                model.getXAxis() == null ? new ArrayList<>() : model.getXAxis()));
        chart.setData(new BarData(dataSet));
        chart.invalidate();
    }
}
