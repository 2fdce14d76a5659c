/*
 * Holds references to the fragment_create_pump_info layout: four EditTexts with rated-value ids, a
 * tip TextView for each, a pump serial text, four labels and a Barrier. bind looks up all fifteen
 * children in field order, stops at the first one absent and reports its resource name. A
 * constructed instance therefore has every field set. Nothing here reads or checks the typed text;
 * the class only hands views to its caller.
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

public final class FragmentCreatePumpInfoBinding implements ViewBinding {
  /**
   * Root of the layout, returned by getRoot for the caller to attach or return as the fragment's
   * view.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * ConstraintLayout Barrier, bound so it is reachable like any other child; it must exist or bind
   * fails.
   */
  @NonNull
  public final Barrier barrier;

  /**
   * The four EditTexts are exposed directly; the binding neither parses nor limits their text.
   */
  @NonNull
  public final EditText etRatedCurrent;

  @NonNull
  public final EditText etRatedDelivery;

  @NonNull
  public final EditText etRatedFlow;

  @NonNull
  public final EditText etRatedPower;

  /**
   * textView1 and textView7 to textView9 are bound by their literal ids; renaming any id in the
   * layout changes the field name here.
   */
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

  /**
   * Private and unchecked; only bind calls it, after all fifteen lookups have returned non-null
   * views.
   */
  private FragmentCreatePumpInfoBinding(@NonNull ConstraintLayout rootView,
      @NonNull Barrier barrier, @NonNull EditText etRatedCurrent, @NonNull EditText etRatedDelivery,
      @NonNull EditText etRatedFlow, @NonNull EditText etRatedPower, @NonNull TextView textView1,
      @NonNull TextView textView7, @NonNull TextView textView8, @NonNull TextView textView9,
      @NonNull TextView tvPumpSn, @NonNull TextView tvRatedCurrentTip,
      @NonNull TextView tvRatedDeliveryTip, @NonNull TextView tvRatedFlowTip,
      @NonNull TextView tvRatedPowerTip, @NonNull TextView tvSnTip) {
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
  public static FragmentCreatePumpInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): no parent, so the root's layout_ attributes are not
    // applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCreatePumpInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is forced false, and attachToParent true is handled by addView so the return value
    // stays the layout root.
    View root = inflater.inflate(R.layout.fragment_create_pump_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCreatePumpInfoBinding bind(@NonNull View rootView) {
    // Reassigned before each lookup so that, after a break, it names the first view that was
    // missing.
    int id;
    missingId: {
      // Lookups run in field order, starting here, so the order of checks decides which absent id
      // is reported.
      id = R.id.barrier;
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

      // Last check. Example: if only tv_sn_tip is missing, fourteen lookups succeed, id is
      // R.id.tv_sn_tip, and the message names that resource.
      id = R.id.tv_sn_tip;
      TextView tvSnTip = ViewBindings.findChildViewById(rootView, id);
      if (tvSnTip == null) {
        break missingId;
      }

      // Runs only when all fifteen views were found; the cast throws ClassCastException if the
      // root is not a ConstraintLayout.
      return new FragmentCreatePumpInfoBinding((ConstraintLayout) rootView, barrier, etRatedCurrent,
          etRatedDelivery, etRatedFlow, etRatedPower, textView1, textView7, textView8, textView9,
          tvPumpSn, tvRatedCurrentTip, tvRatedDeliveryTip, tvRatedFlowTip, tvRatedPowerTip,
          tvSnTip);
    }
    // Converts the numeric id into its package:id/name form so the failure names the absent view.
    String missingId = rootView.getResources().getResourceName(id);
    // An unchecked NullPointerException, so callers of inflate and bind are not forced to catch
    // it; it means the layout lacks a view this class requires.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
