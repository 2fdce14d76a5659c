/*
 * Gives typed access to the views of the fragment_edit_pds_device_info layout, whose root is a
 * ConstraintLayout. Either inflate builds the view tree and hands its root to bind, or a caller
 * passes an existing root to bind; bind finds the one included child and wraps it in its own
 * LayoutEditPdsDeviceInfoBinding.
 */
package com.norverio.pump.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norverio.pump.R;

public final class FragmentEditPdsDeviceInfoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LayoutEditPdsDeviceInfoBinding layoutDeviceInfo;

  private FragmentEditPdsDeviceInfoBinding(@NonNull ConstraintLayout rootView,
      @NonNull LayoutEditPdsDeviceInfoBinding layoutDeviceInfo) {
    this.rootView = rootView;
    this.layoutDeviceInfo = layoutDeviceInfo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentEditPdsDeviceInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEditPdsDeviceInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout's root rather than the parent, while
    // parent still supplies layout parameters; attaching happens separately below.
    View root = inflater.inflate(R.layout.fragment_edit_pds_device_info, parent, false);
    // When attachToParent is true, parent must not be null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentEditPdsDeviceInfoBinding bind(@NonNull View rootView) {
    View layoutDeviceInfo = ViewBindings.findChildViewById(rootView, R.id.layout_device_info);
    if (layoutDeviceInfo == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(
          rootView.getResources().getResourceName(R.id.layout_device_info)));
    }
    // An exception thrown by the nested bind passes straight out of this one.
    LayoutEditPdsDeviceInfoBinding binding_layoutDeviceInfo = LayoutEditPdsDeviceInfoBinding.bind(layoutDeviceInfo);

    // A root of any other type fails this cast with ClassCastException.
    return new FragmentEditPdsDeviceInfoBinding((ConstraintLayout) rootView, binding_layoutDeviceInfo);
  }
}
