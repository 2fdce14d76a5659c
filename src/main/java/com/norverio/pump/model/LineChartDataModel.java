/*
 * Gson model for line-chart data: one overview number plus a list of x-axis labels and a list of y
 * values, exposed through getters and setters.
 */
package com.norverio.pump.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class LineChartDataModel {
    /**
     * overview : 9.7
     * xAxis : ["00:00","00:30","01:00","01:30","02:00","02:30","03:00","03:30","04:00","04:30","05:00","05:30","06:00","06:30","07:00","07:30","08:00","08:30","09:00","09:30","10:00","10:30","11:00","11:30","12:00","12:30","13:00","13:30","14:00","14:30","15:00","15:30","16:00","16:30","17:00","17:30","18:00","18:30","19:00","19:30","20:00","20:30","21:00","21:30","22:00","22:30","23:00","23:30","合计"]
     * yAxis : [0,0,0,0,0,0,0,0,0,0,0,0.8,1.3,6.1,8.3,9.1,6.9,3.5,2.5,0.5,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0,0]
     */

    @SerializedName("overview")
    private double overview;
    /**
     * Both lists stay null when their keys are missing, since nothing gives them a starting value,
     * and the class never checks that their lengths match.
     */
    @SerializedName("xAxis")
    private List<String> xAxis;
    /**
     * Values are boxed Float, so a null in the JSON array becomes a null element, and unboxing
     * that element would throw.
     */
    @SerializedName("yAxis")
    private List<Float> yAxis;

    public double getOverview() {
        return overview;
    }

    public void setOverview(double overview) {
        this.overview = overview;
    }

    public List<String> getXAxis() {
        return xAxis;
    }

    public void setXAxis(List<String> xAxis) {
        this.xAxis = xAxis;
    }

    public List<Float> getYAxis() {
        return yAxis;
    }

    public void setYAxis(List<Float> yAxis) {
        this.yAxis = yAxis;
    }
}
