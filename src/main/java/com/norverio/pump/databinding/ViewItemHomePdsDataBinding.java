/*
 * Binds the view_item_home_pds_data layout, a LinearLayout with the TextView tv_total_flow and the
 * AppCompatTextView tv_total_m, and builds the binding only after both are found.
 */
package com.norverio.pump.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norverio.pump.R;

public final class ViewItemHomePdsDataBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final TextView tvTotalFlow;

  /**
   * Declared as AppCompatTextView rather than TextView, so the view under tv_total_m must be that
   * class or a subclass, or bind throws ClassCastException.
   */
  public final AppCompatTextView tvTotalM;

  private ViewItemHomePdsDataBinding(LinearLayout rootView, TextView tvTotalFlow,
      AppCompatTextView tvTotalM) {
    this.rootView = rootView;
    this.tvTotalFlow = tvTotalFlow;
    this.tvTotalM = tvTotalM;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static ViewItemHomePdsDataBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Returns after bind, so with attachToParent true the root is already in parent if bind throws.
   */
  public static ViewItemHomePdsDataBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_item_home_pds_data, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * tv_total_flow is resolved first; if only tv_total_m is missing, id holds R.id.tv_total_m when
   * the block is left and the message names it.
   */
  public static ViewItemHomePdsDataBinding bind(View rootView) {
    // Leaves the block with id set to the first view that was not found.
    int id;
    missingId: {
      id = R.id.tv_total_flow;
      TextView tvTotalFlow = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalFlow == null) {
        break missingId;
      }

      id = R.id.tv_total_m;
      AppCompatTextView tvTotalM = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalM == null) {
        break missingId;
      }

      return new ViewItemHomePdsDataBinding((LinearLayout) rootView, tvTotalFlow, tvTotalM);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
