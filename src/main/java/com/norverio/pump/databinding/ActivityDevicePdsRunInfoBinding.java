/*
 * Gives typed, non-null access to the twenty-three views of the activity_device_pds_run_info
 * layout. bind looks up each ID in one fixed order, from iv_pump through tv_work_status. It
 * abandons the attempt at the first absent view with a NullPointerException that names that view.
 * Only when all are present is the private constructor called, so callers never need to null-check
 * a field. Both inflate overloads end in bind, so inflating a new tree and binding an existing one
 * go through the same checks.
 */
package com.norverio.pump.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norverio.pump.R;

public final class ActivityDevicePdsRunInfoBinding implements ViewBinding {
  /**
   * The root handed to bind, kept as a LinearLayout so getRoot can return it without a cast.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivPump;

  @NonNull
  public final ImageView ivPv;

  @NonNull
  public final ImageView ivRunStatus;

  /**
   * llPump and llPumpContent are looked up separately by their own IDs, so each must carry its own
   * ID in the layout for binding to succeed.
   */
  @NonNull
  public final LinearLayout llPump;

  @NonNull
  public final LinearLayout llPumpContent;

  @NonNull
  public final LinearLayout llPv;

  @NonNull
  public final LinearLayout llPvContent;

  @NonNull
  public final LinearLayout llRunStatus;

  @NonNull
  public final LinearLayout llRunStatusContent;

  /**
   * R.id.swipeRefreshLayout is also the ID that ActivityDevicePdgRunInfoBinding looks up. Because
   * R.id holds one constant per name, both layouts share that value.
   */
  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  /**
   * The text fields are declared as plain TextView, so a subclass placed in the layout is still
   * accepted, but only TextView members are reachable without a cast.
   */
  @NonNull
  public final TextView tvBusVoltage;

  @NonNull
  public final TextView tvErrorCode;

  @NonNull
  public final TextView tvOutCurrent;

  @NonNull
  public final TextView tvOutVoltage;

  @NonNull
  public final TextView tvPumpCurrent;

  @NonNull
  public final TextView tvPumpPower;

  @NonNull
  public final TextView tvPumpVoltage;

  @NonNull
  public final TextView tvPvCurrent;

  @NonNull
  public final TextView tvPvPower;

  @NonNull
  public final TextView tvPvVoltage;

  @NonNull
  public final TextView tvRunHz;

  @NonNull
  public final TextView tvRunTime;

  @NonNull
  public final TextView tvWorkStatus;

