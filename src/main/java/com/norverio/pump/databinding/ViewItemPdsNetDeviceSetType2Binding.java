/*
 * Binds the view_item_pds_net_device_set_type2 layout: a dropdown image, five text views and a
 * ParentLinearLayout root. The inflate overloads create the layout and delegate to bind, which can
 * also be called alone on a root inflated elsewhere. bind checks the children in a fixed order,
 * casts the root and builds the instance only when all are present. Otherwise it throws a
 * NullPointerException naming the first absent view.
 */
package com.norverio.pump.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norverio.pump.R;
import com.norverio.pump.widget.ParentLinearLayout;

public final class ViewItemPdsNetDeviceSetType2Binding implements ViewBinding {
  @NonNull
  private final ParentLinearLayout rootView;

  @NonNull
  public final ImageView ivNetDropdown;

  /**
   * Same object as rootView, since bind casts the one root into both.
   */
  @NonNull
  public final ParentLinearLayout parentLinearLayout;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvSave;

  @NonNull
  public final TextView tvUpdateTime;

  private ViewItemPdsNetDeviceSetType2Binding(@NonNull ParentLinearLayout rootView,
      @NonNull ImageView ivNetDropdown, @NonNull ParentLinearLayout parentLinearLayout,
      @NonNull TextView tvAddress, @NonNull TextView tvContent, @NonNull TextView tvName,
      @NonNull TextView tvSave, @NonNull TextView tvUpdateTime) {
    this.rootView = rootView;
    this.ivNetDropdown = ivNetDropdown;
    this.parentLinearLayout = parentLinearLayout;
    this.tvAddress = tvAddress;
    this.tvContent = tvContent;
    this.tvName = tvName;
    this.tvSave = tvSave;
    this.tvUpdateTime = tvUpdateTime;
  }

  @Override
  @NonNull
  public ParentLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewItemPdsNetDeviceSetType2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewItemPdsNetDeviceSetType2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater does not attach, so parent only supplies layout params, and addView does the
    // attaching. This requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.view_item_pds_net_device_set_type2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewItemPdsNetDeviceSetType2Binding bind(@NonNull View rootView) {
    // The first child view that is not found leaves the block and its ID is reported.
    int id;
    missingId: {
      // iv_net_dropdown is checked before the root is cast. A missing dropdown is therefore
      // reported even when the root is not a ParentLinearLayout.
      id = R.id.iv_net_dropdown;
      ImageView ivNetDropdown = ViewBindings.findChildViewById(rootView, id);
      if (ivNetDropdown == null) {
        break missingId;
      }

      // A root of another type throws ClassCastException here, before tv_address is looked up.
      ParentLinearLayout parentLinearLayout = (ParentLinearLayout) rootView;

      id = R.id.tv_address;
      TextView tvAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_save;
      TextView tvSave = ViewBindings.findChildViewById(rootView, id);
      if (tvSave == null) {
        break missingId;
      }

      id = R.id.tv_update_time;
      TextView tvUpdateTime = ViewBindings.findChildViewById(rootView, id);
      if (tvUpdateTime == null) {
        break missingId;
      }

      // Arguments follow the constructor's order. The five TextView parameters share a type, so
      // swapping two would still compile but mismatch the fields.
      return new ViewItemPdsNetDeviceSetType2Binding((ParentLinearLayout) rootView, ivNetDropdown,
          parentLinearLayout, tvAddress, tvContent, tvName, tvSave, tvUpdateTime);
    }
    // id still names the failed lookup, for example R.id.tv_save when that is the first view
    // absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
