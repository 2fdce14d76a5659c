/*
 * Binds the view_item_net_device_error_data layout, whose root is a ParentLinearLayout, to the
 * LinearLayout ll_name and the four TextViews tv_address, tv_content, tv_name and tv_time. Unlike
 * the other children, parentLinearLayout is not looked up by id: bind casts the root itself, so
 * that field and getRoot return the same object. inflate and bind otherwise find every view or
 * throw NullPointerException naming the first missing id.
 */
package com.norverio.pump.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norverio.pump.R;
import com.norverio.pump.widget.ParentLinearLayout;

public final class ViewItemNetDeviceErrorDataBinding implements ViewBinding {
  private final ParentLinearLayout rootView;

  public final LinearLayout llName;

  /**
   * Same object as rootView, kept as a separate field.
   */
  public final ParentLinearLayout parentLinearLayout;

  public final TextView tvAddress;

  public final TextView tvContent;

  public final TextView tvName;

  public final TextView tvTime;

  private ViewItemNetDeviceErrorDataBinding(ParentLinearLayout rootView, LinearLayout llName,
      ParentLinearLayout parentLinearLayout, TextView tvAddress, TextView tvContent, TextView tvName,
      TextView tvTime) {
    this.rootView = rootView;
    this.llName = llName;
    this.parentLinearLayout = parentLinearLayout;
    this.tvAddress = tvAddress;
    this.tvContent = tvContent;
    this.tvName = tvName;
    this.tvTime = tvTime;
  }

  @Override
  public ParentLinearLayout getRoot() {
    return rootView;
  }

  public static ViewItemNetDeviceErrorDataBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A null parent is valid only with attachToParent false; otherwise addView throws
   * NullPointerException.
   */
  public static ViewItemNetDeviceErrorDataBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_item_net_device_error_data, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ViewItemNetDeviceErrorDataBinding bind(View rootView) {
    // Leaves the block with id set to the first view that was not found.
    int id;
    missingId: {
      id = R.id.ll_name;
      LinearLayout llName = ViewBindings.findChildViewById(rootView, id);
      if (llName == null) {
        break missingId;
      }

      // Cast between the ll_name and tv_address lookups, so a root of another class throws
      // ClassCastException before the remaining TextViews are checked, and this view can never be
      // the one reported as missing.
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

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      return new ViewItemNetDeviceErrorDataBinding((ParentLinearLayout) rootView, llName,
          parentLinearLayout, tvAddress, tvContent, tvName, tvTime);
    }
    // id names the first absent view among ll_name, tv_address, tv_content, tv_name and tv_time,
    // checked in that order.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
