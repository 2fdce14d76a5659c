/*
 * Binds the fragment_pds_pump_status_info layout, whose root is a LinearLayout. The inflate
 * overloads create the view tree and hand its root to bind. bind finds eight required children in
 * a fixed order and wraps them, with the root, in one holder of final references. The children
 * include a status image, a CustomSwitch, the layout_lce container and text views for current
 * frequency, alarm reset and status. A missing child stops construction with an exception that
 * names that id.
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

public final class FragmentPdsPumpStatusInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatTextView appCompatTextView19;

  @NonNull
  public final AppCompatTextView appCompatTextView3;

  @NonNull
  public final AppCompatImageView ivStatus;

  /**
   * The generic lookup casts its result to this type. A view of another class under iv_switch
   * therefore fails with a ClassCastException, not with the missing-view error.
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

  private FragmentPdsPumpStatusInfoBinding(@NonNull LinearLayout rootView,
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
  public static FragmentPdsPumpStatusInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPdsPumpStatusInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false whatever attachToParent says keeps the returned view the layout root that bind
    // expects. When attaching, addView below needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_pds_pump_status_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPdsPumpStatusInfoBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block lets every failed lookup jump to the one error path with id still set to
    // that lookup's id. The return inside it runs only when all eight views are found.
    missingId: {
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

      // The root is cast to LinearLayout only after all children are found. A root of another
      // class therefore fails with ClassCastException rather than the missing-view error.
      return new FragmentPdsPumpStatusInfoBinding((LinearLayout) rootView, appCompatTextView19,
          appCompatTextView3, ivStatus, ivSwitch, layoutLce, tvCurrentFrequency, tvResetAlarm,
          tvStatus);
    }
    // getResourceName turns the numeric id into a readable name. For example, if tv_status was the
    // first missing view, the name ends in id/tv_status.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
