/*
 * Binds the views of R.layout.activity_vm_site_chart to typed final fields, so callers reach them
 * without repeated lookups. A caller either calls inflate, which builds the layout and hands its
 * root to bind, or calls bind directly on a root it already holds. bind looks up each required
 * child in a fixed order and wraps the two included sub-layouts in their own binding classes. Only
 * after every lookup succeeds does it call the private constructor, so an instance is either
 * complete or never created.
 */
package com.norverio.pump.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.mikephil.charting.charts.LineChart;
import com.norverio.pump.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class ActivityVmSiteChartBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatTextView appCompatTextView16;

  /**
   * Holds a binding object rather than a View; the included layout's children are reached through
   * it.
   */
  @NonNull
  public final LayoutVmDeviceInfoPart1Binding deviceInfo;

  @NonNull
  public final AppCompatImageView ivNext;

  @NonNull
  public final AppCompatImageView ivPre;

  @NonNull
  public final LineChart lineChart;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  @NonNull
  public final AppCompatSpinner spinnerType;

  /**
   * Like deviceInfo, this holds the binding of an included layout, not the included view itself.
   */
  @NonNull
  public final ViewTitleBinding title;

  @NonNull
  public final AppCompatTextView tvDate;

  @NonNull
  public final AppCompatTextView tvUnit;

  private ActivityVmSiteChartBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatTextView appCompatTextView16,
      @NonNull LayoutVmDeviceInfoPart1Binding deviceInfo, @NonNull AppCompatImageView ivNext,
      @NonNull AppCompatImageView ivPre, @NonNull LineChart lineChart,
      @NonNull SmartRefreshLayout smartRefreshLayout, @NonNull AppCompatSpinner spinnerType,
      @NonNull ViewTitleBinding title, @NonNull AppCompatTextView tvDate,
      @NonNull AppCompatTextView tvUnit) {
    this.rootView = rootView;
    this.appCompatTextView16 = appCompatTextView16;
    this.deviceInfo = deviceInfo;
    this.ivNext = ivNext;
    this.ivPre = ivPre;
    this.lineChart = lineChart;
    this.smartRefreshLayout = smartRefreshLayout;
    this.spinnerType = spinnerType;
    this.title = title;
    this.tvDate = tvDate;
    this.tvUnit = tvUnit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVmSiteChartBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root has no container from which to build LayoutParams, so its
    // layout_* attributes are not applied, and it is returned unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVmSiteChartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false makes LayoutInflater return the layout's own root rather
    // than parent. A non-null parent still supplies LayoutParams, and attaching is done by hand
    // below.
    View root = inflater.inflate(R.layout.activity_vm_site_chart, parent, false);
    if (attachToParent) {
      // attachToParent true requires a non-null parent, because addView is called on it directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVmSiteChartBinding bind(@NonNull View rootView) {
    // id is assigned before each lookup, so after a break it still names the view that was not
    // found. Checks run in field order, so only the first absent view is reported even if later
    // ones are also absent.
    int id;
    missingId: {
      id = R.id.appCompatTextView16;
      AppCompatTextView appCompatTextView16 = ViewBindings.findChildViewById(rootView, id);
      if (appCompatTextView16 == null) {
        break missingId;
      }

      id = R.id.device_info;
      View deviceInfo = ViewBindings.findChildViewById(rootView, id);
      if (deviceInfo == null) {
        break missingId;
      }
      // The include's root is passed to the nested binding's bind, which checks that layout's own
      // children and can throw on its own before this method goes on.
      LayoutVmDeviceInfoPart1Binding binding_deviceInfo = LayoutVmDeviceInfoPart1Binding.bind(deviceInfo);

      id = R.id.iv_next;
      AppCompatImageView ivNext = ViewBindings.findChildViewById(rootView, id);
      if (ivNext == null) {
        break missingId;
      }

      id = R.id.iv_pre;
      AppCompatImageView ivPre = ViewBindings.findChildViewById(rootView, id);
      if (ivPre == null) {
        break missingId;
      }

      id = R.id.line_chart;
      LineChart lineChart = ViewBindings.findChildViewById(rootView, id);
      if (lineChart == null) {
        break missingId;
      }

      id = R.id.smartRefreshLayout;
      SmartRefreshLayout smartRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (smartRefreshLayout == null) {
        break missingId;
      }

      id = R.id.spinner_type;
      AppCompatSpinner spinnerType = ViewBindings.findChildViewById(rootView, id);
      if (spinnerType == null) {
        break missingId;
      }

      id = R.id.title;
      View title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }
      ViewTitleBinding binding_title = ViewTitleBinding.bind(title);

      id = R.id.tv_date;
      AppCompatTextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_unit;
      AppCompatTextView tvUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvUnit == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout; any other root type fails here
      // with ClassCastException, after all children were found.
      return new ActivityVmSiteChartBinding((LinearLayout) rootView, appCompatTextView16,
          binding_deviceInfo, ivNext, ivPre, lineChart, smartRefreshLayout, spinnerType,
          binding_title, tvDate, tvUnit);
    }
    // Reached only through a break. Example: if appCompatTextView16, device_info and iv_next are
    // present but iv_pre is absent, id still holds R.id.iv_pre. getResourceName then yields a name
    // ending in id/iv_pre, and the exception message is the fixed prefix followed by that name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
