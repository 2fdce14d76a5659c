/*
 * Wraps one device row, inflated from the view_item_pds_site_device_list layout, in an object with
 * typed references to its children. Both inflate overloads end in bind, which looks up every
 * required child by id in a fixed order and throws a NullPointerException naming the first one it
 * cannot find. As a result, a built instance never holds a null view. The root LinearLayout is
 * kept in rootView for getRoot and is also published as viewDeviceList, so the two fields refer to
 * the same object.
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

import com.norverio.pump.R;

public final class ViewItemPdsSiteDeviceListBinding implements ViewBinding {
  /**
   * Root of the inflated row. bind casts it to LinearLayout without a type check, so a root of
   * another type fails with ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivDeviceStatus;

  @NonNull
  public final ImageView ivEdit;

  @NonNull
  public final LinearLayout llDeleteDevice;

  @NonNull
  public final LinearLayout llOperation;

  @NonNull
  public final LinearLayout llPublicEdit;

  @NonNull
  public final LinearLayout llRemoteControl;

  @NonNull
  public final RelativeLayout rlSeeAlarmDetail;

  @NonNull
  public final TextView tvDeviceSn;

  @NonNull
  public final TextView tvQualityTime;

  @NonNull
  public final TextView tvRunHz;

  @NonNull
  public final TextView tvRunHzValue;

  @NonNull
  public final TextView tvRunPower;

  @NonNull
  public final TextView tvRunPowerValue;

  @NonNull
  public final TextView tvTotalPower;

  @NonNull
  public final TextView tvTotalPowerValue;

  @NonNull
  public final TextView tvTotalWater;

  @NonNull
  public final TextView tvTotalWaterValue;

  /**
   * The same object as rootView, not a child found by id, so no missing-id check ever applies to
   * it.
   */
  @NonNull
  public final LinearLayout viewDeviceList;

  @NonNull
  public final View viewLine1;

  @NonNull
  public final View viewLine2;

  /**
   * Private so that instances come only from bind, which has already checked every child for null.
   * The constructor itself does no checking and only stores the references it receives.
   */
  private ViewItemPdsSiteDeviceListBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivDeviceStatus, @NonNull ImageView ivEdit,
      @NonNull LinearLayout llDeleteDevice, @NonNull LinearLayout llOperation,
      @NonNull LinearLayout llPublicEdit, @NonNull LinearLayout llRemoteControl,
      @NonNull RelativeLayout rlSeeAlarmDetail, @NonNull TextView tvDeviceSn,
      @NonNull TextView tvQualityTime, @NonNull TextView tvRunHz, @NonNull TextView tvRunHzValue,
      @NonNull TextView tvRunPower, @NonNull TextView tvRunPowerValue,
      @NonNull TextView tvTotalPower, @NonNull TextView tvTotalPowerValue,
      @NonNull TextView tvTotalWater, @NonNull TextView tvTotalWaterValue,
      @NonNull LinearLayout viewDeviceList, @NonNull View viewLine1, @NonNull View viewLine2) {
    this.rootView = rootView;
    this.ivDeviceStatus = ivDeviceStatus;
    this.ivEdit = ivEdit;
    this.llDeleteDevice = llDeleteDevice;
    this.llOperation = llOperation;
    this.llPublicEdit = llPublicEdit;
    this.llRemoteControl = llRemoteControl;
    this.rlSeeAlarmDetail = rlSeeAlarmDetail;
    this.tvDeviceSn = tvDeviceSn;
    this.tvQualityTime = tvQualityTime;
    this.tvRunHz = tvRunHz;
    this.tvRunHzValue = tvRunHzValue;
    this.tvRunPower = tvRunPower;
    this.tvRunPowerValue = tvRunPowerValue;
    this.tvTotalPower = tvTotalPower;
    this.tvTotalPowerValue = tvTotalPowerValue;
    this.tvTotalWater = tvTotalWater;
    this.tvTotalWaterValue = tvTotalWaterValue;
    this.viewDeviceList = viewDeviceList;
    this.viewLine1 = viewLine1;
    this.viewLine2 = viewLine2;
  }

  /**
   * Narrows the ViewBinding return type to LinearLayout, so callers can use the root without a
   * cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent, so the inflater has no container from which to build layout params for
   * the root. Use the three-argument form when the row will go into a known container.
   */
  @NonNull
  public static ViewItemPdsSiteDeviceListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewItemPdsSiteDeviceListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root. Attaching
    // never happens inside inflate; it is left to the explicit addView below, which throws if
    // attachToParent is true and parent is null.
    View root = inflater.inflate(R.layout.view_item_pds_site_device_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so a missing child id throws only after the row has already been
    // added to the parent.
    return bind(root);
  }

  @NonNull
  public static ViewItemPdsSiteDeviceListBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so a missing view can be named in the exception.
    int id;
    // This labeled block is the success path. Every failed lookup breaks out of it to the throw
    // below, and only the return at its end leaves normally.
    missingId: {
      id = R.id.iv_device_status;
      // Lookups run top to bottom and stop at the first null. If both iv_edit and tv_run_hz are
      // absent, only iv_edit is reported, and the remaining ids are never looked up.
      ImageView ivDeviceStatus = ViewBindings.findChildViewById(rootView, id);
      if (ivDeviceStatus == null) {
        break missingId;
      }

      id = R.id.iv_edit;
      ImageView ivEdit = ViewBindings.findChildViewById(rootView, id);
      if (ivEdit == null) {
        break missingId;
      }

      id = R.id.ll_delete_device;
      LinearLayout llDeleteDevice = ViewBindings.findChildViewById(rootView, id);
      if (llDeleteDevice == null) {
        break missingId;
      }

      id = R.id.ll_operation;
      LinearLayout llOperation = ViewBindings.findChildViewById(rootView, id);
      if (llOperation == null) {
        break missingId;
      }

      id = R.id.ll_public_edit;
      LinearLayout llPublicEdit = ViewBindings.findChildViewById(rootView, id);
      if (llPublicEdit == null) {
        break missingId;
      }

      id = R.id.ll_remote_control;
      LinearLayout llRemoteControl = ViewBindings.findChildViewById(rootView, id);
      if (llRemoteControl == null) {
        break missingId;
      }

      id = R.id.rl_see_alarm_detail;
      RelativeLayout rlSeeAlarmDetail = ViewBindings.findChildViewById(rootView, id);
      if (rlSeeAlarmDetail == null) {
        break missingId;
      }

      id = R.id.tv_device_sn;
      TextView tvDeviceSn = ViewBindings.findChildViewById(rootView, id);
      if (tvDeviceSn == null) {
        break missingId;
      }

      id = R.id.tv_quality_time;
      TextView tvQualityTime = ViewBindings.findChildViewById(rootView, id);
      if (tvQualityTime == null) {
        break missingId;
      }

      id = R.id.tv_run_hz;
      TextView tvRunHz = ViewBindings.findChildViewById(rootView, id);
      if (tvRunHz == null) {
        break missingId;
      }

      id = R.id.tv_run_hz_value;
      TextView tvRunHzValue = ViewBindings.findChildViewById(rootView, id);
      if (tvRunHzValue == null) {
        break missingId;
      }

      id = R.id.tv_run_power;
      TextView tvRunPower = ViewBindings.findChildViewById(rootView, id);
      if (tvRunPower == null) {
        break missingId;
      }

      id = R.id.tv_run_power_value;
      TextView tvRunPowerValue = ViewBindings.findChildViewById(rootView, id);
      if (tvRunPowerValue == null) {
        break missingId;
      }

      id = R.id.tv_total_power;
      TextView tvTotalPower = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalPower == null) {
        break missingId;
      }

      id = R.id.tv_total_power_value;
      TextView tvTotalPowerValue = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalPowerValue == null) {
        break missingId;
      }

      id = R.id.tv_total_water;
      TextView tvTotalWater = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalWater == null) {
        break missingId;
      }

      id = R.id.tv_total_water_value;
      TextView tvTotalWaterValue = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalWaterValue == null) {
        break missingId;
      }

      // The root itself serves as viewDeviceList, so there is no lookup here and id keeps the
      // previous value. The cast throws ClassCastException if the root is not a LinearLayout,
      // before view_line1 and view_line2 are looked up.
      LinearLayout viewDeviceList = (LinearLayout) rootView;

      id = R.id.view_line1;
      View viewLine1 = ViewBindings.findChildViewById(rootView, id);
      if (viewLine1 == null) {
        break missingId;
      }

      id = R.id.view_line2;
      View viewLine2 = ViewBindings.findChildViewById(rootView, id);
      if (viewLine2 == null) {
        break missingId;
      }

      // Reached only when all nineteen lookups returned non-null views. The root is passed twice,
      // once as rootView and once as viewDeviceList.
      return new ViewItemPdsSiteDeviceListBinding((LinearLayout) rootView, ivDeviceStatus, ivEdit,
          llDeleteDevice, llOperation, llPublicEdit, llRemoteControl, rlSeeAlarmDetail, tvDeviceSn,
          tvQualityTime, tvRunHz, tvRunHzValue, tvRunPower, tvRunPowerValue, tvTotalPower,
          tvTotalPowerValue, tvTotalWater, tvTotalWaterValue, viewDeviceList, viewLine1, viewLine2);
    }
    // Reached only through a break, with id holding the first missing view's id. For example, if
    // tv_quality_time is absent, getResourceName yields a name such as
    // <package>:id/tv_quality_time, and the message becomes "Missing required view with ID:
    // <package>:id/tv_quality_time".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
