/*
 * Keeps no state. init configures the chart once, and each setData call takes the chart and line
 * colour, replaces the chart's data with one line built from the model, and redraws.
 */
package com.norverio.pump.helper.mpchart;

import android.content.Context;

import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.formatter.IndexAxisValueFormatter;
import com.norverio.pump.model.LineChartDataModel;

import java.util.ArrayList;
import java.util.List;

/**
 * Fills an MPAndroidChart LineChart from a LineChartDataModel: yAxis gives the points, xAxis the
 * label of each point by index.
 */
public class LineChartHelper {

    /**
     * Each call makes a new helper; the settings land on the chart itself, not on the helper.
     */
    public static LineChartHelper init(Context context, LineChart chart) {
        //不显示描述标签和图例
        chart.getDescription().setEnabled(false);
        chart.getLegend().setEnabled(false);
        return new LineChartHelper();
    }

    /**
     * Point i is (i, yAxis[i]) and is labelled xAxis[i]; extra labels (such as a final total)
     * stay unused. A null list counts as empty.
     */
    public void setData(LineChart chart, LineChartDataModel model, int color) {
        // Unlike BarChartHelper, an absent yAxis does not clear the chart. It sets an empty line
        // instead, so old points disappear but the chart keeps a data object.
        List<Entry> entries = new ArrayList<>();
        if (model.getYAxis() != null) {
            for (int i = 0; i < model.getYAxis().size(); i++) {
                entries.add(new Entry(i, model.getYAxis().get(i)));
            }
        }
        LineDataSet dataSet = new LineDataSet(entries, "");
        dataSet.setColor(color);
        chart.getXAxis().setValueFormatter(new IndexAxisValueFormatter(
                model.getXAxis() == null ? new ArrayList<>() : model.getXAxis()));
        chart.setData(new LineData(dataSet));
        chart.invalidate();
    }
}
