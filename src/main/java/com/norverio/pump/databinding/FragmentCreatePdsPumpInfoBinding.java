/*
 * Binds fragment_create_pds_pump_info, whose only required child is an included layout that is
 * wrapped in its own LayoutEditPdsDeviceInfoBinding. bind finds that child, hands it to the nested
 * bind, and pairs the result with the root ConstraintLayout.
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

public final class FragmentCreatePdsPumpInfoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Binding of the included layout; its views are reached through this object rather than as
   * fields here.
   */
  @NonNull
  public final LayoutEditPdsDeviceInfoBinding layoutDeviceInfo;

  private FragmentCreatePdsPumpInfoBinding(@NonNull ConstraintLayout rootView,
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
  public static FragmentCreatePdsPumpInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCreatePdsPumpInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false even when attachToParent is true, so bind receives the layout root rather
    // than parent.
    View root = inflater.inflate(R.layout.fragment_create_pds_pump_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCreatePdsPumpInfoBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.layout_device_info;
      View layoutDeviceInfo = ViewBindings.findChildViewById(rootView, id);
      if (layoutDeviceInfo == null) {
        break missingId;
      }
      // This block only proves the included root exists; the views inside it are handed to
      // LayoutEditPdsDeviceInfoBinding.bind.
      LayoutEditPdsDeviceInfoBinding binding_layoutDeviceInfo = LayoutEditPdsDeviceInfoBinding.bind(layoutDeviceInfo);

      return new FragmentCreatePdsPumpInfoBinding((ConstraintLayout) rootView, binding_layoutDeviceInfo
          );
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
