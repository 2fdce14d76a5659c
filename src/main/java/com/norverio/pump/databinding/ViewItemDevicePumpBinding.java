/*
 * Binds the view_item_device_pump layout, a LinearLayout with the ImageView iv_jump and the
 * TextView tv_name, and returns the binding only when both children exist under the root.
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

public final class ViewItemDevicePumpBinding implements ViewBinding {
  private final LinearLayout rootView;

  /**
   * Typed as ImageView, so a view of another class under iv_jump makes the assignment in bind
   * throw ClassCastException.
   */
  public final ImageView ivJump;

  public final TextView tvName;

  private ViewItemDevicePumpBinding(LinearLayout rootView, ImageView ivJump, TextView tvName) {
    this.rootView = rootView;
    this.ivJump = ivJump;
    this.tvName = tvName;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Returns a detached root; the caller adds it to a hierarchy itself.
   */
  public static ViewItemDevicePumpBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ViewItemDevicePumpBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_item_device_pump, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ViewItemDevicePumpBinding bind(View rootView) {
    // Leaves the block with id set to the first view that was not found.
    int id;
    missingId: {
      id = R.id.iv_jump;
      ImageView ivJump = ViewBindings.findChildViewById(rootView, id);
      if (ivJump == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // rootView itself is cast to LinearLayout here, not looked up, so a wrong root type is not
      // covered by the missing-view message.
      return new ViewItemDevicePumpBinding((LinearLayout) rootView, ivJump, tvName);
    }
    // id is the last value assigned before the break: iv_jump if the image is missing, otherwise
    // tv_name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
