/*
 * Gives typed access to the views of layout_edit_pds_device_info. These are four EditText inputs
 * for rated current, delivery, flow and power, plus the TextView labels and tips beside them.
 * inflate creates the layout and always passes it to bind, and bind is the only caller of the
 * private constructor. bind looks up the fourteen children in field order and either returns a
 * binding with every field set or throws a NullPointerException naming the first ID it could not
 * find. A partial binding is never returned.
 */
package com.norverio.pump.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norverio.pump.R;

/**
 * 编辑水泵设备信息布局
 */
public final class LayoutEditPdsDeviceInfoBinding implements ViewBinding {
  /**
   * Root of the layout, returned by getRoot and used as the search root for every child lookup.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Only the four et_rated_* fields are EditText; the other fields are TextView. Values the user
   * enters are read from these four references.
   */
  @NonNull
  public final EditText etRatedCurrent;

  @NonNull
  public final EditText etRatedDelivery;

  @NonNull
  public final EditText etRatedFlow;

  @NonNull
  public final EditText etRatedPower;

  @NonNull
  public final TextView textView1;

  @NonNull
  public final TextView textView7;

  @NonNull
  public final TextView textView8;

  @NonNull
  public final TextView textView9;

  @NonNull
  public final TextView tvPumpSn;

  @NonNull
  public final TextView tvRatedCurrentTip;

  @NonNull
  public final TextView tvRatedDeliveryTip;

  @NonNull
  public final TextView tvRatedFlowTip;

  @NonNull
  public final TextView tvRatedPowerTip;

  @NonNull
  public final TextView tvSnTip;

  private LayoutEditPdsDeviceInfoBinding(@NonNull ConstraintLayout rootView,
      @NonNull EditText etRatedCurrent, @NonNull EditText etRatedDelivery,
      @NonNull EditText etRatedFlow, @NonNull EditText etRatedPower, @NonNull TextView textView1,
      @NonNull TextView textView7, @NonNull TextView textView8, @NonNull TextView textView9,
      @NonNull TextView tvPumpSn, @NonNull TextView tvRatedCurrentTip,
      @NonNull TextView tvRatedDeliveryTip, @NonNull TextView tvRatedFlowTip,
      @NonNull TextView tvRatedPowerTip, @NonNull TextView tvSnTip) {
    // Reached only from bind after all lookups succeeded, so each stored reference is non-null.
    this.rootView = rootView;
    this.etRatedCurrent = etRatedCurrent;
    this.etRatedDelivery = etRatedDelivery;
    this.etRatedFlow = etRatedFlow;
    this.etRatedPower = etRatedPower;
    this.textView1 = textView1;
    this.textView7 = textView7;
    this.textView8 = textView8;
    this.textView9 = textView9;
    this.tvPumpSn = tvPumpSn;
    this.tvRatedCurrentTip = tvRatedCurrentTip;
    this.tvRatedDeliveryTip = tvRatedDeliveryTip;
    this.tvRatedFlowTip = tvRatedFlowTip;
    this.tvRatedPowerTip = tvRatedPowerTip;
    this.tvSnTip = tvSnTip;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutEditPdsDeviceInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root has no container layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutEditPdsDeviceInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false lets parent shape the root's layout params without
    // attaching it. The manual addView below does the attaching, so bind always receives the
    // layout root itself.
    View root = inflater.inflate(R.layout.layout_edit_pds_device_info, parent, false);
    if (attachToParent) {
      // Precondition: a null parent with attachToParent true throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutEditPdsDeviceInfoBinding bind(@NonNull View rootView) {
    // Holds the ID being searched, so that after a break it identifies the missing view.
    int id;
    // Each lookup that returns null breaks to the error path after this block. The return inside
    // is reached only when all fourteen views exist, and checks stop at the first gap.
    missingId: {
      id = R.id.et_rated_current;
      // Assigning to EditText enforces the view type; a view with this ID of another type fails
      // with ClassCastException.
      EditText etRatedCurrent = ViewBindings.findChildViewById(rootView, id);
      if (etRatedCurrent == null) {
        break missingId;
      }

      id = R.id.et_rated_delivery;
      EditText etRatedDelivery = ViewBindings.findChildViewById(rootView, id);
      if (etRatedDelivery == null) {
        break missingId;
      }

      id = R.id.et_rated_flow;
      EditText etRatedFlow = ViewBindings.findChildViewById(rootView, id);
      if (etRatedFlow == null) {
        break missingId;
      }

      id = R.id.et_rated_power;
      EditText etRatedPower = ViewBindings.findChildViewById(rootView, id);
      if (etRatedPower == null) {
        break missingId;
      }

      id = R.id.textView1;
      TextView textView1 = ViewBindings.findChildViewById(rootView, id);
      if (textView1 == null) {
        break missingId;
      }

      id = R.id.textView7;
      TextView textView7 = ViewBindings.findChildViewById(rootView, id);
      if (textView7 == null) {
        break missingId;
      }

      id = R.id.textView8;
      TextView textView8 = ViewBindings.findChildViewById(rootView, id);
      if (textView8 == null) {
        break missingId;
      }

      id = R.id.textView9;
      TextView textView9 = ViewBindings.findChildViewById(rootView, id);
      if (textView9 == null) {
        break missingId;
      }

      id = R.id.tv_pump_sn;
      TextView tvPumpSn = ViewBindings.findChildViewById(rootView, id);
      if (tvPumpSn == null) {
        break missingId;
      }

      id = R.id.tv_rated_current_tip;
      TextView tvRatedCurrentTip = ViewBindings.findChildViewById(rootView, id);
      if (tvRatedCurrentTip == null) {
        break missingId;
      }

      id = R.id.tv_rated_delivery_tip;
      TextView tvRatedDeliveryTip = ViewBindings.findChildViewById(rootView, id);
      if (tvRatedDeliveryTip == null) {
        break missingId;
      }

      id = R.id.tv_rated_flow_tip;
      TextView tvRatedFlowTip = ViewBindings.findChildViewById(rootView, id);
      if (tvRatedFlowTip == null) {
        break missingId;
      }

      id = R.id.tv_rated_power_tip;
      TextView tvRatedPowerTip = ViewBindings.findChildViewById(rootView, id);
      if (tvRatedPowerTip == null) {
        break missingId;
      }

      id = R.id.tv_sn_tip;
      TextView tvSnTip = ViewBindings.findChildViewById(rootView, id);
      if (tvSnTip == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout.
      return new LayoutEditPdsDeviceInfoBinding((ConstraintLayout) rootView, etRatedCurrent,
          etRatedDelivery, etRatedFlow, etRatedPower, textView1, textView7, textView8, textView9,
          tvPumpSn, tvRatedCurrentTip, tvRatedDeliveryTip, tvRatedFlowTip, tvRatedPowerTip,
          tvSnTip);
    }
    // Turns the numeric ID into a readable name such as one ending in id/tv_pump_sn, so the
    // exception message points at the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
