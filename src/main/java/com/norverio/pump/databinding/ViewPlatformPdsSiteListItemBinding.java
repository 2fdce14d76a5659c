/*
 * Holds typed references to the views of the site list item layout so callers avoid repeated view
 * lookups. Either inflate overload builds the view tree from
 * R.layout.view_platform_pds_site_list_item and passes it to bind. bind resolves fifteen child ids
 * in a fixed order and builds the binding through the private constructor. A binding is returned
 * only when every lookup succeeds; the first absent id ends the search with a NullPointerException
 * naming that id. The root must be a RelativeLayout, and viewItem and getRoot refer to that same
 * root object.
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

public final class ViewPlatformPdsSiteListItemBinding implements ViewBinding {
  /**
   * Root of the inflated item, returned by getRoot; being private, callers reach it only through
   * that method.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivDeviceStatus;

  @NonNull
  public final ImageView ivShareFlag;

  @NonNull
  public final LinearLayout llLeft;

  @NonNull
  public final LinearLayout llMore;

  @NonNull
  public final RelativeLayout rlAlarm;

  @NonNull
  public final TextView tvCreateDate;

  @NonNull
  public final TextView tvDeviceType;

  @NonNull
  public final TextView tvInTheAlarmContent;

  @NonNull
  public final TextView tvInTheAlarmName;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvTodayPower;

  @NonNull
  public final TextView tvTodayPowerValue;

  @NonNull
  public final TextView tvTotalFlow;

  @NonNull
  public final TextView tvTotalFlowValue;

  @NonNull
  public final TextView tvViewAlarm;

  /**
   * Same object as rootView: bind fills it by casting the root itself rather than by an id lookup,
   * so it can never fail a lookup.
   */
  @NonNull
  public final RelativeLayout viewItem;

  /**
   * Private, so instances come only from bind, which has already checked that every argument was
   * found; it only stores references and does no lookup of its own.
   */
  private ViewPlatformPdsSiteListItemBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivDeviceStatus, @NonNull ImageView ivShareFlag,
      @NonNull LinearLayout llLeft, @NonNull LinearLayout llMore, @NonNull RelativeLayout rlAlarm,
      @NonNull TextView tvCreateDate, @NonNull TextView tvDeviceType,
      @NonNull TextView tvInTheAlarmContent, @NonNull TextView tvInTheAlarmName,
      @NonNull TextView tvName, @NonNull TextView tvTodayPower, @NonNull TextView tvTodayPowerValue,
      @NonNull TextView tvTotalFlow, @NonNull TextView tvTotalFlowValue,
      @NonNull TextView tvViewAlarm, @NonNull RelativeLayout viewItem) {
    this.rootView = rootView;
    this.ivDeviceStatus = ivDeviceStatus;
    this.ivShareFlag = ivShareFlag;
    this.llLeft = llLeft;
    this.llMore = llMore;
    this.rlAlarm = rlAlarm;
    this.tvCreateDate = tvCreateDate;
    this.tvDeviceType = tvDeviceType;
    this.tvInTheAlarmContent = tvInTheAlarmContent;
    this.tvInTheAlarmName = tvInTheAlarmName;
    this.tvName = tvName;
    this.tvTodayPower = tvTodayPower;
    this.tvTodayPowerValue = tvTodayPowerValue;
    this.tvTotalFlow = tvTotalFlow;
    this.tvTotalFlowValue = tvTotalFlowValue;
    this.tvViewAlarm = tvViewAlarm;
    this.viewItem = viewItem;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewPlatformPdsSiteListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the layout's root gets no parent-derived layout params and stays detached
    // until the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewPlatformPdsSiteListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The attach flag passed to the inflater is always false, even when a parent is given: the
    // parent only supplies layout params, and attaching is done explicitly below, so bind always
    // receives the inflated root and not the parent.
    View root = inflater.inflate(R.layout.view_platform_pds_site_list_item, parent, false);
    // A true flag needs a non-null parent; with a null parent, parent.addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewPlatformPdsSiteListItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    missingId: {
      // id is assigned before each lookup so that, after a break, it still holds the id whose
      // lookup just failed; the ids are checked in this order and the first failure wins.
      id = R.id.iv_device_status;
      ImageView ivDeviceStatus = ViewBindings.findChildViewById(rootView, id);
      if (ivDeviceStatus == null) {
        break missingId;
      }

      id = R.id.iv_share_flag;
      ImageView ivShareFlag = ViewBindings.findChildViewById(rootView, id);
      if (ivShareFlag == null) {
        break missingId;
      }

      id = R.id.ll_left;
      LinearLayout llLeft = ViewBindings.findChildViewById(rootView, id);
      if (llLeft == null) {
        break missingId;
      }

      id = R.id.ll_more;
      LinearLayout llMore = ViewBindings.findChildViewById(rootView, id);
      if (llMore == null) {
        break missingId;
      }

      id = R.id.rl_alarm;
      RelativeLayout rlAlarm = ViewBindings.findChildViewById(rootView, id);
      if (rlAlarm == null) {
        break missingId;
      }

      id = R.id.tv_create_date;
      TextView tvCreateDate = ViewBindings.findChildViewById(rootView, id);
      if (tvCreateDate == null) {
        break missingId;
      }

      id = R.id.tv_device_type;
      TextView tvDeviceType = ViewBindings.findChildViewById(rootView, id);
      if (tvDeviceType == null) {
        break missingId;
      }

      id = R.id.tv_in_the_alarm_content;
      TextView tvInTheAlarmContent = ViewBindings.findChildViewById(rootView, id);
      if (tvInTheAlarmContent == null) {
        break missingId;
      }

      id = R.id.tv_in_the_alarm_name;
      TextView tvInTheAlarmName = ViewBindings.findChildViewById(rootView, id);
      if (tvInTheAlarmName == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_today_power;
      TextView tvTodayPower = ViewBindings.findChildViewById(rootView, id);
      if (tvTodayPower == null) {
        break missingId;
      }

      id = R.id.tv_today_power_value;
      TextView tvTodayPowerValue = ViewBindings.findChildViewById(rootView, id);
      if (tvTodayPowerValue == null) {
        break missingId;
      }

      id = R.id.tv_total_flow;
      TextView tvTotalFlow = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalFlow == null) {
        break missingId;
      }

      id = R.id.tv_total_flow_value;
      TextView tvTotalFlowValue = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalFlowValue == null) {
        break missingId;
      }

      id = R.id.tv_view_alarm;
      TextView tvViewAlarm = ViewBindings.findChildViewById(rootView, id);
      if (tvViewAlarm == null) {
        break missingId;
      }

      // The cast throws ClassCastException if bind is handed a root that is not a RelativeLayout,
      // before any binding is built.
      RelativeLayout viewItem = (RelativeLayout) rootView;

      return new ViewPlatformPdsSiteListItemBinding((RelativeLayout) rootView, ivDeviceStatus,
          ivShareFlag, llLeft, llMore, rlAlarm, tvCreateDate, tvDeviceType, tvInTheAlarmContent,
          tvInTheAlarmName, tvName, tvTodayPower, tvTodayPowerValue, tvTotalFlow, tvTotalFlowValue,
          tvViewAlarm, viewItem);
    }
    // Reached only by a break. Example: if the first nine lookups succeed and tv_name is absent,
    // id holds R.id.tv_name, the remaining five lookups are skipped, and the message ends with the
    // name in the form package:id/tv_name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
