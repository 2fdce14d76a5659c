/*
 * Binds the parameter-menu screen: a device-info section and a title section, each wrapped in its
 * own binding class, plus a RecyclerView and a SmartRefreshLayout under a LinearLayout root. The
 * inflate overloads build the view tree from the layout and forward it to bind, which resolves all
 * four children before calling the private constructor, so every field of an instance is set.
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

public final class ActivityVmParamSetMenuBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LayoutVmDeviceInfoPart1Binding deviceInfo;

  @NonNull
  public final RecyclerView rvParamMenu;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  /**
   * A binding for the included title section, so its child views are reached through this field.
   */
  @NonNull
  public final ViewTitleBinding title;

  private ActivityVmParamSetMenuBinding(@NonNull LinearLayout rootView,
      @NonNull LayoutVmDeviceInfoPart1Binding deviceInfo, @NonNull RecyclerView rvParamMenu,
      @NonNull SmartRefreshLayout smartRefreshLayout, @NonNull ViewTitleBinding title) {
    this.rootView = rootView;
    this.deviceInfo = deviceInfo;
    this.rvParamMenu = rvParamMenu;
    this.smartRefreshLayout = smartRefreshLayout;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVmParamSetMenuBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as passing a null parent with attachToParent false: no container layout params and no
    // attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVmParamSetMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_vm_param_set_menu, parent, false);
    if (attachToParent) {
      // Throws NullPointerException if parent is null here; inflate itself never attaches, so this
      // is the only place the root joins the parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVmParamSetMenuBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    // The id of each lookup is kept in id before the search, so the code after the block can
    // report which of the four came back null, the first one in written order.
    missingId: {
      id = R.id.device_info;
      View deviceInfo = ViewBindings.findChildViewById(rootView, id);
      if (deviceInfo == null) {
        break missingId;
      }
      // Wraps the found device_info view in its own binding; the raw view is not kept in a field.
      LayoutVmDeviceInfoPart1Binding binding_deviceInfo = LayoutVmDeviceInfoPart1Binding.bind(deviceInfo);

      id = R.id.rv_param_menu;
      RecyclerView rvParamMenu = ViewBindings.findChildViewById(rootView, id);
      if (rvParamMenu == null) {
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

      return new ActivityVmParamSetMenuBinding((LinearLayout) rootView, binding_deviceInfo,
          rvParamMenu, smartRefreshLayout, binding_title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
