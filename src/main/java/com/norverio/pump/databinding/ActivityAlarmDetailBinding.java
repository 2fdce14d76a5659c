/*
 * Binds the alarm-detail layout: a frame, three icons, a serial-number row, a SwipeRefreshLayout,
 * and text fields for code, content, level, measures, name, pump, serial, status, time and close
 * time, two of which are ExpandableTextView. bind looks up each view by id in a fixed order, stops
 * at the first one missing and throws with its resource name. Otherwise it passes every view to
 * the private constructor, so each public field is non-null.
 */
package com.norverio.pump.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norverio.pump.R;
import com.norverio.pump.widget.ExpandableTextView;

public final class ActivityAlarmDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout flView;

  @NonNull
  public final ImageView ivAlarm;

  @NonNull
  public final ImageView ivAlarmPump;

  @NonNull
  public final ImageView ivAlarmSn;

  /**
   * Not looked up by id. It is the root view itself, so this field and rootView refer to the same
   * LinearLayout.
   */
  @NonNull
  public final LinearLayout llAlarmDetialGroup;

  @NonNull
  public final RelativeLayout rlSn;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final TextView tvAlarmCode;

  /**
   * Declared as the project's ExpandableTextView, so the layout must use that class for this id;
   * otherwise the assignment in bind fails with a ClassCastException.
   */
  @NonNull
  public final ExpandableTextView tvAlarmContent;

  @NonNull
  public final TextView tvAlarmLevel;

  @NonNull
  public final ExpandableTextView tvAlarmMeasures;

  @NonNull
  public final TextView tvAlarmName;

  @NonNull
  public final TextView tvAlarmPump;

  @NonNull
  public final TextView tvAlarmSn;

  @NonNull
  public final TextView tvAlarmStatus;

  @NonNull
  public final TextView tvAlarmTime;

  @NonNull
  public final TextView tvCloseTime;

  /**
   * Private, so instances only come from bind, after every view has been found.
   */
  private ActivityAlarmDetailBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout flView,
      @NonNull ImageView ivAlarm, @NonNull ImageView ivAlarmPump, @NonNull ImageView ivAlarmSn,
      @NonNull LinearLayout llAlarmDetialGroup, @NonNull RelativeLayout rlSn,
      @NonNull SwipeRefreshLayout swipeRefreshLayout, @NonNull TextView tvAlarmCode,
      @NonNull ExpandableTextView tvAlarmContent, @NonNull TextView tvAlarmLevel,
      @NonNull ExpandableTextView tvAlarmMeasures, @NonNull TextView tvAlarmName,
      @NonNull TextView tvAlarmPump, @NonNull TextView tvAlarmSn, @NonNull TextView tvAlarmStatus,
      @NonNull TextView tvAlarmTime, @NonNull TextView tvCloseTime) {
    this.rootView = rootView;
    this.flView = flView;
    this.ivAlarm = ivAlarm;
    this.ivAlarmPump = ivAlarmPump;
    this.ivAlarmSn = ivAlarmSn;
    this.llAlarmDetialGroup = llAlarmDetialGroup;
    this.rlSn = rlSn;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.tvAlarmCode = tvAlarmCode;
    this.tvAlarmContent = tvAlarmContent;
    this.tvAlarmLevel = tvAlarmLevel;
    this.tvAlarmMeasures = tvAlarmMeasures;
    this.tvAlarmName = tvAlarmName;
    this.tvAlarmPump = tvAlarmPump;
    this.tvAlarmSn = tvAlarmSn;
    this.tvAlarmStatus = tvAlarmStatus;
    this.tvAlarmTime = tvAlarmTime;
    this.tvCloseTime = tvCloseTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAlarmDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut that inflates with no parent and leaves the root unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAlarmDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates detached. When attachToParent is true the root is added here, which needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.activity_alarm_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs on the inflated root whether or not it was attached.
    return bind(root);
  }

  @NonNull
  public static ActivityAlarmDetailBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Leaving this block by break skips the return, so control reaches the throw with id still
    // holding the id whose lookup failed.
    missingId: {
      // Lookups search below the root. The first absent view decides the message, even if later
      // ones are also missing.
      id = R.id.fl_view;
      FrameLayout flView = ViewBindings.findChildViewById(rootView, id);
      if (flView == null) {
        break missingId;
      }

      id = R.id.iv_alarm;
      ImageView ivAlarm = ViewBindings.findChildViewById(rootView, id);
      if (ivAlarm == null) {
        break missingId;
      }

      id = R.id.iv_alarm_pump;
      ImageView ivAlarmPump = ViewBindings.findChildViewById(rootView, id);
      if (ivAlarmPump == null) {
        break missingId;
      }

      id = R.id.iv_alarm_sn;
      ImageView ivAlarmSn = ViewBindings.findChildViewById(rootView, id);
      if (ivAlarmSn == null) {
        break missingId;
      }

      // Taken from the root with a cast, so no id lookup or null check is made for it.
      LinearLayout llAlarmDetialGroup = (LinearLayout) rootView;

      id = R.id.rl_sn;
      RelativeLayout rlSn = ViewBindings.findChildViewById(rootView, id);
      if (rlSn == null) {
        break missingId;
      }

      id = R.id.swipeRefreshLayout;
      // Its layout id is camelCase, not snake_case like the others; the field name is the same
      // either way.
      SwipeRefreshLayout swipeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      id = R.id.tv_alarm_code;
      TextView tvAlarmCode = ViewBindings.findChildViewById(rootView, id);
      if (tvAlarmCode == null) {
        break missingId;
      }

      id = R.id.tv_alarm_content;
      ExpandableTextView tvAlarmContent = ViewBindings.findChildViewById(rootView, id);
      if (tvAlarmContent == null) {
        break missingId;
      }

      id = R.id.tv_alarm_level;
      TextView tvAlarmLevel = ViewBindings.findChildViewById(rootView, id);
      if (tvAlarmLevel == null) {
        break missingId;
      }

      id = R.id.tv_alarm_measures;
      ExpandableTextView tvAlarmMeasures = ViewBindings.findChildViewById(rootView, id);
      if (tvAlarmMeasures == null) {
        break missingId;
      }

      id = R.id.tv_alarm_name;
      TextView tvAlarmName = ViewBindings.findChildViewById(rootView, id);
      if (tvAlarmName == null) {
        break missingId;
      }

      id = R.id.tv_alarm_pump;
      TextView tvAlarmPump = ViewBindings.findChildViewById(rootView, id);
      if (tvAlarmPump == null) {
        break missingId;
      }

      id = R.id.tv_alarm_sn;
      TextView tvAlarmSn = ViewBindings.findChildViewById(rootView, id);
      if (tvAlarmSn == null) {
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

      id = R.id.tv_close_time;
      TextView tvCloseTime = ViewBindings.findChildViewById(rootView, id);
      if (tvCloseTime == null) {
        break missingId;
      }

      return new ActivityAlarmDetailBinding((LinearLayout) rootView, flView, ivAlarm, ivAlarmPump,
          ivAlarmSn, llAlarmDetialGroup, rlSn, swipeRefreshLayout, tvAlarmCode, tvAlarmContent,
          tvAlarmLevel, tvAlarmMeasures, tvAlarmName, tvAlarmPump, tvAlarmSn, tvAlarmStatus,
          tvAlarmTime, tvCloseTime);
    }
    // Resolves the failing id to its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as NullPointerException, so callers of inflate or bind see this type when the layout
    // lacks a required view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
