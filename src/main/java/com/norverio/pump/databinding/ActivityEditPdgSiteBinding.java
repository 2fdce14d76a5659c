/*
 * Binds the activity_edit_pdg_site layout, combining one button, one LinearLayout and three
 * included layouts that are exposed as their own binding types. bind checks btn_save, device_info,
 * layout_lce, pump_info and title in that order. Each include is wrapped right after its null
 * check, so any failure inside a nested bind surfaces before later siblings here are checked. The
 * first absent ID ends binding with a NullPointerException, and only a full set reaches the
 * private constructor.
 */
package com.norverio.pump.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norverio.pump.R;

public final class ActivityEditPdgSiteBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnSave;

  /**
   * Each include gets its own binding class, LayoutEditPdgSite1Binding and
   * LayoutEditPdgSite2Binding, and the two are not interchangeable.
   */
  @NonNull
  public final LayoutEditPdgSite1Binding deviceInfo;

  /**
   * Here layoutLce is a LinearLayout, while the binding for activity_data_flow_recharge types the
   * same ID name as ConstraintLayout, so code shared between the two screens cannot assume one
   * class.
   */
  @NonNull
  public final LinearLayout layoutLce;

  @NonNull
  public final LayoutEditPdgSite2Binding pumpInfo;

  @NonNull
  public final ViewTitleBinding title;

  private ActivityEditPdgSiteBinding(@NonNull LinearLayout rootView, @NonNull Button btnSave,
      @NonNull LayoutEditPdgSite1Binding deviceInfo, @NonNull LinearLayout layoutLce,
      @NonNull LayoutEditPdgSite2Binding pumpInfo, @NonNull ViewTitleBinding title) {
    this.rootView = rootView;
    this.btnSave = btnSave;
    this.deviceInfo = deviceInfo;
    this.layoutLce = layoutLce;
    this.pumpInfo = pumpInfo;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEditPdgSiteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEditPdgSiteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps inflate returning the layout's own root, so the parent only supplies layout
    // params until the explicit addView below.
    View root = inflater.inflate(R.layout.activity_edit_pdg_site, parent, false);
    // Precondition: parent must be non-null whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEditPdgSiteBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block so its ID can be reported.
    int id;
    missingId: {
      id = R.id.btn_save;
      Button btnSave = ViewBindings.findChildViewById(rootView, id);
      if (btnSave == null) {
        break missingId;
      }

      id = R.id.device_info;
      // Fetched as a plain View because only the nested binding is stored, not the raw include
      // root.
      View deviceInfo = ViewBindings.findChildViewById(rootView, id);
      if (deviceInfo == null) {
        break missingId;
      }
      LayoutEditPdgSite1Binding binding_deviceInfo = LayoutEditPdgSite1Binding.bind(deviceInfo);

      id = R.id.layout_lce;
      LinearLayout layoutLce = ViewBindings.findChildViewById(rootView, id);
      if (layoutLce == null) {
        break missingId;
      }

      id = R.id.pump_info;
      View pumpInfo = ViewBindings.findChildViewById(rootView, id);
      if (pumpInfo == null) {
        break missingId;
      }
      LayoutEditPdgSite2Binding binding_pumpInfo = LayoutEditPdgSite2Binding.bind(pumpInfo);

      id = R.id.title;
      View title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }
      ViewTitleBinding binding_title = ViewTitleBinding.bind(title);

      // The cast requires the bound root to be a LinearLayout, otherwise ClassCastException is
      // thrown.
      return new ActivityEditPdgSiteBinding((LinearLayout) rootView, btnSave, binding_deviceInfo,
          layoutLce, binding_pumpInfo, binding_title);
    }
    // id holds the last ID assigned, which is the one whose lookup failed. If btn_save and
    // device_info exist but layout_lce does not, the message names layout_lce.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
