/*
 * Binds a second pdg set row variant whose root is a ParentLinearLayout with a dropdown ImageView,
 * a RelativeLayout and five TextViews, including an update-time label. inflate creates the row,
 * optionally adds it to the parent, and passes it to bind. bind checks the children by id in a
 * fixed order and throws a NullPointerException naming the first missing id. Like the type1 row,
 * the root is exposed both through getRoot and as parentLinearLayout, which are the same object.
 */
package com.norverio.pump.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norverio.pump.R;
import com.norverio.pump.widget.ParentLinearLayout;

/**
 * A view binding for the {@code view_item_pdg_net_device_set_type2.xml} layout.
 * A ParentLinearLayout containing pdg set-type2 content including ImageView, RelativeLayout and TextViews.
 * @see androidx.viewbinding.ViewBinding
 */
public final class ViewItemPdgNetDeviceSetType2Binding implements ViewBinding {
  @NonNull
  private final ParentLinearLayout rootView;

  /**
   * Dropdown image, looked up first in bind, so its absence is reported before any other missing
   * child.
   */
  @NonNull
  public final ImageView ivNetDropdown;

  /**
   * Alias of rootView; bind fills it by casting the root rather than by a child lookup.
   */
  @NonNull
  public final ParentLinearLayout parentLinearLayout;

  @NonNull
  public final RelativeLayout rlContent;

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

  /**
   * Private; bind is the only caller and passes the same root object as both rootView and
   * parentLinearLayout.
   */
  private ViewItemPdgNetDeviceSetType2Binding(@NonNull ParentLinearLayout rootView,
      @NonNull ImageView ivNetDropdown, @NonNull ParentLinearLayout parentLinearLayout,
      @NonNull RelativeLayout rlContent, @NonNull TextView tvAddress, @NonNull TextView tvContent,
      @NonNull TextView tvName, @NonNull TextView tvSave, @NonNull TextView tvUpdateTime) {
    this.rootView = rootView;
    this.ivNetDropdown = ivNetDropdown;
    this.parentLinearLayout = parentLinearLayout;
    this.rlContent = rlContent;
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
  public static ViewItemPdgNetDeviceSetType2Binding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the inflated root receives no layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewItemPdgNetDeviceSetType2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false in this call so that adding can be done explicitly below; that step
    // dereferences parent, so attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.view_item_pdg_net_device_set_type2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewItemPdgNetDeviceSetType2Binding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    // Order is iv_net_dropdown, root cast, rl_content, tv_address, tv_content, tv_name, tv_save,
    // tv_update_time. With tv_name and tv_update_time both absent, tv_name is reported.
    missingId: {
      id = R.id.iv_net_dropdown;
      ImageView ivNetDropdown = ViewBindings.findChildViewById(rootView, id);
      if (ivNetDropdown == null) {
        break missingId;
      }

      // The root is taken by cast because findChildViewById searches only beneath it. A root that
      // is not a ParentLinearLayout throws ClassCastException here, once the dropdown image has
      // been found.
      ParentLinearLayout parentLinearLayout = (ParentLinearLayout) rootView;

      id = R.id.rl_content;
      RelativeLayout rlContent = ViewBindings.findChildViewById(rootView, id);
      if (rlContent == null) {
        break missingId;
      }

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
      // Last lookup; reaching the constructor below means all six id lookups succeeded and none of
      // the fields can be null.
      TextView tvUpdateTime = ViewBindings.findChildViewById(rootView, id);
      if (tvUpdateTime == null) {
        break missingId;
      }

      return new ViewItemPdgNetDeviceSetType2Binding((ParentLinearLayout) rootView, ivNetDropdown,
          parentLinearLayout, rlContent, tvAddress, tvContent, tvName, tvSave, tvUpdateTime);
    }
    // getResourceName expands the id kept from the failed step into its full resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
