/*
 * Wraps one alarm row, inflated from view_item_site_alarm, in an object with typed references to
 * its two images and seven text views. Both inflate overloads funnel into bind, which resolves the
 * nine children by id in declaration order. It throws a NullPointerException naming the first
 * missing child, so a built instance never holds a null view. bind requires the root to be a
 * LinearLayout, because it casts the root when constructing the instance.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norverio.pump.R;

public final class ViewItemSiteAlarmBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivAlarmStatus;

  @NonNull
  public final ImageView ivJump;

  @NonNull
  public final TextView tvAlarmCode;

  @NonNull
  public final TextView tvAlarmName;

  @NonNull
  public final TextView tvAlarmStatus;

  @NonNull
  public final TextView tvAlarmTime;

  @NonNull
  public final TextView tvAlarmType;

  @NonNull
  public final TextView tvDeviceSn;

  @NonNull
  public final TextView tvSn;

  /**
   * Private; bind is the only caller, and it passes views it has already checked for null.
   */
  private ViewItemSiteAlarmBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivAlarmStatus, @NonNull ImageView ivJump, @NonNull TextView tvAlarmCode,
      @NonNull TextView tvAlarmName, @NonNull TextView tvAlarmStatus, @NonNull TextView tvAlarmTime,
      @NonNull TextView tvAlarmType, @NonNull TextView tvDeviceSn, @NonNull TextView tvSn) {
    this.rootView = rootView;
    this.ivAlarmStatus = ivAlarmStatus;
    this.ivJump = ivJump;
    this.tvAlarmCode = tvAlarmCode;
    this.tvAlarmName = tvAlarmName;
    this.tvAlarmStatus = tvAlarmStatus;
    this.tvAlarmTime = tvAlarmTime;
    this.tvAlarmType = tvAlarmType;
    this.tvDeviceSn = tvDeviceSn;
    this.tvSn = tvSn;
  }

  /**
   * Covariant override of ViewBinding.getRoot that returns the LinearLayout stored by the
   * constructor.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewItemSiteAlarmBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewItemSiteAlarmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the row itself; the parent only supplies layout params. When
    // attachToParent is true, the row is added with addView below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.view_item_site_alarm, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewItemSiteAlarmBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so a missing view can be named in the exception.
    int id;
    // Any failed lookup breaks out of this block, leaving id set to that view's id for the error
    // below.
    missingId: {
      id = R.id.iv_alarm_status;
      ImageView ivAlarmStatus = ViewBindings.findChildViewById(rootView, id);
      if (ivAlarmStatus == null) {
        break missingId;
      }

      id = R.id.iv_jump;
      ImageView ivJump = ViewBindings.findChildViewById(rootView, id);
      if (ivJump == null) {
        break missingId;
      }

      id = R.id.tv_alarm_code;
      TextView tvAlarmCode = ViewBindings.findChildViewById(rootView, id);
      if (tvAlarmCode == null) {
        break missingId;
      }

      id = R.id.tv_alarm_name;
      TextView tvAlarmName = ViewBindings.findChildViewById(rootView, id);
      if (tvAlarmName == null) {
        break missingId;
      }

      id = R.id.tv_alarm_status;
      TextView tvAlarmStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvAlarmStatus == null) {
        break missingId;
      }

      id = R.id.tv_alarm_time;
      TextView tvAlarmTime = ViewBindings.findChildViewById(rootView, id);
      if (tvAlarmTime == null) {
        break missingId;
      }

      id = R.id.tv_alarm_type;
      TextView tvAlarmType = ViewBindings.findChildViewById(rootView, id);
      if (tvAlarmType == null) {
        break missingId;
      }

      id = R.id.tv_device_sn;
      TextView tvDeviceSn = ViewBindings.findChildViewById(rootView, id);
      if (tvDeviceSn == null) {
        break missingId;
      }

      id = R.id.tv_sn;
      TextView tvSn = ViewBindings.findChildViewById(rootView, id);
      if (tvSn == null) {
        break missingId;
      }

      // The root is cast only after all nine lookups succeed. A non-LinearLayout root that still
      // contains every child therefore fails here with ClassCastException rather than the
      // missing-id exception.
      return new ViewItemSiteAlarmBinding((LinearLayout) rootView, ivAlarmStatus, ivJump,
          tvAlarmCode, tvAlarmName, tvAlarmStatus, tvAlarmTime, tvAlarmType, tvDeviceSn, tvSn);
    }
    // Example: if tv_alarm_type is absent, the first six lookups pass and id holds
    // R.id.tv_alarm_type. The exception message then ends with that resource's full name, such as
    // <package>:id/tv_alarm_type, and tv_device_sn and tv_sn are never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
