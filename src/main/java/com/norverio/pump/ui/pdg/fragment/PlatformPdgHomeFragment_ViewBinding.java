/*
 * Finds the views that PlatformPdgHomeFragment uses, among them a pie chart and a refresh layout,
 * under a layout root and stores them in the fragment's fields. unbind later clears those fields.
 * The constructor has to run after the layout is inflated, with source as its root. unbind may be
 * called only once, after which the fragment no longer holds any of these views.
 */
package com.norverio.pump.ui.pdg.fragment;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.github.mikephil.charting.charts.PieChart;
import com.norverio.pump.R;
import com.norverio.pump.widget.SingleLineZoomTextView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class PlatformPdgHomeFragment_ViewBinding implements Unbinder {
  /**
   * The fragment whose fields get filled. unbind sets this to null, which is how a second unbind
   * call is detected.
   */
  private PlatformPdgHomeFragment target;

  public PlatformPdgHomeFragment_ViewBinding(PlatformPdgHomeFragment target, View source) {
    this.target = target;

    // Each lookup searches source for the id and casts the view to the given class. A missing id
    // or a wrong type throws, and the quoted text names the field in that error, so every id here
    // must exist in the layout with a matching view type.
    target.tvTotalM = Utils.findRequiredViewAsType(source, R.id.tv_total_m, "field 'tvTotalM'", SingleLineZoomTextView.class);
    target.chart1 = Utils.findRequiredViewAsType(source, R.id.chart1, "field 'chart1'", PieChart.class);
    target.tvTotalFlow = Utils.findRequiredViewAsType(source, R.id.tv_total_flow, "field 'tvTotalFlow'", TextView.class);
    target.tvDayFlow = Utils.findRequiredViewAsType(source, R.id.tv_day_flow, "field 'tvDayFlow'", TextView.class);
    target.tvMonthFlow = Utils.findRequiredViewAsType(source, R.id.tv_month_flow, "field 'tvMonthFlow'", TextView.class);
    target.tvTotalCap = Utils.findRequiredViewAsType(source, R.id.tv_total_cap, "field 'tvTotalCap'", TextView.class);
    target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smartRefreshLayout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
    target.tvNormalData = Utils.findRequiredViewAsType(source, R.id.tv_normal_data, "field 'tvNormalData'", TextView.class);
    target.tvAlarmData = Utils.findRequiredViewAsType(source, R.id.tv_alarm_data, "field 'tvAlarmData'", TextView.class);
    target.tvStopData = Utils.findRequiredViewAsType(source, R.id.tv_stop_data, "field 'tvStopData'", TextView.class);
    target.tvOfflineData = Utils.findRequiredViewAsType(source, R.id.tv_offline_data, "field 'tvOfflineData'", TextView.class);
  }

  @Override
  public void unbind() {
    PlatformPdgHomeFragment target = this.target;
    // A second unbind stops here, because the first call already set target to null just below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields stops the fragment from holding views that belong to a layout it no
    // longer shows.
    target.tvTotalM = null;
    target.chart1 = null;
    target.tvTotalFlow = null;
    target.tvDayFlow = null;
    target.tvMonthFlow = null;
    target.tvTotalCap = null;
    target.smartRefreshLayout = null;
    target.tvNormalData = null;
    target.tvAlarmData = null;
    target.tvStopData = null;
    target.tvOfflineData = null;
  }
}
