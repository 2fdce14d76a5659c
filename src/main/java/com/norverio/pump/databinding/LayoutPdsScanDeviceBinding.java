/*
 * Wraps layout_pds_scan_device in a typed holder. inflate builds the tree, and bind pulls out an
 * edit text, two image views and a text view, looking them up in the order et_sn, iv_icon,
 * iv_scan, tv_type. It builds the holder only after all four lookups succeed. getRoot exposes the
 * ConstraintLayout that holds them. The first id not found stops the lookups and raises an
 * exception that names it.
 */
package com.norverio.pump.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norverio.pump.R;

public final class LayoutPdsScanDeviceBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditText etSn;

  @NonNull
  public final AppCompatImageView ivIcon;

  @NonNull
  public final ImageView ivScan;

  @NonNull
  public final AppCompatTextView tvType;

  private LayoutPdsScanDeviceBinding(@NonNull ConstraintLayout rootView, @NonNull EditText etSn,
      @NonNull AppCompatImageView ivIcon, @NonNull ImageView ivScan,
      @NonNull AppCompatTextView tvType) {
    this.rootView = rootView;
    this.etSn = etSn;
    this.ivIcon = ivIcon;
    this.ivScan = ivScan;
    this.tvType = tvType;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPdsScanDeviceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPdsScanDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root gets parent's layout params but is not attached here; addView attaches it only when
    // asked, and then parent must be non-null.
    View root = inflater.inflate(R.layout.layout_pds_scan_device, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPdsScanDeviceBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first missing view.
    int id;
    missingId: {
      id = R.id.et_sn;
      EditText etSn = ViewBindings.findChildViewById(rootView, id);
      if (etSn == null) {
        break missingId;
      }

      id = R.id.iv_icon;
      AppCompatImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.iv_scan;
      ImageView ivScan = ViewBindings.findChildViewById(rootView, id);
      if (ivScan == null) {
        break missingId;
      }

      id = R.id.tv_type;
      AppCompatTextView tvType = ViewBindings.findChildViewById(rootView, id);
      if (tvType == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded; the cast requires the layout's top element to be
      // a ConstraintLayout.
      return new LayoutPdsScanDeviceBinding((ConstraintLayout) rootView, etSn, ivIcon, ivScan,
          tvType);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
