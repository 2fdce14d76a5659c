/*
 * Binds the view_home_pds_data_power layout: a LinearLayout root holding an icon, an llThisMonth
 * container and four power TextViews. Both inflate overloads funnel into bind, which looks up the
 * six children in order and returns a holder whose fields are final and non-null. If any lookup
 * fails, bind throws NullPointerException naming that resource instead of returning a partly
 * filled holder. getRoot exposes the same root that viewHomeTotalData refers to.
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

public final class ViewHomePdsDataPowerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivPowerIcon;

  @NonNull
  public final LinearLayout llThisMonth;

  @NonNull
  public final TextView tvMonthPower;

  @NonNull
  public final TextView tvPower;

  @NonNull
  public final TextView tvTodayPower;

  @NonNull
  public final TextView tvTotalPower;

  @NonNull
  public final LinearLayout viewHomeTotalData;

  private ViewHomePdsDataPowerBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivPowerIcon, @NonNull LinearLayout llThisMonth,
      @NonNull TextView tvMonthPower, @NonNull TextView tvPower, @NonNull TextView tvTodayPower,
      @NonNull TextView tvTotalPower, @NonNull LinearLayout viewHomeTotalData) {
    this.rootView = rootView;
    this.ivPowerIcon = ivPowerIcon;
    this.llThisMonth = llThisMonth;
    this.tvMonthPower = tvMonthPower;
    this.tvPower = tvPower;
    this.tvTodayPower = tvTodayPower;
    this.tvTotalPower = tvTotalPower;
    this.viewHomeTotalData = viewHomeTotalData;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewHomePdsDataPowerBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root's layout params from XML are not applied until the caller
    // places it in a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewHomePdsDataPowerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A parent, when given, supplies layout params while attachToRoot false keeps the inflated
    // root as the result; attaching happens below only on request, and a null parent with
    // attachToParent true throws in addView.
    View root = inflater.inflate(R.layout.view_home_pds_data_power, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewHomePdsDataPowerBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out to the error below with its ID.
    int id;
    // The lookups run in declaration order from iv_power_icon through tv_total_power; the first
    // null leaves the block with id pointing at that child.
    missingId: {
      id = R.id.iv_power_icon;
      ImageView ivPowerIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivPowerIcon == null) {
        break missingId;
      }

      id = R.id.ll_this_month;
      LinearLayout llThisMonth = ViewBindings.findChildViewById(rootView, id);
      if (llThisMonth == null) {
        break missingId;
      }

      id = R.id.tv_month_power;
      TextView tvMonthPower = ViewBindings.findChildViewById(rootView, id);
      if (tvMonthPower == null) {
        break missingId;
      }

      id = R.id.tv_power;
      TextView tvPower = ViewBindings.findChildViewById(rootView, id);
      if (tvPower == null) {
        break missingId;
      }

      id = R.id.tv_today_power;
      TextView tvTodayPower = ViewBindings.findChildViewById(rootView, id);
      if (tvTodayPower == null) {
        break missingId;
      }

      id = R.id.tv_total_power;
      TextView tvTotalPower = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalPower == null) {
        break missingId;
      }

      // Uses the root itself for this field instead of a child search, so it and rootView are the
      // same view; a non-LinearLayout root throws ClassCastException here.
      LinearLayout viewHomeTotalData = (LinearLayout) rootView;

      return new ViewHomePdsDataPowerBinding((LinearLayout) rootView, ivPowerIcon, llThisMonth,
          tvMonthPower, tvPower, tvTodayPower, tvTotalPower, viewHomeTotalData);
    }
    // Turns the failing numeric ID into its resource name so the exception message identifies
    // which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
