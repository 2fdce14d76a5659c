/*
 * Binds the activity_site_pdg_chart layout, a LinearLayout root holding a bar chart, a line chart,
 * a SmartRefreshLayout and a set of text and image views, to typed fields. inflate creates the
 * tree and hands it to bind, and bind finds eighteen required views by ID, in field order, and
 * only then calls the private constructor. One of them, the view with ID title, is not stored
 * directly: bind wraps it in a ViewTitleBinding and stores that instead. The first lookup that
 * fails ends bind with a NullPointerException naming that view's resource.
 */
package com.norverio.pump.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.charts.LineChart;
import com.norverio.pump.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class ActivitySitePdgChartBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final BarChart barChart;

  @NonNull
  public final LinearLayout dateLayout;

  @NonNull
  public final ImageView leftNextIv;

  @NonNull
  public final LineChart lineChart;

  @NonNull
  public final LinearLayout llDateType;

  @NonNull
  public final ImageView rightNewxtIv;

  @NonNull
  public final RelativeLayout rlChooseDevice;

  @NonNull
  public final RelativeLayout rlType;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  /**
   * Holds the object ViewTitleBinding.bind returned for the view with ID title, not that view
   * itself; bind creates it before the later lookups run.
   */
  @NonNull
  public final ViewTitleBinding title;

  @NonNull
  public final TextView tvChooseDevice;

  @NonNull
  public final TextView tvDay;

  @NonNull
  public final TextView tvMonth;

  @NonNull
  public final TextView tvNetType;

  @NonNull
  public final TextView tvShowDate;

  @NonNull
  public final TextView tvTotal;

  @NonNull
  public final TextView tvUnit;

  @NonNull
  public final TextView tvYear;

  private ActivitySitePdgChartBinding(@NonNull LinearLayout rootView, @NonNull BarChart barChart,
      @NonNull LinearLayout dateLayout, @NonNull ImageView leftNextIv,
      @NonNull LineChart lineChart, @NonNull LinearLayout llDateType,
      @NonNull ImageView rightNewxtIv, @NonNull RelativeLayout rlChooseDevice,
      @NonNull RelativeLayout rlType, @NonNull SmartRefreshLayout smartRefreshLayout,
      @NonNull ViewTitleBinding title, @NonNull TextView tvChooseDevice, @NonNull TextView tvDay,
      @NonNull TextView tvMonth, @NonNull TextView tvNetType, @NonNull TextView tvShowDate,
      @NonNull TextView tvTotal, @NonNull TextView tvUnit, @NonNull TextView tvYear) {
    this.rootView = rootView;
    this.barChart = barChart;
    this.dateLayout = dateLayout;
    this.leftNextIv = leftNextIv;
    this.lineChart = lineChart;
    this.llDateType = llDateType;
    this.rightNewxtIv = rightNewxtIv;
    this.rlChooseDevice = rlChooseDevice;
    this.rlType = rlType;
    this.smartRefreshLayout = smartRefreshLayout;
    this.title = title;
    this.tvChooseDevice = tvChooseDevice;
    this.tvDay = tvDay;
    this.tvMonth = tvMonth;
    this.tvNetType = tvNetType;
    this.tvShowDate = tvShowDate;
    this.tvTotal = tvTotal;
    this.tvUnit = tvUnit;
    this.tvYear = tvYear;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySitePdgChartBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as calling the three-argument form with a null parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySitePdgChartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Layout params come from parent when one is given, but attaching is left to addView; asking
    // to attach with a null parent fails there with NullPointerException.
    View root = inflater.inflate(R.layout.activity_site_pdg_chart, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySitePdgChartBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets any failed lookup jump straight to the error path below with id still
    // set to the ID that was being looked up.
    missingId: {
      id = R.id.bar_chart;
      // findChildViewById is generic, so its result is cast to BarChart on assignment; a view with
      // this ID but a different class throws ClassCastException rather than being reported
      // missing.
      BarChart barChart = ViewBindings.findChildViewById(rootView, id);
      if (barChart == null) {
        break missingId;
      }

      id = R.id.date_layout;
      LinearLayout dateLayout = ViewBindings.findChildViewById(rootView, id);
      if (dateLayout == null) {
        break missingId;
      }

      id = R.id.left_next_iv;
      ImageView leftNextIv = ViewBindings.findChildViewById(rootView, id);
      if (leftNextIv == null) {
        break missingId;
      }

      id = R.id.line_chart;
      LineChart lineChart = ViewBindings.findChildViewById(rootView, id);
      if (lineChart == null) {
        break missingId;
      }

      id = R.id.ll_date_type;
      LinearLayout llDateType = ViewBindings.findChildViewById(rootView, id);
      if (llDateType == null) {
        break missingId;
      }

      id = R.id.right_newxt_iv;
      ImageView rightNewxtIv = ViewBindings.findChildViewById(rootView, id);
      if (rightNewxtIv == null) {
        break missingId;
      }

      id = R.id.rl_choose_device;
      RelativeLayout rlChooseDevice = ViewBindings.findChildViewById(rootView, id);
      if (rlChooseDevice == null) {
        break missingId;
      }

      id = R.id.rl_type;
      RelativeLayout rlType = ViewBindings.findChildViewById(rootView, id);
      if (rlType == null) {
        break missingId;
      }

      id = R.id.smartRefreshLayout;
      SmartRefreshLayout smartRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (smartRefreshLayout == null) {
        break missingId;
      }

      // title is declared as a plain View because only its presence is checked here; the typed
      // access comes from the nested binding made just after.
      View title;
      id = R.id.title;
      title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }
      // Runs as soon as the title view is found, so it happens even when a later lookup, such as
      // tv_year, then breaks out and this nested binding is dropped.
      ViewTitleBinding binding_title = ViewTitleBinding.bind(title);

      id = R.id.tv_choose_device;
      TextView tvChooseDevice = ViewBindings.findChildViewById(rootView, id);
      if (tvChooseDevice == null) {
        break missingId;
      }

      id = R.id.tv_day;
      TextView tvDay = ViewBindings.findChildViewById(rootView, id);
      if (tvDay == null) {
        break missingId;
      }

      id = R.id.tv_month;
      TextView tvMonth = ViewBindings.findChildViewById(rootView, id);
      if (tvMonth == null) {
        break missingId;
      }

      id = R.id.tv_net_type;
      TextView tvNetType = ViewBindings.findChildViewById(rootView, id);
      if (tvNetType == null) {
        break missingId;
      }

      id = R.id.tv_showDate;
      TextView tvShowDate = ViewBindings.findChildViewById(rootView, id);
      if (tvShowDate == null) {
        break missingId;
      }

      id = R.id.tv_total;
      TextView tvTotal = ViewBindings.findChildViewById(rootView, id);
      if (tvTotal == null) {
        break missingId;
      }

      id = R.id.tv_unit;
      TextView tvUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvUnit == null) {
        break missingId;
      }

      id = R.id.tv_year;
      TextView tvYear = ViewBindings.findChildViewById(rootView, id);
      if (tvYear == null) {
        break missingId;
      }

      // Every lookup has succeeded by now. The root is cast to LinearLayout, which throws
      // ClassCastException if the layout's root is some other type.
      return new ActivitySitePdgChartBinding((LinearLayout) rootView, barChart, dateLayout,
          leftNextIv, lineChart, llDateType, rightNewxtIv, rlChooseDevice, rlType,
          smartRefreshLayout, binding_title, tvChooseDevice, tvDay, tvMonth, tvNetType, tvShowDate,
          tvTotal, tvUnit, tvYear);
    }
    // getResourceName resolves id to its full resource name, which becomes the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
