/*
 * Holds direct, typed references to the views of the activity_update_pds_device layout so callers
 * skip repeated id lookups. Both inflate overloads build the view tree and pass its root to bind.
 * bind resolves every required child by id, wraps the included title bar in its own binding and
 * hands everything to the private constructor. Because bind throws a NullPointerException naming
 * the first id it cannot resolve, any instance that exists has all fields set. getRoot returns the
 * RelativeLayout that bind received.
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

public final class ActivityUpdatePdsDeviceBinding implements ViewBinding {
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

  /**
   * Only bind calls this, after checking each view for null, which is what makes the NonNull
   * annotations on the fields hold.
   */
  private ActivityUpdatePdsDeviceBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView addIv, @NonNull Button bntSave, @NonNull EditText etPumpBrand,
      @NonNull EditText etRatedCurrent, @NonNull EditText etRatedFlow,
      @NonNull EditText etRatedLift, @NonNull EditText etRatedPower, @NonNull EditText etSn,
      @NonNull ImageView ivClear, @NonNull ImageView ivScan, @NonNull ViewTitleBarBinding llTitleBar,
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
  public static ActivityUpdatePdsDeviceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUpdatePdsDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the parent only supplies layout parameters; inflating with true
    // would return the parent instead of the layout root, and bind would then search the wrong
    // tree.
    View root = inflater.inflate(R.layout.activity_update_pds_device, parent, false);
    if (attachToParent) {
      // A true attachToParent requires a non-null parent, since this call dereferences it.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUpdatePdsDeviceBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Every lookup stores its id before searching, so when a break leaves this block, id still
    // names the view that was not found. Lookups run in a fixed order and stop at the first miss:
    // if et_sn were absent, the checks from add_iv through et_rated_power pass, id holds
    // R.id.et_sn, and only that id is reported.
    missingId: {
      id = R.id.add_iv;
      // The result type comes from the assignment target, so a view that has this id but a
      // different class fails here with a ClassCastException rather than the missing-id error.
      ImageView addIv = ViewBindings.findChildViewById(rootView, id);
      if (addIv == null) {
        break missingId;
      }

      id = R.id.bnt_save;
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

      id = R.id.ll_title_bar;
      // Fetched as a plain View and null-checked before wrapping, so an absent include reports
      // ll_title_bar; ViewTitleBarBinding.bind then resolves the title bar's own children.
      View llTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (llTitleBar == null) {
        break missingId;
      }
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

      // The root cast throws ClassCastException when the top element is not a RelativeLayout; that
      // failure is not turned into the missing-id message.
      return new ActivityUpdatePdsDeviceBinding((RelativeLayout) rootView, addIv, bntSave,
          etPumpBrand, etRatedCurrent, etRatedFlow, etRatedLift, etRatedPower, etSn, ivClear,
          ivScan, binding_llTitleBar, tvDeviceNum, tvDeviceSn, tvDeviceType, tvSn);
    }
    // Reached only through a break; getResourceName turns the numeric id into its qualified name,
    // so a missing tv_sn produces a message ending in id/tv_sn.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
