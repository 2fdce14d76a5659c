/*
 * Binds the view_home_pds_data layout to typed fields. inflate builds the view tree and passes its
 * root to bind, which looks up each required child by ID and builds the holder only when every
 * lookup succeeds. The root must be a LinearLayout, and it is also stored as viewHomeTotalData, so
 * that field and getRoot() return the same object. If a child is missing, lookup stops at the
 * first absent ID and throws a NullPointerException naming that resource, so every public field of
 * an instance is non-null.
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

public final class ViewHomePdsDataBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivHomePdsDayPower;

  @NonNull
  public final ImageView ivHomePdsMonthPower;

  @NonNull
  public final ImageView ivInstIcon;

  @NonNull
  public final ImageView ivPowerIcon;

  @NonNull
  public final TextView tvDayFlow;

  @NonNull
  public final TextView tvDayPower;

  @NonNull
  public final TextView tvMonthFlow;

  @NonNull
  public final TextView tvMonthPower;

  /**
   * Holds the same object as rootView: bind casts the root itself into this field instead of
   * looking up a child.
   */
  @NonNull
  public final LinearLayout viewHomeTotalData;

  /**
   * Private, so instances come only from bind, which has already checked that every argument was
   * found.
   */
  private ViewHomePdsDataBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivHomePdsDayPower, @NonNull ImageView ivHomePdsMonthPower,
      @NonNull ImageView ivInstIcon, @NonNull ImageView ivPowerIcon, @NonNull TextView tvDayFlow,
      @NonNull TextView tvDayPower, @NonNull TextView tvMonthFlow, @NonNull TextView tvMonthPower,
      @NonNull LinearLayout viewHomeTotalData) {
    this.rootView = rootView;
    this.ivHomePdsDayPower = ivHomePdsDayPower;
    this.ivHomePdsMonthPower = ivHomePdsMonthPower;
    this.ivInstIcon = ivInstIcon;
    this.ivPowerIcon = ivPowerIcon;
    this.tvDayFlow = tvDayFlow;
    this.tvDayPower = tvDayPower;
    this.tvMonthFlow = tvMonthFlow;
    this.tvMonthPower = tvMonthPower;
    this.viewHomeTotalData = viewHomeTotalData;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewHomePdsDataBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewHomePdsDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToParent false even when attaching, so the parent still supplies layout
    // params; the root is then added by hand below, which means a true attachToParent requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.view_home_pds_data, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewHomePdsDataBinding bind(@NonNull View rootView) {
    int id;
    // Labelled block: a failed lookup breaks out with id holding the resource ID that was not
    // found, skipping the constructor and reaching the error path. Lookups run in a fixed order,
    // so if both day icons are missing the message names iv_home_pds_day_power.
    missingId: {
      id = R.id.iv_home_pds_day_power;
      ImageView ivHomePdsDayPower = ViewBindings.findChildViewById(rootView, id);
      if (ivHomePdsDayPower == null) {
        break missingId;
      }

      id = R.id.iv_home_pds_month_power;
      ImageView ivHomePdsMonthPower = ViewBindings.findChildViewById(rootView, id);
      if (ivHomePdsMonthPower == null) {
        break missingId;
      }

      id = R.id.iv_inst_icon;
      ImageView ivInstIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivInstIcon == null) {
        break missingId;
      }

      id = R.id.iv_power_icon;
      ImageView ivPowerIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivPowerIcon == null) {
        break missingId;
      }

      id = R.id.tv_day_flow;
      TextView tvDayFlow = ViewBindings.findChildViewById(rootView, id);
      if (tvDayFlow == null) {
        break missingId;
      }

      id = R.id.tv_day_power;
      TextView tvDayPower = ViewBindings.findChildViewById(rootView, id);
      if (tvDayPower == null) {
        break missingId;
      }

      id = R.id.tv_month_flow;
      TextView tvMonthFlow = ViewBindings.findChildViewById(rootView, id);
      if (tvMonthFlow == null) {
        break missingId;
      }

      id = R.id.tv_month_power;
      TextView tvMonthPower = ViewBindings.findChildViewById(rootView, id);
      if (tvMonthPower == null) {
        break missingId;
      }

      // Casts without a check, so a root that is not a LinearLayout fails with ClassCastException
      // rather than the missing-ID error.
      LinearLayout viewHomeTotalData = (LinearLayout) rootView;

      return new ViewHomePdsDataBinding((LinearLayout) rootView, ivHomePdsDayPower,
          ivHomePdsMonthPower, ivInstIcon, ivPowerIcon, tvDayFlow, tvDayPower, tvMonthFlow,
          tvMonthPower, viewHomeTotalData);
    }
    // Reached only through a break; getResourceName turns the numeric id back into its resource
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
