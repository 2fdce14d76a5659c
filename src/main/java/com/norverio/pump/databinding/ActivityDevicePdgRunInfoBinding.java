/*
 * Binds the activity_device_pdg_run_info layout. inflate builds the view tree, and bind resolves a
 * GridView, a SwipeRefreshLayout and the view_no_data include before creating the instance. The
 * lookups run in that order, and the first one not found ends binding with a NullPointerException
 * naming its ID, so a returned instance never has a null field.
 */
package com.norverio.pump.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norverio.pump.R;

public final class ActivityDevicePdgRunInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final GridView gridView;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  /**
   * Nested binding for the view_no_data include, giving typed access to that included layout's
   * children.
   */
  @NonNull
  public final ViewAlarmNoDataBinding viewNoData;

  private ActivityDevicePdgRunInfoBinding(@NonNull LinearLayout rootView,
      @NonNull GridView gridView, @NonNull SwipeRefreshLayout swipeRefreshLayout,
      @NonNull ViewAlarmNoDataBinding viewNoData) {
    this.rootView = rootView;
    this.gridView = gridView;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.viewNoData = viewNoData;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDevicePdgRunInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDevicePdgRunInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A given parent only shapes layout params here. Attaching happens on the next lines, so the
    // value passed to bind stays the inflated layout's own root.
    View root = inflater.inflate(R.layout.activity_device_pdg_run_info, parent, false);
    // parent must be non-null when attachToParent is true, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDevicePdgRunInfoBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block so its ID can be reported.
    int id;
    missingId: {
      id = R.id.grid_view;
      GridView gridView = ViewBindings.findChildViewById(rootView, id);
      if (gridView == null) {
        break missingId;
      }

      id = R.id.swipeRefreshLayout;
      SwipeRefreshLayout swipeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      id = R.id.view_no_data;
      View viewNoData = ViewBindings.findChildViewById(rootView, id);
      if (viewNoData == null) {
        break missingId;
      }
      // Wrapping happens only after the null check, so the nested bind never receives a null view.
      ViewAlarmNoDataBinding binding_viewNoData = ViewAlarmNoDataBinding.bind(viewNoData);

      // The cast requires the root to be a LinearLayout; any other type throws ClassCastException
      // here.
      return new ActivityDevicePdgRunInfoBinding((LinearLayout) rootView, gridView,
          swipeRefreshLayout, binding_viewNoData);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
