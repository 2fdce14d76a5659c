/*
 * Binds the view_home_pie_chart_pds layout: a LinearLayout root with an MPAndroidChart PieChart
 * and four AppCompatTextView fields for the alarm, normal, offline and stop values. Both inflate
 * overloads pass the inflated root to bind, which checks the five children in order and returns an
 * immutable holder or throws for the first absent one. Callers fill chartPie and the four text
 * views through the public fields and place getRoot in the screen.
 */
package com.norverio.pump.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.mikephil.charting.charts.PieChart;
import com.norverio.pump.R;

public final class ViewHomePieChartPdsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final PieChart chartPie;

  @NonNull
  public final AppCompatTextView tvAlarmData;

  @NonNull
  public final AppCompatTextView tvNormalData;

  @NonNull
  public final AppCompatTextView tvOfflineData;

  @NonNull
  public final AppCompatTextView tvStopData;

  /**
   * Private, so every instance has passed the checks in bind and holds five non-null children.
   */
  private ViewHomePieChartPdsBinding(@NonNull LinearLayout rootView, @NonNull PieChart chartPie,
      @NonNull AppCompatTextView tvAlarmData, @NonNull AppCompatTextView tvNormalData,
      @NonNull AppCompatTextView tvOfflineData, @NonNull AppCompatTextView tvStopData) {
    this.rootView = rootView;
    this.chartPie = chartPie;
    this.tvAlarmData = tvAlarmData;
    this.tvNormalData = tvNormalData;
    this.tvOfflineData = tvOfflineData;
    this.tvStopData = tvStopData;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewHomePieChartPdsBinding inflate(@NonNull LayoutInflater inflater) {
    // The no-parent form leaves the root's layout params unresolved; prefer the three-argument
    // form when a container is known.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewHomePieChartPdsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the inflated root as the inflate result; attaching is done with
    // addView only when asked, which requires a non-null parent.
    View root = inflater.inflate(R.layout.view_home_pie_chart_pds, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewHomePieChartPdsBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out to the error below with its ID.
    int id;
    // chart_pie is checked first, then the four text views; the first null breaks out with id
    // naming that child.
    missingId: {
      id = R.id.chart_pie;
      PieChart chartPie = ViewBindings.findChildViewById(rootView, id);
      if (chartPie == null) {
        break missingId;
      }

      id = R.id.tv_alarm_data;
      AppCompatTextView tvAlarmData = ViewBindings.findChildViewById(rootView, id);
      if (tvAlarmData == null) {
        break missingId;
      }

      id = R.id.tv_normal_data;
      AppCompatTextView tvNormalData = ViewBindings.findChildViewById(rootView, id);
      if (tvNormalData == null) {
        break missingId;
      }

      id = R.id.tv_offline_data;
      AppCompatTextView tvOfflineData = ViewBindings.findChildViewById(rootView, id);
      if (tvOfflineData == null) {
        break missingId;
      }

      id = R.id.tv_stop_data;
      AppCompatTextView tvStopData = ViewBindings.findChildViewById(rootView, id);
      if (tvStopData == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast to succeed; the children themselves are
      // already typed by their lookups.
      return new ViewHomePieChartPdsBinding((LinearLayout) rootView, chartPie, tvAlarmData,
          tvNormalData, tvOfflineData, tvStopData);
    }
    // Gives the error a readable resource name for the missing view rather than its numeric ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
