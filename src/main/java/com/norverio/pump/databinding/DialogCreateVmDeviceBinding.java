/*
 * Gives typed access to the nineteen required child views of the dialog_create_vm_device layout,
 * whose root is a ConstraintLayout. The children include two spinners, an add button, a Group, a
 * Barrier and a set of text views. Both inflate overloads end in bind, which fetches every child
 * by id in field-declaration order and passes them, with the cast root, to the private
 * constructor. One missing child aborts the whole binding with an exception, so callers never
 * receive a holder with a null field.
 */
package com.norverio.pump.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.MySpinner;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norverio.pump.R;

public final class DialogCreateVmDeviceBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Barrier and Group are ConstraintLayout helpers, not visible content, yet bind still requires
   * them, so removing either from the layout makes binding fail.
   */
  @NonNull
  public final Barrier barrier;

  @NonNull
  public final Button btnAdd;

  /**
   * A ConstraintLayout Group applies its visibility to every view it references, so setting
   * visibility on this one field shows or hides several views at once.
   */
  @NonNull
  public final Group groupDeviceInfo;

  @NonNull
  public final MySpinner spinnerDeviceAddress;

  @NonNull
  public final AppCompatSpinner spinnerProduct;

  /**
   * This field is an image view, not a text view. R.id.tv_cancel resolves to an AppCompatImageView
   * in this layout, while DialogBottomListBinding and DialogImageTipBinding bind the same id as
   * text views.
   */
  @NonNull
  public final AppCompatImageView tvCancel;

  @NonNull
  public final AppCompatTextView tvDeviceAddressTip;

  @NonNull
  public final AppCompatTextView tvDeviceSn;

  @NonNull
  public final AppCompatTextView tvDeviceSnTip;

  @NonNull
  public final AppCompatTextView tvGetDeviceInfo;

  @NonNull
  public final AppCompatTextView tvNumName;

  @NonNull
  public final AppCompatTextView tvProductTypeTip;

  @NonNull
  public final AppCompatTextView tvRateVoltageTip;

  @NonNull
  public final AppCompatTextView tvRatedPower;

  @NonNull
  public final AppCompatTextView tvRatedPowerTip;

  @NonNull
  public final AppCompatTextView tvRatedPowerUnit;

  @NonNull
  public final AppCompatTextView tvRatedVoltage;

  @NonNull
  public final AppCompatTextView tvRatedVoltageUnit;

  /**
   * Typed only as View, so callers get no widget-specific methods; the lookup accepts whatever
   * view class the layout declares for v_cancel.
   */
  @NonNull
  public final View vCancel;

  /**
   * Private, so bind is the only way to get an instance, and by then every argument has passed its
   * null check.
   */
  private DialogCreateVmDeviceBinding(@NonNull ConstraintLayout rootView,
      @NonNull Barrier barrier, @NonNull Button btnAdd, @NonNull Group groupDeviceInfo,
      @NonNull MySpinner spinnerDeviceAddress, @NonNull AppCompatSpinner spinnerProduct,
      @NonNull AppCompatImageView tvCancel, @NonNull AppCompatTextView tvDeviceAddressTip,
      @NonNull AppCompatTextView tvDeviceSn, @NonNull AppCompatTextView tvDeviceSnTip,
      @NonNull AppCompatTextView tvGetDeviceInfo, @NonNull AppCompatTextView tvNumName,
      @NonNull AppCompatTextView tvProductTypeTip, @NonNull AppCompatTextView tvRateVoltageTip,
      @NonNull AppCompatTextView tvRatedPower, @NonNull AppCompatTextView tvRatedPowerTip,
      @NonNull AppCompatTextView tvRatedPowerUnit, @NonNull AppCompatTextView tvRatedVoltage,
      @NonNull AppCompatTextView tvRatedVoltageUnit, @NonNull View vCancel) {
    this.rootView = rootView;
    this.barrier = barrier;
    this.btnAdd = btnAdd;
    this.groupDeviceInfo = groupDeviceInfo;
    this.spinnerDeviceAddress = spinnerDeviceAddress;
    this.spinnerProduct = spinnerProduct;
    this.tvCancel = tvCancel;
    this.tvDeviceAddressTip = tvDeviceAddressTip;
    this.tvDeviceSn = tvDeviceSn;
    this.tvDeviceSnTip = tvDeviceSnTip;
    this.tvGetDeviceInfo = tvGetDeviceInfo;
    this.tvNumName = tvNumName;
    this.tvProductTypeTip = tvProductTypeTip;
    this.tvRateVoltageTip = tvRateVoltageTip;
    this.tvRatedPower = tvRatedPower;
    this.tvRatedPowerTip = tvRatedPowerTip;
    this.tvRatedPowerUnit = tvRatedPowerUnit;
    this.tvRatedVoltage = tvRatedVoltage;
    this.tvRatedVoltageUnit = tvRatedVoltageUnit;
    this.vCancel = vCancel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCreateVmDeviceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCreateVmDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here; parent, if given, only supplies layout parameters. When
    // attachToParent is true, the root is added by hand below, which fails on a null parent.
    View root = inflater.inflate(R.layout.dialog_create_vm_device, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCreateVmDeviceBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first required view that is missing.
    int id;
    missingId: {
      // Lookups run in field-declaration order, and the first null stops the sequence. For
      // example, if tv_device_sn were absent, the seven lookups from barrier to
      // tv_device_address_tip would succeed. The eighth would break out with id equal to
      // R.id.tv_device_sn, and no later id would be tried.
      id = R.id.barrier;
      Barrier barrier = ViewBindings.findChildViewById(rootView, id);
      if (barrier == null) {
        break missingId;
      }

      id = R.id.btn_add;
      Button btnAdd = ViewBindings.findChildViewById(rootView, id);
      if (btnAdd == null) {
        break missingId;
      }

      id = R.id.group_device_info;
      Group groupDeviceInfo = ViewBindings.findChildViewById(rootView, id);
      if (groupDeviceInfo == null) {
        break missingId;
      }

      id = R.id.spinner_device_address;
      MySpinner spinnerDeviceAddress = ViewBindings.findChildViewById(rootView, id);
      if (spinnerDeviceAddress == null) {
        break missingId;
      }

      id = R.id.spinner_product;
      AppCompatSpinner spinnerProduct = ViewBindings.findChildViewById(rootView, id);
      if (spinnerProduct == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      // findChildViewById returns whatever type this local variable declares. If the layout's
      // tv_cancel were some other class, this assignment would throw ClassCastException instead of
      // the missing-view exception.
      AppCompatImageView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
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

      id = R.id.tv_get_device_info;
      AppCompatTextView tvGetDeviceInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvGetDeviceInfo == null) {
        break missingId;
      }

      id = R.id.tv_num_name;
      AppCompatTextView tvNumName = ViewBindings.findChildViewById(rootView, id);
      if (tvNumName == null) {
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

      id = R.id.tv_rated_power_unit;
      AppCompatTextView tvRatedPowerUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvRatedPowerUnit == null) {
        break missingId;
      }

      id = R.id.tv_rated_voltage;
      AppCompatTextView tvRatedVoltage = ViewBindings.findChildViewById(rootView, id);
      if (tvRatedVoltage == null) {
        break missingId;
      }

      id = R.id.tv_rated_voltage_unit;
      AppCompatTextView tvRatedVoltageUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvRatedVoltageUnit == null) {
        break missingId;
      }

      id = R.id.v_cancel;
      View vCancel = ViewBindings.findChildViewById(rootView, id);
      if (vCancel == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only after all nineteen children are found, so a
      // wrong root type shows up as ClassCastException, not as a missing-view error.
      return new DialogCreateVmDeviceBinding((ConstraintLayout) rootView, barrier, btnAdd,
          groupDeviceInfo, spinnerDeviceAddress, spinnerProduct, tvCancel, tvDeviceAddressTip,
          tvDeviceSn, tvDeviceSnTip, tvGetDeviceInfo, tvNumName, tvProductTypeTip,
          tvRateVoltageTip, tvRatedPower, tvRatedPowerTip, tvRatedPowerUnit, tvRatedVoltage,
          tvRatedVoltageUnit, vCancel);
    }
    // getResourceName yields the package:type/entry form. In the tv_device_sn example above, the
    // message would end in id/tv_device_sn preceded by the app package.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
