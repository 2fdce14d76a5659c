/*
 * Gives typed access to the views of layout_vm_device_info_part_1: seven text views, a spinner and
 * a plain View under a ConstraintLayout root. The inflate overloads inflate the layout unattached,
 * optionally add it to the parent, and pass the root to bind. bind resolves each child by ID in
 * declaration order and returns a binding only when all nine are found, otherwise throwing with
 * the first missing ID, so no field of an instance is null.
 */
package com.norverio.pump.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norverio.pump.R;

public final class LayoutVmDeviceInfoPart1Binding implements ViewBinding {
  /**
   * Private, and exposed only through getRoot with the ConstraintLayout type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView appCompatTextView16;

  @NonNull
  public final AppCompatSpinner spinnerDeviceAddress;

  @NonNull
  public final AppCompatTextView tvDeviceAddress;

  @NonNull
  public final AppCompatTextView tvDeviceAddressTip;

  @NonNull
  public final AppCompatTextView tvDeviceSn;

  @NonNull
  public final AppCompatTextView tvDeviceSnTip;

  @NonNull
  public final AppCompatTextView tvProductType;

  @NonNull
  public final AppCompatTextView tvProductTypeTip;

  /**
   * Typed as a plain View, so callers get no widget-specific methods from it; bind checks only
   * that a view exists under this ID.
   */
  @NonNull
  public final View view8;

  private LayoutVmDeviceInfoPart1Binding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView appCompatTextView16,
      @NonNull AppCompatSpinner spinnerDeviceAddress, @NonNull AppCompatTextView tvDeviceAddress,
      @NonNull AppCompatTextView tvDeviceAddressTip, @NonNull AppCompatTextView tvDeviceSn,
      @NonNull AppCompatTextView tvDeviceSnTip, @NonNull AppCompatTextView tvProductType,
      @NonNull AppCompatTextView tvProductTypeTip, @NonNull View view8) {
    this.rootView = rootView;
    this.appCompatTextView16 = appCompatTextView16;
    this.spinnerDeviceAddress = spinnerDeviceAddress;
    this.tvDeviceAddress = tvDeviceAddress;
    this.tvDeviceAddressTip = tvDeviceAddressTip;
    this.tvDeviceSn = tvDeviceSn;
    this.tvDeviceSnTip = tvDeviceSnTip;
    this.tvProductType = tvProductType;
    this.tvProductTypeTip = tvProductTypeTip;
    this.view8 = view8;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutVmDeviceInfoPart1Binding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument overload with no parent and attachToParent false.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutVmDeviceInfoPart1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the root itself; attachment, when requested, happens through
    // addView so that bind always receives the layout root. parent must be non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.layout_vm_device_info_part_1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutVmDeviceInfoPart1Binding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // If spinner_device_address is missing, id has just been set to its ID when the break fires,
      // so the exception below names spinner_device_address even though appCompatTextView16 was
      // found.
      id = R.id.appCompatTextView16;
      AppCompatTextView appCompatTextView16 = ViewBindings.findChildViewById(rootView, id);
      if (appCompatTextView16 == null) {
        break missingId;
      }

      id = R.id.spinner_device_address;
      AppCompatSpinner spinnerDeviceAddress = ViewBindings.findChildViewById(rootView, id);
      if (spinnerDeviceAddress == null) {
        break missingId;
      }

      id = R.id.tv_device_address;
      AppCompatTextView tvDeviceAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvDeviceAddress == null) {
        break missingId;
      }

      id = R.id.tv_device_address_tip;
      AppCompatTextView tvDeviceAddressTip = ViewBindings.findChildViewById(rootView, id);
      if (tvDeviceAddressTip == null) {
        break missingId;
      }

      id = R.id.tv_device_sn;
      AppCompatTextView tvDeviceSn = ViewBindings.findChildViewById(rootView, id);
      if (tvDeviceSn == null) {
        break missingId;
      }

      id = R.id.tv_device_sn_tip;
      AppCompatTextView tvDeviceSnTip = ViewBindings.findChildViewById(rootView, id);
      if (tvDeviceSnTip == null) {
        break missingId;
      }

      id = R.id.tv_product_type;
      AppCompatTextView tvProductType = ViewBindings.findChildViewById(rootView, id);
      if (tvProductType == null) {
        break missingId;
      }

      id = R.id.tv_product_type_tip;
      AppCompatTextView tvProductTypeTip = ViewBindings.findChildViewById(rootView, id);
      if (tvProductTypeTip == null) {
        break missingId;
      }

      id = R.id.view8;
      View view8 = ViewBindings.findChildViewById(rootView, id);
      if (view8 == null) {
        break missingId;
      }

      // Reached only after all nine lookups succeed; the cast requires the root of the layout to
      // be a ConstraintLayout.
      return new LayoutVmDeviceInfoPart1Binding((ConstraintLayout) rootView, appCompatTextView16,
          spinnerDeviceAddress, tvDeviceAddress, tvDeviceAddressTip, tvDeviceSn, tvDeviceSnTip,
          tvProductType, tvProductTypeTip, view8);
    }
    // getResourceName maps the id left by the break to its resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
