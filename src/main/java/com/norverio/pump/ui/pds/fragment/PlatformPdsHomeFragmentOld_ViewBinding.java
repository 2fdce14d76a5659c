/*
 * Finds the views of PlatformPdsHomeFragmentOld's layout and stores them in the fragment's fields,
 * making only the two pie charts clickable; both taps go to the fragment's onViewClicked, which
 * must tell them apart by the view's id. Every lookup is required and type-checked, so a layout
 * missing an id, or holding a different view class, fails during construction instead of later.
 * unbind must follow exactly once, after which the fragment holds none of these views and neither
 * chart keeps a listener.
 */
package com.norverio.pump.ui.pds.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.github.mikephil.charting.charts.PieChart;
import com.norverio.pump.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class PlatformPdsHomeFragmentOld_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind; a null here means the bindings are already gone and a repeat unbind throws.
   */
  private PlatformPdsHomeFragmentOld target;

  /**
   * Uncast references to the two charts, kept so unbind can remove their listeners.
   */
  private View chart1Click;
  private View chart2Click;

  public PlatformPdsHomeFragmentOld_ViewBinding(final PlatformPdsHomeFragmentOld target, View source) {
    this.target = target;

    View view;
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    // tab1 and tab2 are bound without listeners, so taps on them reach no handler set up here.
    target.tab1 = Utils.findRequiredViewAsType(source, R.id.tab_1, "field 'tab1'", TextView.class);
    target.tab2 = Utils.findRequiredViewAsType(source, R.id.tab_2, "field 'tab2'", TextView.class);
    view = Utils.findRequiredView(source, R.id.chart1, "field 'chart1' and method 'onViewClicked'");
    // The cast checks against the chart library's PieChart; the chart view itself is the tap
    // target.
    target.chart1 = Utils.castView(view, R.id.chart1, "field 'chart1'", PieChart.class);
    chart1Click = view;
    // Debounced, so a fast repeat tap before the listener re-enables is dropped; both charts
    // forward to the same handler with the tapped view.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvNormalData = Utils.findRequiredViewAsType(source, R.id.tv_normal_data, "field 'tvNormalData'", TextView.class);
    target.tvAlarmData = Utils.findRequiredViewAsType(source, R.id.tv_alarm_data, "field 'tvAlarmData'", TextView.class);
    target.tvNoMonitoringData = Utils.findRequiredViewAsType(source, R.id.tv_no_monitoring_data, "field 'tvNoMonitoringData'", TextView.class);
    target.tvOfflineData = Utils.findRequiredViewAsType(source, R.id.tv_offline_data, "field 'tvOfflineData'", TextView.class);
    view = Utils.findRequiredView(source, R.id.chart2, "field 'chart2' and method 'onViewClicked'");
    target.chart2 = Utils.castView(view, R.id.chart2, "field 'chart2'", PieChart.class);
    chart2Click = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvPendingData = Utils.findRequiredViewAsType(source, R.id.tv_pending_data, "field 'tvPendingData'", TextView.class);
    target.tvAlarmTakeingData = Utils.findRequiredViewAsType(source, R.id.tv_alarm_takeing_data, "field 'tvAlarmTakeingData'", TextView.class);
    target.ivPowerIcon = Utils.findRequiredViewAsType(source, R.id.iv_power_icon, "field 'ivPowerIcon'", ImageView.class);
    target.tvDayFlow = Utils.findRequiredViewAsType(source, R.id.tv_day_flow, "field 'tvDayFlow'", TextView.class);
    target.ivInstIcon = Utils.findRequiredViewAsType(source, R.id.iv_inst_icon, "field 'ivInstIcon'", ImageView.class);
    target.tvMonthFlow = Utils.findRequiredViewAsType(source, R.id.tv_month_flow, "field 'tvMonthFlow'", TextView.class);
    target.ivHomePdsDayPower = Utils.findRequiredViewAsType(source, R.id.iv_home_pds_day_power, "field 'ivHomePdsDayPower'", ImageView.class);
    target.tvDayPower = Utils.findRequiredViewAsType(source, R.id.tv_day_power, "field 'tvDayPower'", TextView.class);
    target.ivHomePdsMonthPower = Utils.findRequiredViewAsType(source, R.id.iv_home_pds_month_power, "field 'ivHomePdsMonthPower'", ImageView.class);
    target.tvMonthPower = Utils.findRequiredViewAsType(source, R.id.tv_month_power, "field 'tvMonthPower'", TextView.class);
    target.viewHomeTotalData = Utils.findRequiredViewAsType(source, R.id.view_home_total_data, "field 'viewHomeTotalData'", LinearLayout.class);
    // The refresh container must be a SmartRefreshLayout, the class this fragment's field expects,
    // or the lookup throws.
    target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smartRefreshLayout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
  }

  /**
   * Clears this.target first so a second call throws, then nulls every fragment field so the old
   * views can be collected, and last detaches both chart listeners.
   */
  @Override
  public void unbind() {
    PlatformPdsHomeFragmentOld target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.tab1 = null;
    target.tab2 = null;
    target.chart1 = null;
    target.tvNormalData = null;
    target.tvAlarmData = null;
    target.tvNoMonitoringData = null;
    target.tvOfflineData = null;
    target.chart2 = null;
    target.tvPendingData = null;
    target.tvAlarmTakeingData = null;
    target.ivPowerIcon = null;
    target.tvDayFlow = null;
    target.ivInstIcon = null;
    target.tvMonthFlow = null;
    target.ivHomePdsDayPower = null;
    target.tvDayPower = null;
    target.ivHomePdsMonthPower = null;
    target.tvMonthPower = null;
    target.viewHomeTotalData = null;
    target.smartRefreshLayout = null;

    // Removing each listener cuts the chart's reference back to the fragment; nulling the field
    // lets this binding drop the view too.
    chart1Click.setOnClickListener(null);
    chart1Click = null;
    chart2Click.setOnClickListener(null);
    chart2Click = null;
  }
}
