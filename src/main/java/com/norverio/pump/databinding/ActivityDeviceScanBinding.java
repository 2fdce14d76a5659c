/*
 * Binds the activity_device_scan layout, whose root must be a LinearLayout, to three typed fields:
 * a Button, an ImageView and an AutoCompleteTextView. Either inflate overload builds the tree and
 * calls bind. bind resolves next_btn, scan_iv and tv_sn in that order and throws on the first one
 * missing, so an instance only ever exists with all three set.
 */
package com.norverio.pump.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norverio.pump.R;

public final class ActivityDeviceScanBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button nextBtn;

  @NonNull
  public final ImageView scanIv;

  /**
   * Declared as AutoCompleteTextView, so the view under tv_sn must be that class or a subclass, or
   * the lookup's assignment fails with ClassCastException.
   */
  @NonNull
  public final AutoCompleteTextView tvSn;

  /**
   * Private, so instances come only from bind, after every argument has passed its null check.
   */
  private ActivityDeviceScanBinding(@NonNull LinearLayout rootView, @NonNull Button nextBtn,
      @NonNull ImageView scanIv, @NonNull AutoCompleteTextView tvSn) {
    this.rootView = rootView;
    this.nextBtn = nextBtn;
    this.scanIv = scanIv;
    this.tvSn = tvSn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDeviceScanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDeviceScanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false returns the layout's own root, which is what bind needs. Attaching, if
    // requested, follows as a separate step.
    View root = inflater.inflate(R.layout.activity_device_scan, parent, false);
    // parent must be non-null when attachToParent is true, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDeviceScanBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block so its ID can be reported.
    int id;
    missingId: {
      id = R.id.next_btn;
      Button nextBtn = ViewBindings.findChildViewById(rootView, id);
      if (nextBtn == null) {
        break missingId;
      }

      id = R.id.scan_iv;
      ImageView scanIv = ViewBindings.findChildViewById(rootView, id);
      if (scanIv == null) {
        break missingId;
      }

      id = R.id.tv_sn;
      AutoCompleteTextView tvSn = ViewBindings.findChildViewById(rootView, id);
      if (tvSn == null) {
        break missingId;
      }

      return new ActivityDeviceScanBinding((LinearLayout) rootView, nextBtn, scanIv, tvSn);
    }
    // The message names the first missing view in check order, for example
    // "com.norverio.pump:id/scan_iv".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
