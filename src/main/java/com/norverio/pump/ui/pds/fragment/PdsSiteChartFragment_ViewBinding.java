/*
 * Finds the chart screen's views inside the fragment's root view, stores them in the fragment's
 * fields, and sends taps on fourteen of them to the fragment's single onViewClicked handler. The
 * constructor does every lookup at once, so a layout that lacks any listed id, or holds a view of
 * another class, fails right there instead of at first use. Each tapped view is also kept in a
 * private field here, so that unbind, called once when the view goes away, can null the fragment's
 * fields and then detach every listener.
 */
package com.norverio.pump.ui.pds.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.charts.LineChart;
import com.norverio.pump.R;

public class PdsSiteChartFragment_ViewBinding implements Unbinder {
  /**
   * Fragment whose fields get filled; unbind sets this to null, which is how a second unbind call
   * is detected.
   */
  private PdsSiteChartFragment target;

  /**
   * Uncast references to every view that got a click listener, kept apart from the fragment's
   * fields so unbind can still reach them after those fields are nulled.
   */
  private View llChooseDeviceClick;
  private View view1Click;
  private View llChartPowerClick;
  private View llChartRunTimeClick;
  private View llChartWaterClick;
  private View llChartProdutPowerClick;
  private View view2Click;
  private View tvDayClick;
  private View tvMonthClick;
  private View tvYearClick;
  private View tvTotalClick;
  private View leftNextIvClick;
  private View tvShowDateClick;
  private View rightNewxtIvClick;

