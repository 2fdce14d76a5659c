/*
 * Inflates the view_device_status layout, or wraps a copy that is already inflated, and exposes
 * four ImageViews from under its LinearLayout root. Every path to an instance goes through bind.
 * bind looks up iv_error, iv_offline, iv_run and iv_stop in that order and throws a
 * NullPointerException naming the first one that is absent.
 */
package com.norverio.pump.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norverio.pump.R;

public final class ViewDeviceStatusBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivError;

  @NonNull
  public final ImageView ivOffline;

  @NonNull
  public final ImageView ivRun;

  @NonNull
  public final ImageView ivStop;

  private ViewDeviceStatusBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivError,
      @NonNull ImageView ivOffline, @NonNull ImageView ivRun, @NonNull ImageView ivStop) {
    this.rootView = rootView;
    this.ivError = ivError;
    this.ivOffline = ivOffline;
    this.ivRun = ivRun;
    this.ivStop = ivStop;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewDeviceStatusBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds a detached tree that gets no layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewDeviceStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not passed on to inflate, so root is always the layout root. When the flag
    // is true, the view is added to parent afterwards, and parent must not be null.
    View root = inflater.inflate(R.layout.view_device_status, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewDeviceStatusBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // For example, if iv_error and iv_offline exist but iv_run does not, id is left at R.id.iv_run
    // and the message names com.norverio.pump:id/iv_run. iv_stop is then never looked up.
    missingId: {
      id = R.id.iv_error;
      ImageView ivError = ViewBindings.findChildViewById(rootView, id);
      if (ivError == null) {
        break missingId;
      }

      id = R.id.iv_offline;
      ImageView ivOffline = ViewBindings.findChildViewById(rootView, id);
      if (ivOffline == null) {
        break missingId;
      }

      id = R.id.iv_run;
      ImageView ivRun = ViewBindings.findChildViewById(rootView, id);
      if (ivRun == null) {
        break missingId;
      }

      id = R.id.iv_stop;
      ImageView ivStop = ViewBindings.findChildViewById(rootView, id);
      if (ivStop == null) {
        break missingId;
      }

      // A root that is not a LinearLayout throws ClassCastException here, after all four children
      // were found.
      return new ViewDeviceStatusBinding((LinearLayout) rootView, ivError, ivOffline, ivRun, ivStop);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
