/*
 * Binds the fragment_edit_device_info_pds layout, a LinearLayout root, to typed fields. These
 * include a save button, two containers, six TextViews and two included sections, each wrapped in
 * its own nested binding. bind finds children in declaration order, converts each include into a
 * LayoutEditPdgSite2Binding or ViewTitleBinding, and then calls the private constructor. Every
 * inflate path ends in bind. A missing ID stops binding with a NullPointerException naming that
 * ID, and exceptions from the nested binds propagate unchanged.
 */
package com.norverio.pump.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norverio.pump.R;

public final class FragmentEditDeviceInfoPdsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnSave;

  @NonNull
  public final LinearLayout layoutEdit;

  @NonNull
  public final ConstraintLayout layoutLce;

  /**
   * A nested binding for the included pump_info section rather than a View, so its inner views are
   * reached through this object.
   */
  @NonNull
  public final LayoutEditPdgSite2Binding pumpInfo;

  /**
   * Likewise a nested binding, here for the included title section.
   */
  @NonNull
  public final ViewTitleBinding title;

  @NonNull
  public final TextView tvDeviceModel;

  @NonNull
  public final TextView tvDeviceModelTip;

  @NonNull
  public final TextView tvImei;

  @NonNull
  public final TextView tvImeiTip;

  @NonNull
  public final TextView tvModuleSn;

  @NonNull
  public final TextView tvModuleSnTip;

  private FragmentEditDeviceInfoPdsBinding(@NonNull LinearLayout rootView, @NonNull Button btnSave,
      @NonNull LinearLayout layoutEdit, @NonNull ConstraintLayout layoutLce,
      @NonNull LayoutEditPdgSite2Binding pumpInfo, @NonNull ViewTitleBinding title,
      @NonNull TextView tvDeviceModel, @NonNull TextView tvDeviceModelTip, @NonNull TextView tvImei,
      @NonNull TextView tvImeiTip, @NonNull TextView tvModuleSn, @NonNull TextView tvModuleSnTip) {
    this.rootView = rootView;
    this.btnSave = btnSave;
    this.layoutEdit = layoutEdit;
    this.layoutLce = layoutLce;
    this.pumpInfo = pumpInfo;
    this.title = title;
    this.tvDeviceModel = tvDeviceModel;
    this.tvDeviceModelTip = tvDeviceModelTip;
    this.tvImei = tvImei;
    this.tvImeiTip = tvImeiTip;
    this.tvModuleSn = tvModuleSn;
    this.tvModuleSnTip = tvModuleSnTip;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentEditDeviceInfoPdsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEditDeviceInfoPdsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only provides layout parameters; attaching is a separate step below, so a null parent
    // combined with attachToParent true throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.fragment_edit_device_info_pds, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentEditDeviceInfoPdsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.btn_save;
      Button btnSave = ViewBindings.findChildViewById(rootView, id);
      if (btnSave == null) {
        break missingId;
      }

      id = R.id.layout_edit;
      LinearLayout layoutEdit = ViewBindings.findChildViewById(rootView, id);
      if (layoutEdit == null) {
        break missingId;
      }

      id = R.id.layout_lce;
      ConstraintLayout layoutLce = ViewBindings.findChildViewById(rootView, id);
      if (layoutLce == null) {
        break missingId;
      }

      id = R.id.pump_info;
      // The include is located as a plain View and checked for null first, so its absence is
      // reported as pump_info. A failure inside the nested bind surfaces from that call instead.
      View pumpInfo = ViewBindings.findChildViewById(rootView, id);
      if (pumpInfo == null) {
        break missingId;
      }
      // The nested bind runs only after the null check passes, so it always receives a non-null
      // view.
      LayoutEditPdgSite2Binding binding_pumpInfo = LayoutEditPdgSite2Binding.bind(pumpInfo);

      id = R.id.title;
      View title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }
      // Same pattern as pump_info: a missing title include breaks out with id set to R.id.title,
      // and the six text views after it are never searched for.
      ViewTitleBinding binding_title = ViewTitleBinding.bind(title);

      id = R.id.tv_device_model;
      TextView tvDeviceModel = ViewBindings.findChildViewById(rootView, id);
      if (tvDeviceModel == null) {
        break missingId;
      }

      id = R.id.tv_device_model_tip;
      TextView tvDeviceModelTip = ViewBindings.findChildViewById(rootView, id);
      if (tvDeviceModelTip == null) {
        break missingId;
      }

      id = R.id.tv_imei;
      TextView tvImei = ViewBindings.findChildViewById(rootView, id);
      if (tvImei == null) {
        break missingId;
      }

      id = R.id.tv_imei_tip;
      TextView tvImeiTip = ViewBindings.findChildViewById(rootView, id);
      if (tvImeiTip == null) {
        break missingId;
      }

      id = R.id.tv_module_sn;
      TextView tvModuleSn = ViewBindings.findChildViewById(rootView, id);
      if (tvModuleSn == null) {
        break missingId;
      }

      id = R.id.tv_module_sn_tip;
      TextView tvModuleSnTip = ViewBindings.findChildViewById(rootView, id);
      if (tvModuleSnTip == null) {
        break missingId;
      }

      // The root is cast to LinearLayout; any other root class throws ClassCastException after all
      // children and nested bindings were built.
      return new FragmentEditDeviceInfoPdsBinding((LinearLayout) rootView, btnSave, layoutEdit,
          layoutLce, binding_pumpInfo, binding_title, tvDeviceModel, tvDeviceModelTip, tvImei,
          tvImeiTip, tvModuleSn, tvModuleSnTip);
    }
    // id still holds the ID of the lookup that failed, and getResourceName renders it as
    // package:type/entry for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
