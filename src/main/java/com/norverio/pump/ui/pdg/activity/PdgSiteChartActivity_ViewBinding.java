/*
 * Binds the views of PdgSiteChartActivity with ButterKnife, including text views, relative
 * layouts, arrow images, a line chart, a bar chart and a SmartRefreshLayout. Ten of the views get
 * a click listener, and every listener forwards to the same target.onViewClicked, passing the view
 * that was tapped. Each clickable view is also kept in a matching *ClickView field. Unbind needs
 * those copies to remove the listeners, because by then it has already nulled the activity's
 * fields.
 */
package com.norverio.pump.ui.pdg.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.charts.LineChart;
import com.norverio.pump.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class PdgSiteChartActivity_ViewBinding implements Unbinder {
  private PdgSiteChartActivity target;

  /**
   * Holds the same view as target.rlChooseDevice, so unbind can detach its listener after the
   * activity field is nulled. The other *ClickView fields follow the same rule for their views.
   */
  private View rlChooseDeviceClickView;

  private View rlTypeClickView;

  private View leftNextIvClickView;

  private View tvShowDateClickView;

  private View rightNewxtIvClickView;

  private View tvDayClickView;

  private View tvMonthClickView;

  private View tvYearClickView;

  private View tvTotalClickView;

  private View ivBackClickView;

  /**
   * Lookups start from the window's decor view, so the layout must already be set as the
   * activity's content view.
   */
  public PdgSiteChartActivity_ViewBinding(PdgSiteChartActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * target is final because the anonymous listeners below capture it; each listener keeps the
   * activity reachable until unbind removes it.
   */
  public PdgSiteChartActivity_ViewBinding(final PdgSiteChartActivity target, View source) {
    this.target = target;

    // Scratch reference reused for each clickable view: it is found untyped first, then cast into
    // the activity field and given its listener.
    View view;
    target.tvChooseDevice = Utils.findRequiredViewAsType(source, R.id.tv_choose_device, "field 'tvChooseDevice'", TextView.class);
    // The description string names both the field and the method, and it appears in the
    // IllegalStateException thrown if the id is missing.
    view = Utils.findRequiredView(source, R.id.rl_choose_device, "field 'rlChooseDevice' and method 'onViewClicked'");
    // castView throws IllegalStateException if the found view is not a RelativeLayout, so a change
    // of view type in the layout surfaces here at bind time.
    target.rlChooseDevice = Utils.castView(view, R.id.rl_choose_device, "field 'rlChooseDevice'", RelativeLayout.class);
    rlChooseDeviceClickView = view;
    // ButterKnife's DebouncingOnClickListener filters rapid repeated clicks before calling
    // doClick; every listener here forwards the tapped view to the single onViewClicked handler.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.tvNetType = Utils.findRequiredViewAsType(source, R.id.tv_net_type, "field 'tvNetType'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_type, "field 'rlType' and method 'onViewClicked'");
    target.rlType = Utils.castView(view, R.id.rl_type, "field 'rlType'", RelativeLayout.class);
    rlTypeClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.left_next_iv, "field 'leftNextIv' and method 'onViewClicked'");
    target.leftNextIv = Utils.castView(view, R.id.left_next_iv, "field 'leftNextIv'", ImageView.class);
    leftNextIvClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_showDate, "field 'tvShowDate' and method 'onViewClicked'");
    target.tvShowDate = Utils.castView(view, R.id.tv_showDate, "field 'tvShowDate'", TextView.class);
    tvShowDateClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.right_newxt_iv, "field 'rightNewxtIv' and method 'onViewClicked'");
    target.rightNewxtIv = Utils.castView(view, R.id.right_newxt_iv, "field 'rightNewxtIv'", ImageView.class);
    rightNewxtIvClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.dateLayout = Utils.findRequiredViewAsType(source, R.id.date_layout, "field 'dateLayout'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_day, "field 'tvDay' and method 'onViewClicked'");
    target.tvDay = Utils.castView(view, R.id.tv_day, "field 'tvDay'", TextView.class);
    tvDayClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_month, "field 'tvMonth' and method 'onViewClicked'");
    target.tvMonth = Utils.castView(view, R.id.tv_month, "field 'tvMonth'", TextView.class);
    tvMonthClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_year, "field 'tvYear' and method 'onViewClicked'");
    target.tvYear = Utils.castView(view, R.id.tv_year, "field 'tvYear'", TextView.class);
    tvYearClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_total, "field 'tvTotal' and method 'onViewClicked'");
    target.tvTotal = Utils.castView(view, R.id.tv_total, "field 'tvTotal'", TextView.class);
    tvTotalClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // The charts, refresh layout and unit text take no listener, so they need no *ClickView copy
    // and are only nulled in unbind.
    target.lineChart = Utils.findRequiredViewAsType(source, R.id.line_chart, "field 'lineChart'", LineChart.class);
    target.barChart = Utils.findRequiredViewAsType(source, R.id.bar_chart, "field 'barChart'", BarChart.class);
    target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smartRefreshLayout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
    target.llDateType = Utils.findRequiredViewAsType(source, R.id.ll_date_type, "field 'llDateType'", LinearLayout.class);
    target.tvUnit = Utils.findRequiredViewAsType(source, R.id.tv_unit, "field 'tvUnit'", TextView.class);
    // The back icon is clickable on this screen, unlike the network screens, where iv_back is
    // bound without a listener.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    ivBackClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
  }

  @Override
  public void unbind() {
    PdgSiteChartActivity target = this.target;
    // A repeated unbind throws here, since the first call cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvChooseDevice = null;
    target.rlChooseDevice = null;
    target.tvNetType = null;
    target.rlType = null;
    target.leftNextIv = null;
    target.tvShowDate = null;
    target.rightNewxtIv = null;
    target.dateLayout = null;
    target.tvDay = null;
    target.tvMonth = null;
    target.tvYear = null;
    target.tvTotal = null;
    target.lineChart = null;
    target.barChart = null;
    target.smartRefreshLayout = null;
    target.llDateType = null;
    target.tvUnit = null;
    target.ivBack = null;
    target.tvTitle = null;

    // Listener removal comes after the field resets and uses the stored views, because the
    // activity fields just set to null can no longer reach them. Dropping the listeners releases
    // the anonymous classes that capture the activity.
    rlChooseDeviceClickView.setOnClickListener(null);
    rlChooseDeviceClickView = null;
    rlTypeClickView.setOnClickListener(null);
    rlTypeClickView = null;
    leftNextIvClickView.setOnClickListener(null);
    leftNextIvClickView = null;
    tvShowDateClickView.setOnClickListener(null);
    tvShowDateClickView = null;
    rightNewxtIvClickView.setOnClickListener(null);
    rightNewxtIvClickView = null;
    tvDayClickView.setOnClickListener(null);
    tvDayClickView = null;
    tvMonthClickView.setOnClickListener(null);
    tvMonthClickView = null;
    tvYearClickView.setOnClickListener(null);
    tvYearClickView = null;
    tvTotalClickView.setOnClickListener(null);
    tvTotalClickView = null;
    ivBackClickView.setOnClickListener(null);
    ivBackClickView = null;
  }
}
