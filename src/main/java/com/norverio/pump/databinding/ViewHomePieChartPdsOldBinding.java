/*
 * Holds typed references to the root LinearLayout of the view_home_pie_chart_pds_old layout and to
 * nineteen of its children: two PieCharts, twelve TextViews and five plain Views. Callers either
 * inflate the layout through one of the two inflate overloads, which both end in bind, or pass an
 * already inflated root straight to bind. bind looks up each child by resource id in a fixed
 * order. It constructs the object only after every lookup succeeds, so every public field is
 * non-null on any instance. The fields never change after construction, and the class keeps no
 * other state.
 */
package com.norverio.pump.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.mikephil.charting.charts.PieChart;
import com.norverio.pump.R;

public final class ViewHomePieChartPdsOldBinding implements ViewBinding {
  private final LinearLayout rootView;

  /**
   * Both charts come from the charting library; bind only finds them and sets no data on them.
   */
  public final PieChart chart1;

  public final PieChart chart2;

  public final TextView textView10;

  public final TextView textView11;

  public final TextView textView12;

  public final TextView textView13;

  public final TextView textView14;

  public final TextView textView15;

  public final TextView tvAlarmData;

  public final TextView tvAlarmTakeingData;

  public final TextView tvNoMonitoringData;

  public final TextView tvNormalData;

  public final TextView tvOfflineData;

  public final TextView tvPendingData;

  public final View view13;

  public final View view14;

  public final View view15;

  public final View view16;

  public final View view17;

  /**
   * Only bind calls this, once every lookup has returned a non-null view, so no field of an
   * instance is null.
   */
  private ViewHomePieChartPdsOldBinding(LinearLayout rootView, PieChart chart1, PieChart chart2,
      TextView textView10, TextView textView11, TextView textView12, TextView textView13,
      TextView textView14, TextView textView15, TextView tvAlarmData, TextView tvAlarmTakeingData,
      TextView tvNoMonitoringData, TextView tvNormalData, TextView tvOfflineData,
      TextView tvPendingData, View view13, View view14, View view15, View view16, View view17) {
    this.rootView = rootView;
    this.chart1 = chart1;
    this.chart2 = chart2;
    this.textView10 = textView10;
    this.textView11 = textView11;
    this.textView12 = textView12;
    this.textView13 = textView13;
    this.textView14 = textView14;
    this.textView15 = textView15;
    this.tvAlarmData = tvAlarmData;
    this.tvAlarmTakeingData = tvAlarmTakeingData;
    this.tvNoMonitoringData = tvNoMonitoringData;
    this.tvNormalData = tvNormalData;
    this.tvOfflineData = tvOfflineData;
    this.tvPendingData = tvPendingData;
    this.view13 = view13;
    this.view14 = view14;
    this.view15 = view15;
    this.view16 = view16;
    this.view17 = view17;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates with a null parent and attachToParent false, so the returned root is detached.
   */
  public static ViewHomePieChartPdsOldBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ViewHomePieChartPdsOldBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater derive layout parameters from
    // parent without adding the view; the explicit addView does the attaching, and attachToParent
    // true with a null parent throws NullPointerException there.
    View root = inflater.inflate(R.layout.view_home_pie_chart_pds_old, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attaching, so if a child is missing it throws with the root already
    // added to parent.
    return bind(root);
  }

  public static ViewHomePieChartPdsOldBinding bind(View rootView) {
    // Leaves the block with id set to the first view that was not found.
    int id;
    // Each failed lookup breaks out with id still holding the id just tried; for example, if
    // chart1 and chart2 are found but textView10 is not, id equals R.id.textView10 and the later
    // ids are never looked up.
    missingId: {
      id = R.id.chart1;
      // findChildViewById is generic, so the result is cast on assignment and a view of another
      // class under this id throws ClassCastException instead of breaking out.
      PieChart chart1 = ViewBindings.findChildViewById(rootView, id);
      if (chart1 == null) {
        break missingId;
      }

      id = R.id.chart2;
      PieChart chart2 = ViewBindings.findChildViewById(rootView, id);
      if (chart2 == null) {
        break missingId;
      }

      id = R.id.textView10;
      TextView textView10 = ViewBindings.findChildViewById(rootView, id);
      if (textView10 == null) {
        break missingId;
      }

      id = R.id.textView11;
      TextView textView11 = ViewBindings.findChildViewById(rootView, id);
      if (textView11 == null) {
        break missingId;
      }

      id = R.id.textView12;
      TextView textView12 = ViewBindings.findChildViewById(rootView, id);
      if (textView12 == null) {
        break missingId;
      }

      id = R.id.textView13;
      TextView textView13 = ViewBindings.findChildViewById(rootView, id);
      if (textView13 == null) {
        break missingId;
      }

      id = R.id.textView14;
      TextView textView14 = ViewBindings.findChildViewById(rootView, id);
      if (textView14 == null) {
        break missingId;
      }

      id = R.id.textView15;
      TextView textView15 = ViewBindings.findChildViewById(rootView, id);
      if (textView15 == null) {
        break missingId;
      }

      id = R.id.tv_alarm_data;
      TextView tvAlarmData = ViewBindings.findChildViewById(rootView, id);
      if (tvAlarmData == null) {
        break missingId;
      }

      id = R.id.tv_alarm_takeing_data;
      TextView tvAlarmTakeingData = ViewBindings.findChildViewById(rootView, id);
      if (tvAlarmTakeingData == null) {
        break missingId;
      }

      id = R.id.tv_no_monitoring_data;
      TextView tvNoMonitoringData = ViewBindings.findChildViewById(rootView, id);
      if (tvNoMonitoringData == null) {
        break missingId;
      }

      id = R.id.tv_normal_data;
      TextView tvNormalData = ViewBindings.findChildViewById(rootView, id);
      if (tvNormalData == null) {
        break missingId;
      }

      id = R.id.tv_offline_data;
      TextView tvOfflineData = ViewBindings.findChildViewById(rootView, id);
      if (tvOfflineData == null) {
        break missingId;
      }

      id = R.id.tv_pending_data;
      TextView tvPendingData = ViewBindings.findChildViewById(rootView, id);
      if (tvPendingData == null) {
        break missingId;
      }

      id = R.id.view13;
      View view13 = ViewBindings.findChildViewById(rootView, id);
      if (view13 == null) {
        break missingId;
      }

      id = R.id.view14;
      View view14 = ViewBindings.findChildViewById(rootView, id);
      if (view14 == null) {
        break missingId;
      }

      id = R.id.view15;
      View view15 = ViewBindings.findChildViewById(rootView, id);
      if (view15 == null) {
        break missingId;
      }

      id = R.id.view16;
      View view16 = ViewBindings.findChildViewById(rootView, id);
      if (view16 == null) {
        break missingId;
      }

      id = R.id.view17;
      View view17 = ViewBindings.findChildViewById(rootView, id);
      if (view17 == null) {
        break missingId;
      }

      // The root itself is cast, not looked up, so a root that is not a LinearLayout throws
      // ClassCastException here after all children were found.
      return new ViewHomePieChartPdsOldBinding((LinearLayout) rootView, chart1, chart2, textView10,
          textView11, textView12, textView13, textView14, textView15, tvAlarmData,
          tvAlarmTakeingData, tvNoMonitoringData, tvNormalData, tvOfflineData, tvPendingData,
          view13, view14, view15, view16, view17);
    }
    // getResourceName turns the numeric id into its full package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
