/*
 * Inflates the view_home_pds_data_income layout and keeps direct references to its icon, container
 * and text views, so callers set values without repeated ID lookups. Both inflate overloads end in
 * bind, which checks every required child in a fixed order and either builds an immutable holder
 * or throws for the first one that is absent. Callers read the public final fields, such as
 * tvTodayIncome, tvTotalIncome and llEmpty, while getRoot returns the top LinearLayout for placing
 * in a screen.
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

public final class ViewHomePdsDataIncomeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivPowerIcon;

  @NonNull
  public final LinearLayout llEmpty;

  @NonNull
  public final TextView tvIncome;

  @NonNull
  public final TextView tvToday;

  @NonNull
  public final TextView tvTodayIncome;

  @NonNull
  public final TextView tvTotal;

  @NonNull
  public final TextView tvTotalIncome;

  @NonNull
  public final LinearLayout viewHomeTotalData;

  /**
   * Private, so an instance only comes from bind, after each child has been found non-null and the
   * root has been cast to LinearLayout.
   */
  private ViewHomePdsDataIncomeBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivPowerIcon, @NonNull LinearLayout llEmpty, @NonNull TextView tvIncome,
      @NonNull TextView tvToday, @NonNull TextView tvTodayIncome, @NonNull TextView tvTotal,
      @NonNull TextView tvTotalIncome, @NonNull LinearLayout viewHomeTotalData) {
    this.rootView = rootView;
    this.ivPowerIcon = ivPowerIcon;
    this.llEmpty = llEmpty;
    this.tvIncome = tvIncome;
    this.tvToday = tvToday;
    this.tvTodayIncome = tvTodayIncome;
    this.tvTotal = tvTotal;
    this.tvTotalIncome = tvTotalIncome;
    this.viewHomeTotalData = viewHomeTotalData;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewHomePdsDataIncomeBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no container to build layout params from, so the root's
    // layout_ attributes are dropped; use the three-argument form when the view will sit inside a
    // known parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewHomePdsDataIncomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only to resolve the root's layout params, and attachToRoot stays false
    // so the inflated root, not the parent, is handed to bind. When attachToParent is true, parent
    // must be non-null because addView is called on it directly.
    View root = inflater.inflate(R.layout.view_home_pds_data_income, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewHomePdsDataIncomeBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out to the error below with its ID.
    int id;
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

      id = R.id.tv_today;
      TextView tvToday = ViewBindings.findChildViewById(rootView, id);
      if (tvToday == null) {
        break missingId;
      }

      id = R.id.tv_today_income;
      TextView tvTodayIncome = ViewBindings.findChildViewById(rootView, id);
      if (tvTodayIncome == null) {
        break missingId;
      }

      id = R.id.tv_total;
      TextView tvTotal = ViewBindings.findChildViewById(rootView, id);
      if (tvTotal == null) {
        break missingId;
      }

      id = R.id.tv_total_income;
      TextView tvTotalIncome = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalIncome == null) {
        break missingId;
      }

      // This field is the root view itself rather than a searched child, so it is the same object
      // as rootView; a root that is not a LinearLayout fails the cast with ClassCastException.
      LinearLayout viewHomeTotalData = (LinearLayout) rootView;

      return new ViewHomePdsDataIncomeBinding((LinearLayout) rootView, ivPowerIcon, llEmpty,
          tvIncome, tvToday, tvTodayIncome, tvTotal, tvTotalIncome, viewHomeTotalData);
    }
    // getResourceName gives the readable package:type/name form of the failing ID, so an absent
    // tv_today yields a message ending in tv_today instead of a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
