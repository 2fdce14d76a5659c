/*
 * Wraps the view_item_pdg_net_device_set_type4 layout, whose ConstraintLayout root is the only
 * view it exposes, so bind does no child lookups.
 */
package com.norverio.pump.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.norverio.pump.R;

public final class ViewItemPdgNetDeviceSetType4Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private ViewItemPdgNetDeviceSetType4Binding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewItemPdgNetDeviceSetType4Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewItemPdgNetDeviceSetType4Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here, and addView attaches the view when asked, which
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.view_item_pdg_net_device_set_type4, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewItemPdgNetDeviceSetType4Binding bind(@NonNull View rootView) {
    // Rejects a null root with a NullPointerException named rootView, instead of letting the cast
    // pass null through.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any other type throws ClassCastException.
    return new ViewItemPdgNetDeviceSetType4Binding((ConstraintLayout) rootView);
  }
}
