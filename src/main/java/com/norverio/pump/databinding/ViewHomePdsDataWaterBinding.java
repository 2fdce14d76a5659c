/*
 * Binds the view_home_pds_data_water layout, exposing an icon, an llEmpty container and three
 * TextViews for income and today and month flow. inflate builds the view tree and hands its root
 * to bind, which finds each child by ID and returns a holder only if all five are present. The
 * root LinearLayout is reachable both through getRoot and through viewHomeTotalData.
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

public final class ViewHomePdsDataWaterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivPowerIcon;

  @NonNull
  public final LinearLayout llEmpty;

  @NonNull
  public final TextView tvIncome;

  @NonNull
  public final TextView tvMonthFlow;

  @NonNull
  public final TextView tvTodayFlow;

  @NonNull
  public final LinearLayout viewHomeTotalData;

  /**
   * Only bind calls this, after confirming every argument is non-null.
   */
  private ViewHomePdsDataWaterBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivPowerIcon, @NonNull LinearLayout llEmpty, @NonNull TextView tvIncome,
      @NonNull TextView tvMonthFlow, @NonNull TextView tvTodayFlow,
      @NonNull LinearLayout viewHomeTotalData) {
    this.rootView = rootView;
    this.ivPowerIcon = ivPowerIcon;
    this.llEmpty = llEmpty;
    this.tvIncome = tvIncome;
    this.tvMonthFlow = tvMonthFlow;
    this.tvTodayFlow = tvTodayFlow;
    this.viewHomeTotalData = viewHomeTotalData;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewHomePdsDataWaterBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form for when no parent is known yet; the caller attaches getRoot later.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewHomePdsDataWaterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here so the returned view is the inflated root; the optional
    // addView below needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.view_home_pds_data_water, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewHomePdsDataWaterBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out to the error below with its ID.
    int id;
    // Each lookup sets id before searching, so when a search returns null the break leaves id
    // naming that exact child, for example tv_income if only that view is missing.
    missingId: {
      id = R.id.iv_power_icon;
      ImageView ivPowerIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivPowerIcon == null) {
        break missingId;
      }

      id = R.id.ll_empty;
      LinearLayout llEmpty = ViewBindings.findChildViewById(rootView, id);
      if (llEmpty == null) {
        break missingId;
      }

      id = R.id.tv_income;
      TextView tvIncome = ViewBindings.findChildViewById(rootView, id);
      if (tvIncome == null) {
        break missingId;
      }

      id = R.id.tv_month_flow;
      TextView tvMonthFlow = ViewBindings.findChildViewById(rootView, id);
      if (tvMonthFlow == null) {
        break missingId;
      }

      id = R.id.tv_today_flow;
      TextView tvTodayFlow = ViewBindings.findChildViewById(rootView, id);
      if (tvTodayFlow == null) {
        break missingId;
      }

      // This field is the root view, cast rather than looked up, so it aliases rootView; a root of
      // another type fails this cast with ClassCastException.
      LinearLayout viewHomeTotalData = (LinearLayout) rootView;

      return new ViewHomePdsDataWaterBinding((LinearLayout) rootView, ivPowerIcon, llEmpty,
          tvIncome, tvMonthFlow, tvTodayFlow, viewHomeTotalData);
    }
    // Converts the ID left by the break into its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
