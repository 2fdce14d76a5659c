/*
 * Binds the activity_update_pdg_device layout, whose root is a RelativeLayout, to fifteen typed
 * fields: six EditTexts, four TextViews, three ImageViews, a Button and a nested
 * ViewTitleBarBinding. inflate builds the tree and always ends in bind. bind looks each view up by
 * ID in field order and calls the private constructor only after all are found. The view with ID
 * ll_title_bar is wrapped by ViewTitleBarBinding.bind instead of being stored as a view. On the
 * first missing ID, bind throws a NullPointerException naming that resource and returns nothing.
 */
package com.norverio.pump.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norverio.pump.R;

public final class ActivityUpdatePdgDeviceBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView addIv;

  @NonNull
  public final Button bntSave;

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
  public final EditText etSn;

  @NonNull
  public final ImageView ivClear;

  @NonNull
  public final ImageView ivScan;

  /**
   * Although the name matches a layout ID, this field is a nested binding produced from that view,
   * not the view itself.
   */
  @NonNull
  public final ViewTitleBarBinding llTitleBar;

  @NonNull
  public final TextView tvDeviceNum;

  @NonNull
  public final TextView tvDeviceSn;

  @NonNull
  public final TextView tvDeviceType;

  @NonNull
  public final TextView tvSn;

  private ActivityUpdatePdgDeviceBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView addIv, @NonNull Button bntSave, @NonNull EditText etPumpBrand,
      @NonNull EditText etRatedCurrent, @NonNull EditText etRatedFlow, @NonNull EditText etRatedLift,
      @NonNull EditText etRatedPower, @NonNull EditText etSn, @NonNull ImageView ivClear,
      @NonNull ImageView ivScan, @NonNull ViewTitleBarBinding llTitleBar,
      @NonNull TextView tvDeviceNum, @NonNull TextView tvDeviceSn, @NonNull TextView tvDeviceType,
      @NonNull TextView tvSn) {
    this.rootView = rootView;
    this.addIv = addIv;
    this.bntSave = bntSave;
    this.etPumpBrand = etPumpBrand;
    this.etRatedCurrent = etRatedCurrent;
    this.etRatedFlow = etRatedFlow;
    this.etRatedLift = etRatedLift;
    this.etRatedPower = etRatedPower;
    this.etSn = etSn;
    this.ivClear = ivClear;
    this.ivScan = ivScan;
    this.llTitleBar = llTitleBar;
    this.tvDeviceNum = tvDeviceNum;
    this.tvDeviceSn = tvDeviceSn;
    this.tvDeviceType = tvDeviceType;
    this.tvSn = tvSn;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUpdatePdgDeviceBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and no attaching, the root's XML layout params are not resolved against
    // any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUpdatePdgDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the parent only supplies layout params. Attaching happens
    // through addView, which throws NullPointerException if attachToParent is true but parent is
    // null.
    View root = inflater.inflate(R.layout.activity_update_pdg_device, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUpdatePdgDeviceBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so the error path can still read the ID whose lookup
    // failed.
    int id;
    missingId: {
      id = R.id.add_iv;
      ImageView addIv = ViewBindings.findChildViewById(rootView, id);
      if (addIv == null) {
        break missingId;
      }

      id = R.id.bnt_save;
      // findChildViewById is generic, so the view found for bnt_save is cast to Button on
      // assignment. A view of another class under that ID throws ClassCastException instead of
      // reaching the missing-view path.
      Button bntSave = ViewBindings.findChildViewById(rootView, id);
      if (bntSave == null) {
        break missingId;
      }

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

      id = R.id.et_sn;
      EditText etSn = ViewBindings.findChildViewById(rootView, id);
      if (etSn == null) {
        break missingId;
      }

      id = R.id.iv_clear;
      ImageView ivClear = ViewBindings.findChildViewById(rootView, id);
      if (ivClear == null) {
        break missingId;
      }

      id = R.id.iv_scan;
      ImageView ivScan = ViewBindings.findChildViewById(rootView, id);
      if (ivScan == null) {
        break missingId;
      }

      // Kept as a plain View because only its presence matters here; ViewTitleBarBinding.bind
      // below supplies typed access.
      View llTitleBar;
      id = R.id.ll_title_bar;
      llTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (llTitleBar == null) {
        break missingId;
      }
      // Runs before tv_device_num and the later IDs are checked, so a miss among those discards
      // this nested binding along with everything else found so far.
      ViewTitleBarBinding binding_llTitleBar = ViewTitleBarBinding.bind(llTitleBar);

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

      // The cast requires a RelativeLayout root; another root type throws ClassCastException here,
      // after every lookup has already passed.
      return new ActivityUpdatePdgDeviceBinding((RelativeLayout) rootView, addIv, bntSave,
          etPumpBrand, etRatedCurrent, etRatedFlow, etRatedLift, etRatedPower, etSn, ivClear, ivScan,
          binding_llTitleBar, tvDeviceNum, tvDeviceSn, tvDeviceType, tvSn);
    }
    // getResourceName turns the numeric id into its full resource name so the message identifies
    // the view, not a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
