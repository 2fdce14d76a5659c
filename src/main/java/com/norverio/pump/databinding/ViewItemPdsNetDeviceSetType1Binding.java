/*
 * Binds the view_item_pds_net_device_set_type1 layout: a PointLimitEditText for input, six text
 * views and a ParentLinearLayout root. The inflate overloads build the layout and call bind, which
 * finds each child in order, casts the root and fills the final fields once through the private
 * constructor. bind also serves callers that inflated the root themselves. A missing child stops
 * bind with a NullPointerException naming that view.
 */
package com.norverio.pump.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norverio.pump.R;
import com.norverio.pump.widget.ParentLinearLayout;
import com.norverio.pump.widget.PointLimitEditText;

public final class ViewItemPdsNetDeviceSetType1Binding implements ViewBinding {
  @NonNull
  private final ParentLinearLayout rootView;

  @NonNull
  public final PointLimitEditText etContent;

  /**
   * Same object as rootView and getRoot.
   */
  @NonNull
  public final ParentLinearLayout parentLinearLayout;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvRange;

  @NonNull
  public final TextView tvSave;

  @NonNull
  public final TextView tvUnit;

  @NonNull
  public final TextView tvUpdateTime;

  private ViewItemPdsNetDeviceSetType1Binding(@NonNull ParentLinearLayout rootView,
      @NonNull PointLimitEditText etContent, @NonNull ParentLinearLayout parentLinearLayout,
      @NonNull TextView tvAddress, @NonNull TextView tvName, @NonNull TextView tvRange,
      @NonNull TextView tvSave, @NonNull TextView tvUnit, @NonNull TextView tvUpdateTime) {
    this.rootView = rootView;
    this.etContent = etContent;
    this.parentLinearLayout = parentLinearLayout;
    this.tvAddress = tvAddress;
    this.tvName = tvName;
    this.tvRange = tvRange;
    this.tvSave = tvSave;
    this.tvUnit = tvUnit;
    this.tvUpdateTime = tvUpdateTime;
  }

  @Override
  @NonNull
  public ParentLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewItemPdsNetDeviceSetType1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewItemPdsNetDeviceSetType1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params, and addView below attaches the view. A true
    // attachToParent therefore needs a non-null parent.
    View root = inflater.inflate(R.layout.view_item_pds_net_device_set_type1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewItemPdsNetDeviceSetType1Binding bind(@NonNull View rootView) {
    // The first child view that is not found leaves the block and its ID is reported.
    int id;
    missingId: {
      // The result is assigned as a PointLimitEditText, so a view of another class under
      // et_content throws ClassCastException instead of being bound.
      id = R.id.et_content;
      PointLimitEditText etContent = ViewBindings.findChildViewById(rootView, id);
      if (etContent == null) {
        break missingId;
      }

      // The root cast runs only after et_content was found. A missing et_content is reported first
      // even if the root has the wrong type.
      ParentLinearLayout parentLinearLayout = (ParentLinearLayout) rootView;

      id = R.id.tv_address;
      TextView tvAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // Later lookups keep the order tv_address, tv_name, tv_range, tv_save, tv_unit,
      // tv_update_time. With tv_range and tv_unit both absent, the message names tv_range.
      id = R.id.tv_range;
      TextView tvRange = ViewBindings.findChildViewById(rootView, id);
      if (tvRange == null) {
        break missingId;
      }

      id = R.id.tv_save;
      TextView tvSave = ViewBindings.findChildViewById(rootView, id);
      if (tvSave == null) {
        break missingId;
      }

      id = R.id.tv_unit;
      TextView tvUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvUnit == null) {
        break missingId;
      }

      id = R.id.tv_update_time;
      TextView tvUpdateTime = ViewBindings.findChildViewById(rootView, id);
      if (tvUpdateTime == null) {
        break missingId;
      }

      // Argument order must match the constructor. Six of the parameters are TextViews, so a swap
      // would compile yet bind the wrong view.
      return new ViewItemPdsNetDeviceSetType1Binding((ParentLinearLayout) rootView, etContent,
          parentLinearLayout, tvAddress, tvName, tvRange, tvSave, tvUnit, tvUpdateTime);
    }
    // id is left at the lookup that failed, so the message carries that view's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
