/*
 * Maps the fragment_more_device layout, rooted in a NestedScrollView, to typed fields. These are
 * five text inputs for pump brand and rated current, flow, lift and power, a delete image, and
 * four text views for device number, serial and type. inflate creates the view tree and delegates
 * to bind, which resolves all ten children by id in a fixed order. Construction succeeds only when
 * every child is present; otherwise bind throws and names the first absent id.
 */
package com.norverio.pump.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norverio.pump.R;

public final class FragmentMoreDeviceBinding implements ViewBinding {
  /**
   * The root is a NestedScrollView rather than a LinearLayout, so getRoot returns that type and
   * bind's cast depends on it.
   */
  @NonNull
  private final NestedScrollView rootView;

  /**
   * Each public field corresponds to exactly one R.id entry looked up in bind. Renaming an id in
   * the layout therefore requires the matching lookup to change.
   */
  @NonNull
  public final EditText etPumpBrand;

  @NonNull
  public final EditText etRatedCurrent;

  @NonNull
  public final EditText etRatedFlow;

  @NonNull
  public final EditText etRatedLift;

  @NonNull
  public final EditText etRatedPower;

  @NonNull
  public final ImageView ivDelete;

  @NonNull
  public final TextView tvDeviceNum;

  @NonNull
  public final TextView tvDeviceSn;

  @NonNull
  public final TextView tvDeviceType;

  @NonNull
  public final TextView tvSn;

  /**
   * The parameter order must match the argument order in bind, because several parameters share a
   * type. Swapping two EditText arguments would still compile but would wire the wrong fields.
   */
  private FragmentMoreDeviceBinding(@NonNull NestedScrollView rootView,
      @NonNull EditText etPumpBrand, @NonNull EditText etRatedCurrent,
      @NonNull EditText etRatedFlow, @NonNull EditText etRatedLift, @NonNull EditText etRatedPower,
      @NonNull ImageView ivDelete, @NonNull TextView tvDeviceNum, @NonNull TextView tvDeviceSn,
      @NonNull TextView tvDeviceType, @NonNull TextView tvSn) {
    this.rootView = rootView;
    this.etPumpBrand = etPumpBrand;
    this.etRatedCurrent = etRatedCurrent;
    this.etRatedFlow = etRatedFlow;
    this.etRatedLift = etRatedLift;
    this.etRatedPower = etRatedPower;
    this.ivDelete = ivDelete;
    this.tvDeviceNum = tvDeviceNum;
    this.tvDeviceSn = tvDeviceSn;
    this.tvDeviceType = tvDeviceType;
    this.tvSn = tvSn;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMoreDeviceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMoreDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while keeping attachToRoot false gives the root layout params from the
    // container, while inflate still returns the root itself. addView then attaches it only when
    // requested.
    View root = inflater.inflate(R.layout.fragment_more_device, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMoreDeviceBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Lookups go top to bottom and stop at the first null. For example, if et_rated_flow is
    // absent, et_pump_brand and et_rated_current are found, id becomes R.id.et_rated_flow, and the
    // seven later lookups never run.
    missingId: {
      id = R.id.et_pump_brand;
      EditText etPumpBrand = ViewBindings.findChildViewById(rootView, id);
      if (etPumpBrand == null) {
        break missingId;
      }

      id = R.id.et_rated_current;
      EditText etRatedCurrent = ViewBindings.findChildViewById(rootView, id);
      if (etRatedCurrent == null) {
        break missingId;
      }

      id = R.id.et_rated_flow;
      EditText etRatedFlow = ViewBindings.findChildViewById(rootView, id);
      if (etRatedFlow == null) {
        break missingId;
      }

      id = R.id.et_rated_lift;
      EditText etRatedLift = ViewBindings.findChildViewById(rootView, id);
      if (etRatedLift == null) {
        break missingId;
      }

      id = R.id.et_rated_power;
      EditText etRatedPower = ViewBindings.findChildViewById(rootView, id);
      if (etRatedPower == null) {
        break missingId;
      }

      id = R.id.iv_delete;
      ImageView ivDelete = ViewBindings.findChildViewById(rootView, id);
      if (ivDelete == null) {
        break missingId;
      }

      id = R.id.tv_device_num;
      TextView tvDeviceNum = ViewBindings.findChildViewById(rootView, id);
      if (tvDeviceNum == null) {
        break missingId;
      }

      id = R.id.tv_device_sn;
      TextView tvDeviceSn = ViewBindings.findChildViewById(rootView, id);
      if (tvDeviceSn == null) {
        break missingId;
      }

      id = R.id.tv_device_type;
      TextView tvDeviceType = ViewBindings.findChildViewById(rootView, id);
      if (tvDeviceType == null) {
        break missingId;
      }

      id = R.id.tv_sn;
      TextView tvSn = ViewBindings.findChildViewById(rootView, id);
      if (tvSn == null) {
        break missingId;
      }

      // Reached only after ten successful lookups. The cast to NestedScrollView throws
      // ClassCastException if the layout's root is another type.
      return new FragmentMoreDeviceBinding((NestedScrollView) rootView, etPumpBrand,
          etRatedCurrent, etRatedFlow, etRatedLift, etRatedPower, ivDelete, tvDeviceNum, tvDeviceSn,
          tvDeviceType, tvSn);
    }
    // Resolves the id to its "package:id/name" form, e.g. "com.norverio.pump:id/et_pump_brand", for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception carries the readable id name, so a mismatched layout shows up immediately at
    // bind time rather than as a later null dereference.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
