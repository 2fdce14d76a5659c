/*
 * Inflates or wraps the site_device_pop_menu layout and binds its LinearLayout root to three
 * required children: two LinearLayouts and a plain View. bind looks them up in the order
 * llAddDevice, llAlarm, viewLine1 and stops at the first one missing, so only that view is
 * reported even when later ones are also absent. Instances are made only through bind, which keeps
 * every field non-null.
 */
package com.norverio.pump.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norverio.pump.R;

public final class SiteDevicePopMenuBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llAddDevice;

  @NonNull
  public final LinearLayout llAlarm;

  @NonNull
  public final View viewLine1;

  private SiteDevicePopMenuBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llAddDevice, @NonNull LinearLayout llAlarm, @NonNull View viewLine1) {
    this.rootView = rootView;
    this.llAddDevice = llAddDevice;
    this.llAlarm = llAlarm;
    this.viewLine1 = viewLine1;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SiteDevicePopMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SiteDevicePopMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating detached returns the layout root rather than parent; adding it afterwards gives
    // the same tree as inflating attached, and needs parent to be non-null.
    View root = inflater.inflate(R.layout.site_device_pop_menu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SiteDevicePopMenuBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before each lookup so the error path after the block always names the
    // lookup that failed.
    missingId: {
      id = R.id.ll_add_device;
      LinearLayout llAddDevice = ViewBindings.findChildViewById(rootView, id);
      if (llAddDevice == null) {
        break missingId;
      }

      id = R.id.ll_alarm;
      LinearLayout llAlarm = ViewBindings.findChildViewById(rootView, id);
      if (llAlarm == null) {
        break missingId;
      }

      id = R.id.view_line1;
      // The result is typed as a plain View, so a view of any class with this ID satisfies the
      // lookup.
      View viewLine1 = ViewBindings.findChildViewById(rootView, id);
      if (viewLine1 == null) {
        break missingId;
      }

      return new SiteDevicePopMenuBinding((LinearLayout) rootView, llAddDevice, llAlarm, viewLine1);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
