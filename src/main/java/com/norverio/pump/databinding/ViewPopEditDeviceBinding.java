/*
 * Binds the pop edit device layout. inflate builds the view tree from
 * R.layout.view_pop_edit_device, and bind resolves five children, two plain Views and three
 * TextViews, into final fields. bind checks the ids in the order pop_line1, pop_line2, tv_1, tv_2,
 * tv_3 and throws NullPointerException naming the first one it cannot find. The root must be a
 * LinearLayout.
 */
package com.norverio.pump.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norverio.pump.R;

public final class ViewPopEditDeviceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed only as View, so no widget-specific calls are available on it without a cast.
   */
  @NonNull
  public final View popLine1;

  @NonNull
  public final View popLine2;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tv2;

  @NonNull
  public final TextView tv3;

  private ViewPopEditDeviceBinding(@NonNull LinearLayout rootView, @NonNull View popLine1,
      @NonNull View popLine2, @NonNull TextView tv1, @NonNull TextView tv2, @NonNull TextView tv3) {
    this.rootView = rootView;
    this.popLine1 = popLine1;
    this.popLine2 = popLine2;
    this.tv1 = tv1;
    this.tv2 = tv2;
    this.tv3 = tv3;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewPopEditDeviceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewPopEditDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the returned binding's root is the inflated layout, not the
    // parent; the parent, if any, still shapes the root's layout params.
    View root = inflater.inflate(R.layout.view_pop_edit_device, parent, false);
    // Requires a non-null parent when true, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewPopEditDeviceBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    missingId: {
      id = R.id.pop_line1;
      View popLine1 = ViewBindings.findChildViewById(rootView, id);
      if (popLine1 == null) {
        break missingId;
      }

      id = R.id.pop_line2;
      View popLine2 = ViewBindings.findChildViewById(rootView, id);
      if (popLine2 == null) {
        break missingId;
      }

      id = R.id.tv_1;
      TextView tv1 = ViewBindings.findChildViewById(rootView, id);
      if (tv1 == null) {
        break missingId;
      }

      id = R.id.tv_2;
      TextView tv2 = ViewBindings.findChildViewById(rootView, id);
      if (tv2 == null) {
        break missingId;
      }

      id = R.id.tv_3;
      TextView tv3 = ViewBindings.findChildViewById(rootView, id);
      if (tv3 == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root; any other root type throws ClassCastException here,
      // after all five lookups have succeeded.
      return new ViewPopEditDeviceBinding((LinearLayout) rootView, popLine1, popLine2, tv1, tv2,
          tv3);
    }
    // Example: if pop_line1 and pop_line2 are found but tv_1 is not, id is R.id.tv_1, tv_2 and
    // tv_3 are never looked up, and the exception names tv_1.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