  /**
   * Runs every lookup against source, the root the fragment passes in; target is final because
   * each anonymous listener captures it, which keeps the fragment reachable from those views until
   * unbind removes the listeners.
   */
  public PdsSiteChartFragment_ViewBinding(final PdsSiteChartFragment target, View source) {
    this.target = target;

    // Reused for each clickable view: it is found untyped, cast for the fragment field, kept in a
    // click field for unbind, and given its listener.
    View view;
    // The quoted text only goes into the exception message; findRequiredViewAsType throws when the
    // id is absent or the view is not an ImageView.
    target.ivSite = Utils.findRequiredViewAsType(source, R.id.iv_site, "field 'ivSite'", ImageView.class);
    target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tvAddress'", TextView.class);
    target.tvCreateDate = Utils.findRequiredViewAsType(source, R.id.tv_create_date, "field 'tvCreateDate'", TextView.class);
    target.viewStationBasicInfo = Utils.findRequiredViewAsType(source, R.id.view_station_basic_info, "field 'viewStationBasicInfo'", LinearLayout.class);
    target.tvChooseDevice = Utils.findRequiredViewAsType(source, R.id.tv_choose_device, "field 'tvChooseDevice'", TextView.class);
    // Clickable views are found with findRequiredView and cast in a second step, so the same
    // uncast reference can be stored for unbind.
    view = Utils.findRequiredView(source, R.id.ll_choose_device, "field 'llChooseDevice' and method 'onViewClicked'");
    target.llChooseDevice = Utils.castView(view, R.id.ll_choose_device, "field 'llChooseDevice'", LinearLayout.class);
    llChooseDeviceClick = view;
    // DebouncingOnClickListener ignores a tap that arrives before it re-enables itself on the main
    // thread, so a fast double tap runs onViewClicked once; every listener forwards the tapped
    // view, and the fragment must tell them apart by its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.view_1, "field 'view1' and method 'onViewClicked'");
    // view1 is stored as a plain View, so there is no cast step and any view class in the layout
    // is accepted; view2 below works the same way.
    target.view1 = view;
    view1Click = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_chart_power, "field 'llChartPower' and method 'onViewClicked'");
    target.llChartPower = Utils.castView(view, R.id.ll_chart_power, "field 'llChartPower'", LinearLayout.class);
    llChartPowerClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_chart_runTime, "field 'llChartRunTime' and method 'onViewClicked'");
    target.llChartRunTime = Utils.castView(view, R.id.ll_chart_runTime, "field 'llChartRunTime'", LinearLayout.class);
    llChartRunTimeClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_chart_water, "field 'llChartWater' and method 'onViewClicked'");
    target.llChartWater = Utils.castView(view, R.id.ll_chart_water, "field 'llChartWater'", LinearLayout.class);
    llChartWaterClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_chart_produt_power, "field 'llChartProdutPower' and method 'onViewClicked'");
    target.llChartProdutPower = Utils.castView(view, R.id.ll_chart_produt_power, "field 'llChartProdutPower'", LinearLayout.class);
    llChartProdutPowerClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.view_2, "field 'view2' and method 'onViewClicked'");
    target.view2 = view;
    view2Click = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // tvDay, tvMonth, tvYear and tvTotal reach the same handler as all the other clickable views;
    // which one fired is known only from the id of the view passed in.
    view = Utils.findRequiredView(source, R.id.tv_day, "field 'tvDay' and method 'onViewClicked'");
    target.tvDay = Utils.castView(view, R.id.tv_day, "field 'tvDay'", TextView.class);
    tvDayClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_month, "field 'tvMonth' and method 'onViewClicked'");
    target.tvMonth = Utils.castView(view, R.id.tv_month, "field 'tvMonth'", TextView.class);
    tvMonthClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_year, "field 'tvYear' and method 'onViewClicked'");
    target.tvYear = Utils.castView(view, R.id.tv_year, "field 'tvYear'", TextView.class);
    tvYearClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_total, "field 'tvTotal' and method 'onViewClicked'");
    target.tvTotal = Utils.castView(view, R.id.tv_total, "field 'tvTotal'", TextView.class);
    tvTotalClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // llDateType gets no listener, so it has no click field and unbind only nulls it.
    target.llDateType = Utils.findRequiredViewAsType(source, R.id.ll_date_type, "field 'llDateType'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.left_next_iv, "field 'leftNextIv' and method 'onViewClicked'");
    target.leftNextIv = Utils.castView(view, R.id.left_next_iv, "field 'leftNextIv'", ImageView.class);
    leftNextIvClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_showDate, "field 'tvShowDate' and method 'onViewClicked'");
    target.tvShowDate = Utils.castView(view, R.id.tv_showDate, "field 'tvShowDate'", TextView.class);
    tvShowDateClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.right_newxt_iv, "field 'rightNewxtIv' and method 'onViewClicked'");
    target.rightNewxtIv = Utils.castView(view, R.id.right_newxt_iv, "field 'rightNewxtIv'", ImageView.class);
    rightNewxtIvClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // From here on the views get no listener and are only assigned to the fragment.
    target.dateLayout = Utils.findRequiredViewAsType(source, R.id.date_layout, "field 'dateLayout'", LinearLayout.class);
    target.tvUnit = Utils.findRequiredViewAsType(source, R.id.tv_unit, "field 'tvUnit'", TextView.class);
    // lineChart and barChart are checked against the chart library's LineChart and BarChart
    // classes, so swapping one chart type for the other in the layout throws here.
    target.lineChart = Utils.findRequiredViewAsType(source, R.id.line_chart, "field 'lineChart'", LineChart.class);
    target.barChart = Utils.findRequiredViewAsType(source, R.id.bar_chart, "field 'barChart'", BarChart.class);
    // viewLine1 to viewLine4 are plain Views found with no type check.
    target.viewLine1 = Utils.findRequiredView(source, R.id.view_line1, "field 'viewLine1'");
    target.viewLine2 = Utils.findRequiredView(source, R.id.view_line2, "field 'viewLine2'");
    target.viewLine3 = Utils.findRequiredView(source, R.id.view_line3, "field 'viewLine3'");
    target.viewLine4 = Utils.findRequiredView(source, R.id.view_line4, "field 'viewLine4'");
    target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipeRefreshLayout, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
    target.tvChartPower = Utils.findRequiredViewAsType(source, R.id.tv_chart_power, "field 'tvChartPower'", TextView.class);
    target.tvChartRunTime = Utils.findRequiredViewAsType(source, R.id.tv_chart_runTime, "field 'tvChartRunTime'", TextView.class);
    target.tvChartWater = Utils.findRequiredViewAsType(source, R.id.tv_chart_water, "field 'tvChartWater'", TextView.class);
    target.tvChartProdutPower = Utils.findRequiredViewAsType(source, R.id.tv_chart_produt_power, "field 'tvChartProdutPower'", TextView.class);
  }

  /**
   * Must be called at most once: it reads target into a local, clears this.target first so any
   * repeat call throws, nulls every fragment field it set, then detaches and drops each listener.
   * The constructor sets all fourteen click fields, so none is null here.
   */
  @Override
  public void unbind() {
    PdsSiteChartFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fragment's fields lets the old view tree be collected while the fragment object
    // itself stays alive.
    target.ivSite = null;
    target.tvAddress = null;
    target.tvCreateDate = null;
    target.viewStationBasicInfo = null;
    target.tvChooseDevice = null;
    target.llChooseDevice = null;
    target.view1 = null;
    target.llChartPower = null;
    target.llChartRunTime = null;
    target.llChartWater = null;
    target.llChartProdutPower = null;
    target.view2 = null;
    target.tvDay = null;
    target.tvMonth = null;
    target.tvYear = null;
    target.tvTotal = null;
    target.llDateType = null;
    target.leftNextIv = null;
    target.tvShowDate = null;
    target.rightNewxtIv = null;
    target.dateLayout = null;
    target.tvUnit = null;
    target.lineChart = null;
    target.barChart = null;
    target.viewLine1 = null;
    target.viewLine2 = null;
    target.viewLine3 = null;
    target.viewLine4 = null;
    target.swipeRefreshLayout = null;
    target.tvChartPower = null;
    target.tvChartRunTime = null;
    target.tvChartWater = null;
    target.tvChartProdutPower = null;

    // Clearing each listener cuts the path from the view back to the fragment captured by the
    // anonymous listener; nulling the field then leaves this binding holding no views either.
    llChooseDeviceClick.setOnClickListener(null);
    llChooseDeviceClick = null;
    view1Click.setOnClickListener(null);
    view1Click = null;
    llChartPowerClick.setOnClickListener(null);
    llChartPowerClick = null;
    llChartRunTimeClick.setOnClickListener(null);
    llChartRunTimeClick = null;
    llChartWaterClick.setOnClickListener(null);
    llChartWaterClick = null;
    llChartProdutPowerClick.setOnClickListener(null);
    llChartProdutPowerClick = null;
    view2Click.setOnClickListener(null);
    view2Click = null;
    tvDayClick.setOnClickListener(null);
    tvDayClick = null;
    tvMonthClick.setOnClickListener(null);
    tvMonthClick = null;
    tvYearClick.setOnClickListener(null);
    tvYearClick = null;
    tvTotalClick.setOnClickListener(null);
    tvTotalClick = null;
    leftNextIvClick.setOnClickListener(null);
    leftNextIvClick = null;
    tvShowDateClick.setOnClickListener(null);
    tvShowDateClick = null;
    rightNewxtIvClick.setOnClickListener(null);
    rightNewxtIvClick = null;
  }
}
