/*
 * Binds the root LinearLayout of view_item_address_selector to its ImageView item_address_img and
 * TextView item_address_tv, reached through inflate or, for an existing root, through bind
 * directly.
 */
package com.norverio.pump.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norverio.pump.R;

public final class ViewItemAddressSelectorBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final ImageView itemAddressImg;

  public final TextView itemAddressTv;

  private ViewItemAddressSelectorBinding(LinearLayout rootView, ImageView itemAddressImg,
      TextView itemAddressTv) {
    this.rootView = rootView;
    this.itemAddressImg = itemAddressImg;
    this.itemAddressTv = itemAddressTv;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static ViewItemAddressSelectorBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true needs a non-null parent, since addView is called on it after inflation.
   */
  public static ViewItemAddressSelectorBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_item_address_selector, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up the image before the text, so when both are absent the exception names
   * item_address_img.
   */
  public static ViewItemAddressSelectorBinding bind(View rootView) {
    // Leaves the block with id set to the first view that was not found.
    int id;
    missingId: {
      id = R.id.item_address_img;
      ImageView itemAddressImg = ViewBindings.findChildViewById(rootView, id);
      if (itemAddressImg == null) {
        break missingId;
      }

      id = R.id.item_address_tv;
      TextView itemAddressTv = ViewBindings.findChildViewById(rootView, id);
      if (itemAddressTv == null) {
        break missingId;
      }

      // Constructed only after both lookups succeed, so neither public field is ever null; a root
      // that is not a LinearLayout fails the cast with ClassCastException.
      return new ViewItemAddressSelectorBinding((LinearLayout) rootView, itemAddressImg,
          itemAddressTv);
    }
    // The message carries the resource name of the missing id, not its number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
