/*
 * Holds typed references to every view of the view_item_pdg_site_device_list layout: two images,
 * several layouts, text fields and the LinearLayout root. The inflate overloads create the layout
 * and call bind. bind runs fourteen child lookups in a fixed order, then casts the root and passes
 * all views to the private constructor. Fields are final and set once, so code using an instance
 * can read any of them without null checks. The first lookup that finds nothing ends bind with a
 * NullPointerException naming that view's resource.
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

public final class ViewItemPdgSiteDeviceListBinding implements ViewBinding {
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
  public final TextView tvDeviceNo;

  @NonNull
  public final TextView tvDeviceSn;

  @NonNull
  public final TextView tvOutCurrent;

  @NonNull
  public final TextView tvOutVoltage;

  @NonNull
  public final TextView tvQualityTime;

  @NonNull
  public final TextView tvRunHz;

  @NonNull
  public final TextView tvRunTime;

  /**
   * Same object as the private rootView, so getRoot and this field return one view.
   */
  @NonNull
  public final LinearLayout viewDeviceList;

  /**
   * Only bind calls this, after every lookup has succeeded, which is why each parameter can be
   * treated as non-null.
   */
  private ViewItemPdgSiteDeviceListBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivDeviceStatus, @NonNull ImageView ivEdit,
      @NonNull LinearLayout llDeleteDevice, @NonNull LinearLayout llOperation,
      @NonNull LinearLayout llPublicEdit, @NonNull LinearLayout llRemoteControl,
      @NonNull RelativeLayout rlSeeAlarmDetail, @NonNull TextView tvDeviceNo,
      @NonNull TextView tvDeviceSn, @NonNull TextView tvOutCurrent, @NonNull TextView tvOutVoltage,
      @NonNull TextView tvQualityTime, @NonNull TextView tvRunHz, @NonNull TextView tvRunTime,
      @NonNull LinearLayout viewDeviceList) {
    this.rootView = rootView;
    this.ivDeviceStatus = ivDeviceStatus;
    this.ivEdit = ivEdit;
    this.llDeleteDevice = llDeleteDevice;
    this.llOperation = llOperation;
    this.llPublicEdit = llPublicEdit;
    this.llRemoteControl = llRemoteControl;
    this.rlSeeAlarmDetail = rlSeeAlarmDetail;
    this.tvDeviceNo = tvDeviceNo;
    this.tvDeviceSn = tvDeviceSn;
    this.tvOutCurrent = tvOutCurrent;
    this.tvOutVoltage = tvOutVoltage;
    this.tvQualityTime = tvQualityTime;
    this.tvRunHz = tvRunHz;
    this.tvRunTime = tvRunTime;
    this.viewDeviceList = viewDeviceList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewItemPdgSiteDeviceListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewItemPdgSiteDeviceListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching lets parent supply layout params only, and the explicit addView
    // does the attaching. A true attachToParent with a null parent fails in addView.
    View root = inflater.inflate(R.layout.view_item_pdg_site_device_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewItemPdgSiteDeviceListBinding bind(@NonNull View rootView) {
    // The first child view that is not found leaves the block and its ID is reported.
    int id;
    missingId: {
      // Lookups go in this order, from iv_device_status to tv_run_time. If both iv_edit and
      // tv_run_hz are absent, only iv_edit is reported, because the first failure stops the
      // search.
      id = R.id.iv_device_status;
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

      id = R.id.tv_device_no;
      TextView tvDeviceNo = ViewBindings.findChildViewById(rootView, id);
      if (tvDeviceNo == null) {
        break missingId;
      }

      id = R.id.tv_device_sn;
      TextView tvDeviceSn = ViewBindings.findChildViewById(rootView, id);
      if (tvDeviceSn == null) {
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

      id = R.id.tv_run_time;
      TextView tvRunTime = ViewBindings.findChildViewById(rootView, id);
      if (tvRunTime == null) {
        break missingId;
      }

      // The root cast comes after all fourteen lookups, so a missing child is reported before a
      // wrongly typed root can raise ClassCastException.
      LinearLayout viewDeviceList = (LinearLayout) rootView;

      // Arguments must follow the constructor's parameter order. Many parameters share a type,
      // such as the seven TextViews, so swapping two would still compile but wire the wrong view
      // to a field.
      return new ViewItemPdgSiteDeviceListBinding((LinearLayout) rootView, ivDeviceStatus, ivEdit,
          llDeleteDevice, llOperation, llPublicEdit, llRemoteControl, rlSeeAlarmDetail, tvDeviceNo,
          tvDeviceSn, tvOutCurrent, tvOutVoltage, tvQualityTime, tvRunHz, tvRunTime, viewDeviceList);
    }
    // id still holds the failed lookup, for example R.id.tv_out_voltage if that view was the first
    // one absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
