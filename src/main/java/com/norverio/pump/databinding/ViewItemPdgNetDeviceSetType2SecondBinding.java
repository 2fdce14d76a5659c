/*
 * Holds typed references to the views of the view_item_pdg_net_device_set_type2_second layout, so
 * callers reach them without repeated lookups. Either inflate overload builds the layout and hands
 * its root to bind, and bind can also be called alone on a root inflated elsewhere. bind finds
 * each required child, casts the root and passes everything to the private constructor, so an
 * instance only exists once every view was found.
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

public final class ViewItemPdgNetDeviceSetType2SecondBinding implements ViewBinding {
  /**
   * Same object as parentLinearLayout, because bind casts the one root into both.
   */
  @NonNull
  private final ParentLinearLayout rootView;

  @NonNull
  public final ImageView ivNetDropdown;

  @NonNull
  public final ParentLinearLayout parentLinearLayout;

  @NonNull
  public final RelativeLayout rlContent;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvName;

  private ViewItemPdgNetDeviceSetType2SecondBinding(@NonNull ParentLinearLayout rootView,
      @NonNull ImageView ivNetDropdown, @NonNull ParentLinearLayout parentLinearLayout,
      @NonNull RelativeLayout rlContent, @NonNull TextView tvContent, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.ivNetDropdown = ivNetDropdown;
    this.parentLinearLayout = parentLinearLayout;
    this.rlContent = rlContent;
    this.tvContent = tvContent;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public ParentLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewItemPdgNetDeviceSetType2SecondBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewItemPdgNetDeviceSetType2SecondBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach even when attachToParent is true, so parent only supplies
    // layout params and addView does the attaching. A true attachToParent therefore needs a
    // non-null parent, or addView throws.
    View root = inflater.inflate(R.layout.view_item_pdg_net_device_set_type2_second, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewItemPdgNetDeviceSetType2SecondBinding bind(@NonNull View rootView) {
    // The first child view that is not found leaves the block and its ID is reported.
    int id;
    missingId: {
      id = R.id.iv_net_dropdown;
      ImageView ivNetDropdown = ViewBindings.findChildViewById(rootView, id);
      if (ivNetDropdown == null) {
        break missingId;
      }

      // The cast runs only after iv_net_dropdown was found. If that child is missing, the
      // NullPointerException is thrown before a wrongly typed root could raise ClassCastException.
      ParentLinearLayout parentLinearLayout = (ParentLinearLayout) rootView;

      id = R.id.rl_content;
      RelativeLayout rlContent = ViewBindings.findChildViewById(rootView, id);
      if (rlContent == null) {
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

      return new ViewItemPdgNetDeviceSetType2SecondBinding((ParentLinearLayout) rootView,
          ivNetDropdown, parentLinearLayout, rlContent, tvContent, tvName);
    }
    // For example, a layout without rl_content leaves id at R.id.rl_content, so the message
    // carries that entry's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
