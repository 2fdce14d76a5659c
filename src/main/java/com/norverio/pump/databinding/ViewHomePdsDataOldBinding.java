/*
 * Binds the view_home_pds_data_old layout, holding four ImageViews and four TextViews for day and
 * month figures plus the root LinearLayout. inflate creates the view tree and passes it to bind,
 * which resolves each child by ID in a fixed sequence and builds the holder only when all of them
 * exist. The text and image fields stay bound to that one inflated tree, so a second inflate call
 * produces a separate set of views. getRoot returns the tree's top view for attaching to a screen
 * or adapter.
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

public final class ViewHomePdsDataOldBinding implements ViewBinding {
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

  @NonNull
  public final LinearLayout viewHomeTotalData;

  /**
   * Takes views that bind has already checked and stores them without further validation; callers
   * can reach it only through bind.
   */
  private ViewHomePdsDataOldBinding(@NonNull LinearLayout rootView,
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
  public static ViewHomePdsDataOldBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attach, so the caller must add getRoot to a container
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewHomePdsDataOldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching by hand after inflating with attachToRoot false keeps the inflated root as the
    // value passed to bind. Passing true with a null parent throws at addView.
    View root = inflater.inflate(R.layout.view_home_pds_data_old, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewHomePdsDataOldBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out to the error below with its ID.
    int id;
    // Children are checked in the order below, with the image views before the text views, so when
    // several are absent the error names the first one checked: if both iv_inst_icon and
    // tv_day_flow are missing, the message names iv_inst_icon.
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

      // The root is reused as viewHomeTotalData rather than being looked up among its children, so
      // both fields point at one LinearLayout, and the cast fails if the layout's top element is
      // of another type.
      LinearLayout viewHomeTotalData = (LinearLayout) rootView;

      return new ViewHomePdsDataOldBinding((LinearLayout) rootView, ivHomePdsDayPower,
          ivHomePdsMonthPower, ivInstIcon, ivPowerIcon, tvDayFlow, tvDayPower, tvMonthFlow,
          tvMonthPower, viewHomeTotalData);
    }
    // Reached only through a break, so id still holds the last ID that was tried, which is the one
    // that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
