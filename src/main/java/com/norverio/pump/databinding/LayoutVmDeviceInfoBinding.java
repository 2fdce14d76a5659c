/*
 * Gives typed access to the views of the layout_vm_device_info layout: one barrier and eleven text
 * views under a ConstraintLayout root. Both inflate overloads end in bind, which looks up each
 * child by ID in a fixed order and either returns a fully filled binding or throws on the first ID
 * it cannot find. Because the constructor is private and called only from bind, every field of an
 * instance is non-null. An instance holds only view references and does no work after
 * construction.
 */
package com.norverio.pump.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norverio.pump.R;

public final class LayoutVmDeviceInfoBinding implements ViewBinding {
  /**
   * Kept private and reached only through getRoot, which meets the ViewBinding contract while
   * returning the narrower ConstraintLayout type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Barrier barrier;

  @NonNull
  public final AppCompatTextView tvDeviceAddress;

  @NonNull
  public final AppCompatTextView tvDeviceAddressTip;

  @NonNull
  public final AppCompatTextView tvDeviceSn;

  @NonNull
  public final AppCompatTextView tvDeviceSnTip;

  @NonNull
  public final AppCompatTextView tvNumName;

  @NonNull
  public final AppCompatTextView tvProductType;

  @NonNull
  public final AppCompatTextView tvProductTypeTip;

  @NonNull
  public final AppCompatTextView tvRateVoltageTip;

  @NonNull
  public final AppCompatTextView tvRatedPower;

  @NonNull
  public final AppCompatTextView tvRatedPowerTip;

  @NonNull
  public final AppCompatTextView tvRatedVoltage;

  /**
   * Called only from bind after each view has passed its null check; it stores the references and
   * nothing else.
   */
  private LayoutVmDeviceInfoBinding(@NonNull ConstraintLayout rootView, @NonNull Barrier barrier,
      @NonNull AppCompatTextView tvDeviceAddress, @NonNull AppCompatTextView tvDeviceAddressTip,
      @NonNull AppCompatTextView tvDeviceSn, @NonNull AppCompatTextView tvDeviceSnTip,
      @NonNull AppCompatTextView tvNumName, @NonNull AppCompatTextView tvProductType,
      @NonNull AppCompatTextView tvProductTypeTip, @NonNull AppCompatTextView tvRateVoltageTip,
      @NonNull AppCompatTextView tvRatedPower, @NonNull AppCompatTextView tvRatedPowerTip,
      @NonNull AppCompatTextView tvRatedVoltage) {
    this.rootView = rootView;
    this.barrier = barrier;
    this.tvDeviceAddress = tvDeviceAddress;
    this.tvDeviceAddressTip = tvDeviceAddressTip;
    this.tvDeviceSn = tvDeviceSn;
    this.tvDeviceSnTip = tvDeviceSnTip;
    this.tvNumName = tvNumName;
    this.tvProductType = tvProductType;
    this.tvProductTypeTip = tvProductTypeTip;
    this.tvRateVoltageTip = tvRateVoltageTip;
    this.tvRatedPower = tvRatedPower;
    this.tvRatedPowerTip = tvRatedPowerTip;
    this.tvRatedVoltage = tvRatedVoltage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment, so the root's layout parameters from the XML are
   * not resolved against any container.
   */
  @NonNull
  public static LayoutVmDeviceInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutVmDeviceInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false to the inflater even when attachToParent is true, so the returned view is the
    // layout root itself rather than the parent; the parent, if given, still supplies the root's
    // layout parameters.
    View root = inflater.inflate(R.layout.layout_vm_device_info, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it without
    // a check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The local id is written before each lookup, so whenever the labeled block is left by a break
   * it still holds the ID of the view that was not found.
   */
  @NonNull
  public static LayoutVmDeviceInfoBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // For example, if tv_device_sn is absent, the lookups for barrier, tv_device_address and
      // tv_device_address_tip succeed, id is left at R.id.tv_device_sn, and the break skips the
      // return below.
      id = R.id.barrier;
      Barrier barrier = ViewBindings.findChildViewById(rootView, id);
      if (barrier == null) {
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

      id = R.id.tv_num_name;
      AppCompatTextView tvNumName = ViewBindings.findChildViewById(rootView, id);
      if (tvNumName == null) {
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

      id = R.id.tv_rate_voltage_tip;
      AppCompatTextView tvRateVoltageTip = ViewBindings.findChildViewById(rootView, id);
      if (tvRateVoltageTip == null) {
        break missingId;
      }

      id = R.id.tv_rated_power;
      AppCompatTextView tvRatedPower = ViewBindings.findChildViewById(rootView, id);
      if (tvRatedPower == null) {
        break missingId;
      }

      id = R.id.tv_rated_power_tip;
      AppCompatTextView tvRatedPowerTip = ViewBindings.findChildViewById(rootView, id);
      if (tvRatedPowerTip == null) {
        break missingId;
      }

      id = R.id.tv_rated_voltage;
      AppCompatTextView tvRatedVoltage = ViewBindings.findChildViewById(rootView, id);
      if (tvRatedVoltage == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout; any other root type fails here
      // with ClassCastException.
      return new LayoutVmDeviceInfoBinding((ConstraintLayout) rootView, barrier, tvDeviceAddress,
          tvDeviceAddressTip, tvDeviceSn, tvDeviceSnTip, tvNumName, tvProductType, tvProductTypeTip,
          tvRateVoltageTip, tvRatedPower, tvRatedPowerTip, tvRatedVoltage);
    }
    // Reached only through a break; getResourceName turns the numeric id into its full resource
    // name, so the message names the missing view instead of a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
