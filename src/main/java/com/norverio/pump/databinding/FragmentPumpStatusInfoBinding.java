/*
 * Maps the fragment_pump_status_info layout, a LinearLayout root, onto its status icon and text,
 * current-frequency and reset-alarm labels, two numbered text views, a ConstraintLayout container
 * and the app's CustomSwitch. Callers inflate through either overload or call bind on an existing
 * tree. bind resolves the eight children in a fixed order and throws naming the first absent ID,
 * so any constructed instance has every field set.
 */
package com.norverio.pump.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norverio.pump.R;
import com.norverio.pump.widget.CustomSwitch;

public final class FragmentPumpStatusInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatTextView appCompatTextView19;

  @NonNull
  public final AppCompatTextView appCompatTextView3;

  @NonNull
  public final AppCompatImageView ivStatus;

  /**
   * The view under iv_switch must be the app's CustomSwitch class, or the lookup's implicit cast
   * throws ClassCastException.
   */
  @NonNull
  public final CustomSwitch ivSwitch;

  @NonNull
  public final ConstraintLayout layoutLce;

  @NonNull
  public final AppCompatTextView tvCurrentFrequency;

  @NonNull
  public final AppCompatTextView tvResetAlarm;

  @NonNull
  public final AppCompatTextView tvStatus;

  private FragmentPumpStatusInfoBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatTextView appCompatTextView19, @NonNull AppCompatTextView appCompatTextView3,
      @NonNull AppCompatImageView ivStatus, @NonNull CustomSwitch ivSwitch,
      @NonNull ConstraintLayout layoutLce, @NonNull AppCompatTextView tvCurrentFrequency,
      @NonNull AppCompatTextView tvResetAlarm, @NonNull AppCompatTextView tvStatus) {
    this.rootView = rootView;
    this.appCompatTextView19 = appCompatTextView19;
    this.appCompatTextView3 = appCompatTextView3;
    this.ivStatus = ivStatus;
    this.ivSwitch = ivSwitch;
    this.layoutLce = layoutLce;
    this.tvCurrentFrequency = tvCurrentFrequency;
    this.tvResetAlarm = tvResetAlarm;
    this.tvStatus = tvStatus;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPumpStatusInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent: layout attributes on the layout's root are not applied and the view is left
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPumpStatusInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated unattached so the returned view is the layout root that bind expects; parent
    // only supplies layout params.
    View root = inflater.inflate(R.layout.fragment_pump_status_info, parent, false);
    // A true attachToParent with a null parent throws NullPointerException on addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPumpStatusInfoBinding bind(@NonNull View rootView) {
    int id;
    // Labeled block: a null lookup breaks to the throw, and all eight successes fall through to
    // the return.
    missingId: {
      // Lookups run in this order, so when several views are missing, the earliest one here is the
      // one reported.
      id = R.id.appCompatTextView19;
      AppCompatTextView appCompatTextView19 = ViewBindings.findChildViewById(rootView, id);
      if (appCompatTextView19 == null) {
        break missingId;
      }

      id = R.id.appCompatTextView3;
      AppCompatTextView appCompatTextView3 = ViewBindings.findChildViewById(rootView, id);
      if (appCompatTextView3 == null) {
        break missingId;
      }

      id = R.id.iv_status;
      AppCompatImageView ivStatus = ViewBindings.findChildViewById(rootView, id);
      if (ivStatus == null) {
        break missingId;
      }

      id = R.id.iv_switch;
      CustomSwitch ivSwitch = ViewBindings.findChildViewById(rootView, id);
      if (ivSwitch == null) {
        break missingId;
      }

      id = R.id.layout_lce;
      ConstraintLayout layoutLce = ViewBindings.findChildViewById(rootView, id);
      if (layoutLce == null) {
        break missingId;
      }

      id = R.id.tv_current_frequency;
      AppCompatTextView tvCurrentFrequency = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrentFrequency == null) {
        break missingId;
      }

      id = R.id.tv_reset_alarm;
      AppCompatTextView tvResetAlarm = ViewBindings.findChildViewById(rootView, id);
      if (tvResetAlarm == null) {
        break missingId;
      }

      id = R.id.tv_status;
      AppCompatTextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after every child is found; another root type then
      // throws ClassCastException.
      return new FragmentPumpStatusInfoBinding((LinearLayout) rootView, appCompatTextView19,
          appCompatTextView3, ivStatus, ivSwitch, layoutLce, tvCurrentFrequency, tvResetAlarm,
          tvStatus);
    }
    // Example: if iv_status is found but iv_switch is absent, id = R.id.iv_switch at the break,
    // and getResourceName turns it into a package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
