/*
 * Binds the view_item_device_run_info layout, a LinearLayout with eight TextViews: tv_alarm_code,
 * tv_bus_voltage, tv_name, tv_out_current, tv_out_voltage, tv_run_hz, tv_run_time and
 * tv_work_status. bind resolves them in that order, and the constructor stores them. inflate wraps
 * layout inflation around bind. Every field is final and non-null on a constructed instance, and
 * the class only holds references without setting any text.
 */
package com.norverio.pump.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norverio.pump.R;

public final class ViewItemDeviceRunInfoBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final TextView tvAlarmCode;

  public final TextView tvBusVoltage;

  public final TextView tvName;

  public final TextView tvOutCurrent;

  public final TextView tvOutVoltage;

  public final TextView tvRunHz;

  public final TextView tvRunTime;

  public final TextView tvWorkStatus;

  /**
   * Parameter order matches the field and lookup order, so adding a view means updating the
   * fields, this signature, bind and the call at its end together.
   */
  private ViewItemDeviceRunInfoBinding(LinearLayout rootView, TextView tvAlarmCode,
      TextView tvBusVoltage, TextView tvName, TextView tvOutCurrent, TextView tvOutVoltage,
      TextView tvRunHz, TextView tvRunTime, TextView tvWorkStatus) {
    this.rootView = rootView;
    this.tvAlarmCode = tvAlarmCode;
    this.tvBusVoltage = tvBusVoltage;
    this.tvName = tvName;
    this.tvOutCurrent = tvOutCurrent;
    this.tvOutVoltage = tvOutVoltage;
    this.tvRunHz = tvRunHz;
    this.tvRunTime = tvRunTime;
    this.tvWorkStatus = tvWorkStatus;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static ViewItemDeviceRunInfoBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent is used for layout parameters during inflation even when attachToParent is false; when
   * attachToParent is true, a null parent causes NullPointerException at addView.
   */
  public static ViewItemDeviceRunInfoBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_item_device_run_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ViewItemDeviceRunInfoBinding bind(View rootView) {
    // Leaves the block with id set to the first view that was not found.
    int id;
    // Breaks out at the first null result; for example, with tv_alarm_code through tv_out_current
    // present and tv_out_voltage absent, id is R.id.tv_out_voltage and the last three ids are
    // never looked up.
    missingId: {
      id = R.id.tv_alarm_code;
      TextView tvAlarmCode = ViewBindings.findChildViewById(rootView, id);
      if (tvAlarmCode == null) {
        break missingId;
      }

      id = R.id.tv_bus_voltage;
      TextView tvBusVoltage = ViewBindings.findChildViewById(rootView, id);
      if (tvBusVoltage == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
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

      return new ViewItemDeviceRunInfoBinding((LinearLayout) rootView, tvAlarmCode, tvBusVoltage,
          tvName, tvOutCurrent, tvOutVoltage, tvRunHz, tvRunTime, tvWorkStatus);
    }
    // getResourceName gives the full resource name for the message, so the failure states which
    // layout entry is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
