/*
 * Wraps one inflated menu row whose root is a ShadowLayout and exposes its two ImageViews and two
 * TextViews as final fields. Both inflate overloads end in bind. bind looks up each child by id
 * and throws at the first one missing, so the private constructor only ever receives a fully
 * resolved tree.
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

import com.lihang.ShadowLayout;
import com.norverio.pump.R;

/**
 * A view binding for the {@code view_item_net_device_menu_list.xml} layout.
 * Contains ImageView and TextViews for displaying menu items.
 * @see androidx.viewbinding.ViewBinding
 */
public final class ViewItemNetDeviceMenuListBinding implements ViewBinding {
  /**
   * Same object that getRoot returns; bind casts the root view to ShadowLayout to fill it.
   */
  @NonNull
  private final ShadowLayout rootView;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final ImageView ivJump;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvName;

  private ViewItemNetDeviceMenuListBinding(@NonNull ShadowLayout rootView,
      @NonNull ImageView ivIcon, @NonNull ImageView ivJump, @NonNull TextView tvContent,
      @NonNull TextView tvName) {
    this.rootView = rootView;
    this.ivIcon = ivIcon;
    this.ivJump = ivJump;
    this.tvContent = tvContent;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public ShadowLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewItemNetDeviceMenuListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewItemNetDeviceMenuListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root. Attaching is
    // done by hand below, so attachToParent set to true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.view_item_net_device_menu_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewItemNetDeviceMenuListBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    // Children are checked in the order iv_icon, iv_jump, tv_content, tv_name. If both iv_jump and
    // tv_name are absent, the message names iv_jump.
    missingId: {
      id = R.id.iv_icon;
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.iv_jump;
      ImageView ivJump = ViewBindings.findChildViewById(rootView, id);
      if (ivJump == null) {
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

      // A root that is not a ShadowLayout throws ClassCastException here, and only after all four
      // children were found.
      return new ViewItemNetDeviceMenuListBinding((ShadowLayout) rootView, ivIcon, ivJump,
          tvContent, tvName);
    }
    // getResourceName turns the numeric id of the first missing view into its full resource name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