  /**
   * Arguments arrive in the same order as bind's lookups. Since many share a type, swapping two in
   * the call would still compile yet store the wrong views in the fields.
   */
  private ActivityDevicePdsRunInfoBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivPump,
      @NonNull ImageView ivPv, @NonNull ImageView ivRunStatus, @NonNull LinearLayout llPump,
      @NonNull LinearLayout llPumpContent, @NonNull LinearLayout llPv,
      @NonNull LinearLayout llPvContent, @NonNull LinearLayout llRunStatus,
      @NonNull LinearLayout llRunStatusContent, @NonNull SwipeRefreshLayout swipeRefreshLayout,
      @NonNull TextView tvBusVoltage, @NonNull TextView tvErrorCode,
      @NonNull TextView tvOutCurrent, @NonNull TextView tvOutVoltage,
      @NonNull TextView tvPumpCurrent, @NonNull TextView tvPumpPower,
      @NonNull TextView tvPumpVoltage, @NonNull TextView tvPvCurrent,
      @NonNull TextView tvPvPower, @NonNull TextView tvPvVoltage, @NonNull TextView tvRunHz,
      @NonNull TextView tvRunTime, @NonNull TextView tvWorkStatus) {
    this.rootView = rootView;
    this.ivPump = ivPump;
    this.ivPv = ivPv;
    this.ivRunStatus = ivRunStatus;
    this.llPump = llPump;
    this.llPumpContent = llPumpContent;
    this.llPv = llPv;
    this.llPvContent = llPvContent;
    this.llRunStatus = llRunStatus;
    this.llRunStatusContent = llRunStatusContent;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.tvBusVoltage = tvBusVoltage;
    this.tvErrorCode = tvErrorCode;
    this.tvOutCurrent = tvOutCurrent;
    this.tvOutVoltage = tvOutVoltage;
    this.tvPumpCurrent = tvPumpCurrent;
    this.tvPumpPower = tvPumpPower;
    this.tvPumpVoltage = tvPumpVoltage;
    this.tvPvCurrent = tvPvCurrent;
    this.tvPvPower = tvPvPower;
    this.tvPvVoltage = tvPvVoltage;
    this.tvRunHz = tvRunHz;
    this.tvRunTime = tvRunTime;
    this.tvWorkStatus = tvWorkStatus;
  }

  /**
   * Returns LinearLayout instead of View, narrowing the ViewBinding return type, so callers get
   * the root's layout methods without casting.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDevicePdsRunInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with false leaves the root detached and without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDevicePdsRunInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed so that inflate returns the layout's own root rather than the parent, which
    // is what bind must receive.
    View root = inflater.inflate(R.layout.activity_device_pds_run_info, parent, false);
    // Precondition: parent must be non-null whenever attachToParent is true, because addView is
    // called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDevicePdsRunInfoBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block so its ID can be reported.
    int id;
    missingId: {
      // This is the first check. If iv_pump is missing, the later twenty-two lookups never run and
      // the message names iv_pump.
      id = R.id.iv_pump;
      // Only a null result drives the break. A view that exists under the ID but is of another
      // class fails the cast on this assignment with ClassCastException, rather than being
      // reported as missing.
      ImageView ivPump = ViewBindings.findChildViewById(rootView, id);
      if (ivPump == null) {
        break missingId;
      }

      id = R.id.iv_pv;
      ImageView ivPv = ViewBindings.findChildViewById(rootView, id);
      if (ivPv == null) {
        break missingId;
      }

      id = R.id.iv_run_status;
      ImageView ivRunStatus = ViewBindings.findChildViewById(rootView, id);
      if (ivRunStatus == null) {
        break missingId;
      }

      id = R.id.ll_pump;
      LinearLayout llPump = ViewBindings.findChildViewById(rootView, id);
      if (llPump == null) {
        break missingId;
      }

      id = R.id.ll_pump_content;
      LinearLayout llPumpContent = ViewBindings.findChildViewById(rootView, id);
      if (llPumpContent == null) {
        break missingId;
      }

      id = R.id.ll_pv;
      LinearLayout llPv = ViewBindings.findChildViewById(rootView, id);
      if (llPv == null) {
        break missingId;
      }

      id = R.id.ll_pv_content;
      LinearLayout llPvContent = ViewBindings.findChildViewById(rootView, id);
      if (llPvContent == null) {
        break missingId;
      }

      id = R.id.ll_run_status;
      LinearLayout llRunStatus = ViewBindings.findChildViewById(rootView, id);
      if (llRunStatus == null) {
        break missingId;
      }

      id = R.id.ll_run_status_content;
      LinearLayout llRunStatusContent = ViewBindings.findChildViewById(rootView, id);
      if (llRunStatusContent == null) {
        break missingId;
      }

      // The same ID constant is used by the run-info binding for the pdg layout, so a
      // SwipeRefreshLayout must sit under this name in both layouts.
      id = R.id.swipeRefreshLayout;
      SwipeRefreshLayout swipeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      id = R.id.tv_bus_voltage;
      TextView tvBusVoltage = ViewBindings.findChildViewById(rootView, id);
      if (tvBusVoltage == null) {
        break missingId;
      }

      id = R.id.tv_error_code;
      TextView tvErrorCode = ViewBindings.findChildViewById(rootView, id);
      if (tvErrorCode == null) {
        break missingId;
      }

      id = R.id.tv_out_current;
      TextView tvOutCurrent = ViewBindings.findChildViewById(rootView, id);
      if (tvOutCurrent == null) {
        break missingId;
      }

      id = R.id.tv_out_voltage;
      TextView tvOutVoltage = ViewBindings.findChildViewById(rootView, id);
      if (tvOutVoltage == null) {
        break missingId;
      }

      id = R.id.tv_pump_current;
      TextView tvPumpCurrent = ViewBindings.findChildViewById(rootView, id);
      if (tvPumpCurrent == null) {
        break missingId;
      }

      id = R.id.tv_pump_power;
      TextView tvPumpPower = ViewBindings.findChildViewById(rootView, id);
      if (tvPumpPower == null) {
        break missingId;
      }

      id = R.id.tv_pump_voltage;
      TextView tvPumpVoltage = ViewBindings.findChildViewById(rootView, id);
      if (tvPumpVoltage == null) {
        break missingId;
      }

      id = R.id.tv_pv_current;
      TextView tvPvCurrent = ViewBindings.findChildViewById(rootView, id);
      if (tvPvCurrent == null) {
        break missingId;
      }

      id = R.id.tv_pv_power;
      TextView tvPvPower = ViewBindings.findChildViewById(rootView, id);
      if (tvPvPower == null) {
        break missingId;
      }

      id = R.id.tv_pv_voltage;
      TextView tvPvVoltage = ViewBindings.findChildViewById(rootView, id);
      if (tvPvVoltage == null) {
        break missingId;
      }

      id = R.id.tv_run_hz;
      TextView tvRunHz = ViewBindings.findChildViewById(rootView, id);
      if (tvRunHz == null) {
        break missingId;
      }

      id = R.id.tv_run_time;
      TextView tvRunTime = ViewBindings.findChildViewById(rootView, id);
      if (tvRunTime == null) {
        break missingId;
      }

      id = R.id.tv_work_status;
      TextView tvWorkStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvWorkStatus == null) {
        break missingId;
      }

      // Reached only after all twenty-three lookups succeed. The cast throws ClassCastException
      // unless the root is a LinearLayout.
      return new ActivityDevicePdsRunInfoBinding((LinearLayout) rootView, ivPump, ivPv, ivRunStatus,
          llPump, llPumpContent, llPv, llPvContent, llRunStatus, llRunStatusContent,
          swipeRefreshLayout, tvBusVoltage, tvErrorCode, tvOutCurrent, tvOutVoltage, tvPumpCurrent,
          tvPumpPower, tvPumpVoltage, tvPvCurrent, tvPvPower, tvPvVoltage, tvRunHz, tvRunTime,
          tvWorkStatus);
    }
    // Only the first missing ID is named, in the form "com.norverio.pump:id/tv_run_hz".
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing keeps bind's @NonNull contract, since no path returns null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
