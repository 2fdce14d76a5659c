/*
 * Gives typed access to the seventeen views of the fragment_edit_pump_info layout, whose root is a
 * ConstraintLayout: four EditText inputs, a Barrier and twelve TextViews. inflate creates the tree
 * and hands the root to bind. bind checks each required view in the order the fields are declared
 * and throws on the first that is absent. A successful bind returns an object whose fields all
 * refer into that one view tree.
 */
package com.norverio.pump.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norverio.pump.R;

public final class FragmentEditPumpInfoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The Barrier is a ConstraintLayout helper, yet it is required here like any other view: without
   * it bind throws.
   */
  @NonNull
  public final Barrier barrier;

  /**
   * Only these four fields are EditText; every other view here except the Barrier is a TextView.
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
  public final TextView tvModelTip;

  @NonNull
  public final TextView tvPumpModel;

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

  /**
   * Private, so bind is the only way to get an instance, and its checks make every field non-null.
   */
  private FragmentEditPumpInfoBinding(@NonNull ConstraintLayout rootView,
      @NonNull Barrier barrier, @NonNull EditText etRatedCurrent, @NonNull EditText etRatedDelivery,
      @NonNull EditText etRatedFlow, @NonNull EditText etRatedPower, @NonNull TextView textView1,
      @NonNull TextView textView7, @NonNull TextView textView8, @NonNull TextView textView9,
      @NonNull TextView tvModelTip, @NonNull TextView tvPumpModel, @NonNull TextView tvPumpSn,
      @NonNull TextView tvRatedCurrentTip, @NonNull TextView tvRatedDeliveryTip,
      @NonNull TextView tvRatedFlowTip, @NonNull TextView tvRatedPowerTip,
      @NonNull TextView tvSnTip) {
    this.rootView = rootView;
    this.barrier = barrier;
    this.etRatedCurrent = etRatedCurrent;
    this.etRatedDelivery = etRatedDelivery;
    this.etRatedFlow = etRatedFlow;
    this.etRatedPower = etRatedPower;
    this.textView1 = textView1;
    this.textView7 = textView7;
    this.textView8 = textView8;
    this.textView9 = textView9;
    this.tvModelTip = tvModelTip;
    this.tvPumpModel = tvPumpModel;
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
  public static FragmentEditPumpInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEditPumpInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is the layout root, not parent; parent only
    // contributes layout parameters.
    View root = inflater.inflate(R.layout.fragment_edit_pump_info, parent, false);
    if (attachToParent) {
      // Only reached with attachToParent true, which requires a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentEditPumpInfoBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // id is set before every lookup so that after a break it still holds the failing view's id,
      // which is what the code after the block reports.
      id = R.id.barrier;
      // A view found under this id but of another type fails with ClassCastException at this
      // assignment rather than producing the missing-view message.
      Barrier barrier = ViewBindings.findChildViewById(rootView, id);
      if (barrier == null) {
        break missingId;
      }

      id = R.id.et_rated_current;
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

      // The textView ids are checked the same way as the named ones; none of them is optional.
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

      id = R.id.tv_model_tip;
      TextView tvModelTip = ViewBindings.findChildViewById(rootView, id);
      if (tvModelTip == null) {
        break missingId;
      }

      id = R.id.tv_pump_model;
      TextView tvPumpModel = ViewBindings.findChildViewById(rootView, id);
      if (tvPumpModel == null) {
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

      // All seventeen lookups succeeded; the root is cast to ConstraintLayout and passed first,
      // then the views in declaration order.
      return new FragmentEditPumpInfoBinding((ConstraintLayout) rootView, barrier, etRatedCurrent,
          etRatedDelivery, etRatedFlow, etRatedPower, textView1, textView7, textView8, textView9,
          tvModelTip, tvPumpModel, tvPumpSn, tvRatedCurrentTip, tvRatedDeliveryTip, tvRatedFlowTip,
          tvRatedPowerTip, tvSnTip);
    }
    // Reached only by a break; for example, if tv_pump_sn alone is absent, id is R.id.tv_pump_sn
    // and the exception message ends with that id's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
