/*
 * Binds the run-data screen: a RecyclerView and a SmartRefreshLayout plus two included sections,
 * device_info and title, each wrapped in its own binding class, all under a LinearLayout root. The
 * inflate overloads inflate the layout and pass the result to bind, which resolves the four
 * children in order and builds the binding only if none is missing.
 */
package com.norverio.pump.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norverio.pump.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class ActivityVmRunDataBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Holds the binding built from the device_info view, so the section's own children are reached
   * through it.
   */
  @NonNull
  public final LayoutVmDeviceInfoPart1Binding deviceInfo;

  @NonNull
  public final RecyclerView rvData;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  @NonNull
  public final ViewTitleBinding title;

  private ActivityVmRunDataBinding(@NonNull LinearLayout rootView,
      @NonNull LayoutVmDeviceInfoPart1Binding deviceInfo, @NonNull RecyclerView rvData,
      @NonNull SmartRefreshLayout smartRefreshLayout, @NonNull ViewTitleBinding title) {
    this.rootView = rootView;
    this.deviceInfo = deviceInfo;
    this.rvData = rvData;
    this.smartRefreshLayout = smartRefreshLayout;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVmRunDataBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVmRunDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false; a given parent only shapes the root's layout params, and the root is
    // added to it separately below.
    View root = inflater.inflate(R.layout.activity_vm_run_data, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVmRunDataBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    // Each id is written before its lookup; if, for example, device_info and rv_data are found but
    // smartRefreshLayout is not, id ends as R.id.smartRefreshLayout and the error below names it.
    missingId: {
      id = R.id.device_info;
      View deviceInfo = ViewBindings.findChildViewById(rootView, id);
      if (deviceInfo == null) {
        break missingId;
      }
      LayoutVmDeviceInfoPart1Binding binding_deviceInfo = LayoutVmDeviceInfoPart1Binding.bind(deviceInfo);

      id = R.id.rv_data;
      RecyclerView rvData = ViewBindings.findChildViewById(rootView, id);
      if (rvData == null) {
        break missingId;
      }

      id = R.id.smartRefreshLayout;
      SmartRefreshLayout smartRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (smartRefreshLayout == null) {
        break missingId;
      }

      id = R.id.title;
      View title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }
      ViewTitleBinding binding_title = ViewTitleBinding.bind(title);

      return new ActivityVmRunDataBinding((LinearLayout) rootView, binding_deviceInfo, rvData,
          smartRefreshLayout, binding_title);
    }
    // getResourceName gives the full package:id/entry name for the failing id, which the message
    // reports.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
