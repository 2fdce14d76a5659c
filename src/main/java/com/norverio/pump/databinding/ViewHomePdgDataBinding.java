/*
 * Inflates the view_home_pdg_data layout, or wraps an existing copy, and exposes three ImageViews
 * and three TextViews from beneath its LinearLayout root. bind performs six child lookups by id.
 * viewHomeTotalData is not looked up; it is the root cast to LinearLayout. A missing child
 * produces a NullPointerException naming its id, and an instance is built only when all six
 * children are present.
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

public final class ViewHomePdgDataBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivIncomeIcon;

  @NonNull
  public final ImageView ivInstIcon;

  @NonNull
  public final ImageView ivPowerIcon;

  @NonNull
  public final TextView tvDayFlow;

  @NonNull
  public final TextView tvMonthFlow;

  @NonNull
  public final TextView tvTotalCap;

  /**
   * This holds the root view itself, so it is the same object getRoot returns.
   */
  @NonNull
  public final LinearLayout viewHomeTotalData;

  private ViewHomePdgDataBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivIncomeIcon,
      @NonNull ImageView ivInstIcon, @NonNull ImageView ivPowerIcon, @NonNull TextView tvDayFlow,
      @NonNull TextView tvMonthFlow, @NonNull TextView tvTotalCap,
      @NonNull LinearLayout viewHomeTotalData) {
    this.rootView = rootView;
    this.ivIncomeIcon = ivIncomeIcon;
    this.ivInstIcon = ivInstIcon;
    this.ivPowerIcon = ivPowerIcon;
    this.tvDayFlow = tvDayFlow;
    this.tvMonthFlow = tvMonthFlow;
    this.tvTotalCap = tvTotalCap;
    this.viewHomeTotalData = viewHomeTotalData;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewHomePdgDataBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached: the root is not attached and gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewHomePdgDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not passed to inflate, so root is always the layout root. When the flag is
    // true, parent must be non-null for the addView below.
    View root = inflater.inflate(R.layout.view_home_pdg_data, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewHomePdgDataBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // For example, if the three icons are found but tv_day_flow is not, id stays at
    // R.id.tv_day_flow and the message names com.norverio.pump:id/tv_day_flow. tv_month_flow and
    // tv_total_cap are then never looked up.
    missingId: {
      id = R.id.iv_income_icon;
      ImageView ivIncomeIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIncomeIcon == null) {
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

      id = R.id.tv_month_flow;
      TextView tvMonthFlow = ViewBindings.findChildViewById(rootView, id);
      if (tvMonthFlow == null) {
        break missingId;
      }

      id = R.id.tv_total_cap;
      TextView tvTotalCap = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalCap == null) {
        break missingId;
      }

      // The cast comes after all six lookups, so a missing child is reported before a root of the
      // wrong type, which throws ClassCastException here.
      LinearLayout viewHomeTotalData = (LinearLayout) rootView;

      // viewHomeTotalData and the first argument are the same root object.
      return new ViewHomePdgDataBinding((LinearLayout) rootView, ivIncomeIcon, ivInstIcon,
          ivPowerIcon, tvDayFlow, tvMonthFlow, tvTotalCap, viewHomeTotalData);
    }
    // getResourceName supplies the package:type/name form of the id that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
