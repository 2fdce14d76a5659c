/*
 * Ties the fragment_platform_pds_home layout to typed fields: a pull-to-refresh root plus five
 * nested bindings for the pie chart, income, power, water and total-flow sections. Callers either
 * inflate the layout through one of the inflate overloads, which both end in bind, or call bind
 * directly on a view tree they already have. bind looks up each required child in a fixed order
 * and either returns a fully populated instance or throws naming the first absent ID, so a
 * constructed binding never holds a null field. The smartRefreshLayout field and getRoot refer to
 * the same root object.
 */
package com.norverio.pump.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norverio.pump.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class FragmentPlatformPdsHomeBinding implements ViewBinding {
  /**
   * Root of the inflated tree and the value of getRoot; bind casts the passed view to this type,
   * so a root of another class fails with ClassCastException before any instance is built.
   */
  @NonNull
  private final SmartRefreshLayout rootView;

  @NonNull
  public final ViewHomePieChartPdsBinding llPieData;

  /**
   * Same object as rootView, not a separate child: bind takes it from the cast root rather than
   * looking it up by ID.
   */
  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  @NonNull
  public final ViewHomePdsDataIncomeBinding viewHomePdsDataIncome;

  @NonNull
  public final ViewHomePdsDataPowerBinding viewHomePdsDataPower;

  @NonNull
  public final ViewHomePdsDataWaterBinding viewHomePdsDataWater;

  @NonNull
  public final ViewItemHomePdsDataBinding viewTotalFlow;

  private FragmentPlatformPdsHomeBinding(@NonNull SmartRefreshLayout rootView,
      @NonNull ViewHomePieChartPdsBinding llPieData, @NonNull SmartRefreshLayout smartRefreshLayout,
      @NonNull ViewHomePdsDataIncomeBinding viewHomePdsDataIncome,
      @NonNull ViewHomePdsDataPowerBinding viewHomePdsDataPower,
      @NonNull ViewHomePdsDataWaterBinding viewHomePdsDataWater,
      @NonNull ViewItemHomePdsDataBinding viewTotalFlow) {
    this.rootView = rootView;
    this.llPieData = llPieData;
    this.smartRefreshLayout = smartRefreshLayout;
    this.viewHomePdsDataIncome = viewHomePdsDataIncome;
    this.viewHomePdsDataPower = viewHomePdsDataPower;
    this.viewHomePdsDataWater = viewHomePdsDataWater;
    this.viewTotalFlow = viewTotalFlow;
  }

  @Override
  @NonNull
  public SmartRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPlatformPdsHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout attributes are not resolved against any container and the
    // view is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPlatformPdsHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so it returns the layout's own root rather than
    // the parent, and that root is what bind needs; passing parent still lets the root's layout
    // params be generated.
    View root = inflater.inflate(R.layout.fragment_platform_pds_home, parent, false);
    // parent must be non-null when attachToParent is true, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPlatformPdsHomeBinding bind(@NonNull View rootView) {
    int id;
    // Labeled block: every successful lookup falls through to the return, and any missing view
    // breaks out to the throw below; id is reassigned before each lookup so that after a break it
    // still holds the ID that was not found.
    missingId: {
      id = R.id.ll_pie_data;
      View llPieData = ViewBindings.findChildViewById(rootView, id);
      if (llPieData == null) {
        break missingId;
      }
      // The found section view is handed to the nested binding's bind, which maps that section's
      // own children.
      ViewHomePieChartPdsBinding binding_llPieData = ViewHomePieChartPdsBinding.bind(llPieData);

      // No lookup here; the root itself serves as the refresh layout.
      SmartRefreshLayout smartRefreshLayout = (SmartRefreshLayout) rootView;

      id = R.id.view_home_pds_data_income;
      View viewHomePdsDataIncome = ViewBindings.findChildViewById(rootView, id);
      if (viewHomePdsDataIncome == null) {
        break missingId;
      }
      ViewHomePdsDataIncomeBinding binding_viewHomePdsDataIncome = ViewHomePdsDataIncomeBinding.bind(viewHomePdsDataIncome);

      id = R.id.view_home_pds_data_power;
      View viewHomePdsDataPower = ViewBindings.findChildViewById(rootView, id);
      if (viewHomePdsDataPower == null) {
        break missingId;
      }
      ViewHomePdsDataPowerBinding binding_viewHomePdsDataPower = ViewHomePdsDataPowerBinding.bind(viewHomePdsDataPower);

      id = R.id.view_home_pds_data_water;
      View viewHomePdsDataWater = ViewBindings.findChildViewById(rootView, id);
      if (viewHomePdsDataWater == null) {
        break missingId;
      }
      ViewHomePdsDataWaterBinding binding_viewHomePdsDataWater = ViewHomePdsDataWaterBinding.bind(viewHomePdsDataWater);

      id = R.id.view_total_flow;
      View viewTotalFlow = ViewBindings.findChildViewById(rootView, id);
      if (viewTotalFlow == null) {
        break missingId;
      }
      ViewItemHomePdsDataBinding binding_viewTotalFlow = ViewItemHomePdsDataBinding.bind(viewTotalFlow);

      return new FragmentPlatformPdsHomeBinding((SmartRefreshLayout) rootView, binding_llPieData,
          smartRefreshLayout, binding_viewHomePdsDataIncome, binding_viewHomePdsDataPower,
          binding_viewHomePdsDataWater, binding_viewTotalFlow);
    }
    // Example: if ll_pie_data and view_home_pds_data_income are found but view_home_pds_data_power
    // is not, id still holds R.id.view_home_pds_data_power, the message names that entry, and the
    // lookups after it are never attempted.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
