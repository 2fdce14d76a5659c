/*
 * Binds the view_home_pie_chart_pdg layout, whose ConstraintLayout root holds an MPAndroidChart
 * PieChart, eight TextViews and four plain Views. inflate creates the tree and bind resolves all
 * thirteen children by ID, in a fixed order, before building the holder. Unlike the
 * LinearLayout-rooted bindings, no field refers back to the root, and only getRoot exposes it. The
 * tvAlarmData, tvNormalData, tvOfflineData and tvStopData fields sit beside chart1 for showing
 * values next to the chart; callers fill chart1 and those views through the public fields.
 */
package com.norverio.pump.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.mikephil.charting.charts.PieChart;
import com.norverio.pump.R;

public final class ViewHomePieChartPdgBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final PieChart chart1;

  @NonNull
  public final TextView textView16;

  @NonNull
  public final TextView textView17;

  @NonNull
  public final TextView textView18;

  @NonNull
  public final TextView textView19;

  @NonNull
  public final TextView tvAlarmData;

  @NonNull
  public final TextView tvNormalData;

  @NonNull
  public final TextView tvOfflineData;

  @NonNull
  public final TextView tvStopData;

  /**
   * Typed as plain View, so the lookup accepts whatever widget the layout places under this ID and
   * callers only get View methods without a cast.
   */
  @NonNull
  public final View view10;

  @NonNull
  public final View view11;

  @NonNull
  public final View view12;

  @NonNull
  public final View view9;

  /**
   * Receives the thirteen children already found by bind and keeps them as final references; the
   * only way to build an instance is through bind.
   */
  private ViewHomePieChartPdgBinding(@NonNull ConstraintLayout rootView, @NonNull PieChart chart1,
      @NonNull TextView textView16, @NonNull TextView textView17, @NonNull TextView textView18,
      @NonNull TextView textView19, @NonNull TextView tvAlarmData, @NonNull TextView tvNormalData,
      @NonNull TextView tvOfflineData, @NonNull TextView tvStopData, @NonNull View view10,
      @NonNull View view11, @NonNull View view12, @NonNull View view9) {
    this.rootView = rootView;
    this.chart1 = chart1;
    this.textView16 = textView16;
    this.textView17 = textView17;
    this.textView18 = textView18;
    this.textView19 = textView19;
    this.tvAlarmData = tvAlarmData;
    this.tvNormalData = tvNormalData;
    this.tvOfflineData = tvOfflineData;
    this.tvStopData = tvStopData;
    this.view10 = view10;
    this.view11 = view11;
    this.view12 = view12;
    this.view9 = view9;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewHomePieChartPdgBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's XML layout params are not resolved until the caller
    // adds it to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewHomePieChartPdgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent without attaching lets layout params resolve while keeping the
    // ConstraintLayout root as the result for bind; attachToParent true with a null parent throws
    // in addView.
    View root = inflater.inflate(R.layout.view_home_pie_chart_pdg, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewHomePieChartPdgBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out to the error below with its ID.
    int id;
    // Checks run in the order written below, which ends with view10, view11, view12 and then
    // view9, so with both view9 and view10 absent the error names view10.
    missingId: {
      id = R.id.chart1;
      PieChart chart1 = ViewBindings.findChildViewById(rootView, id);
      if (chart1 == null) {
        break missingId;
      }

      id = R.id.textView16;
      TextView textView16 = ViewBindings.findChildViewById(rootView, id);
      if (textView16 == null) {
        break missingId;
      }

      id = R.id.textView17;
      TextView textView17 = ViewBindings.findChildViewById(rootView, id);
      if (textView17 == null) {
        break missingId;
      }

      id = R.id.textView18;
      TextView textView18 = ViewBindings.findChildViewById(rootView, id);
      if (textView18 == null) {
        break missingId;
      }

      id = R.id.textView19;
      TextView textView19 = ViewBindings.findChildViewById(rootView, id);
      if (textView19 == null) {
        break missingId;
      }

      id = R.id.tv_alarm_data;
      TextView tvAlarmData = ViewBindings.findChildViewById(rootView, id);
      if (tvAlarmData == null) {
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

      id = R.id.tv_stop_data;
      TextView tvStopData = ViewBindings.findChildViewById(rootView, id);
      if (tvStopData == null) {
        break missingId;
      }

      // The four plain Views are matched like the others; a missing one ends binding just as a
      // missing TextView or the chart would.
      id = R.id.view10;
      View view10 = ViewBindings.findChildViewById(rootView, id);
      if (view10 == null) {
        break missingId;
      }

      id = R.id.view11;
      View view11 = ViewBindings.findChildViewById(rootView, id);
      if (view11 == null) {
        break missingId;
      }

      id = R.id.view12;
      View view12 = ViewBindings.findChildViewById(rootView, id);
      if (view12 == null) {
        break missingId;
      }

      id = R.id.view9;
      View view9 = ViewBindings.findChildViewById(rootView, id);
      if (view9 == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout here, so a layout whose top element is another type
      // fails with ClassCastException even when all children were found.
      return new ViewHomePieChartPdgBinding((ConstraintLayout) rootView, chart1, textView16,
          textView17, textView18, textView19, tvAlarmData, tvNormalData, tvOfflineData, tvStopData,
          view10, view11, view12, view9);
    }
    // id holds the ID whose lookup returned null, and getResourceName turns it into a readable
    // name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
