/*
 * Binds the activity_pds_alarm_log layout, rooted in a LinearLayout, to an object exposing its
 * required views and the title include as a ViewTitleBinding. Callers inflate through either
 * inflate method or pass an existing root to bind. bind checks each id in a fixed order and throws
 * a NullPointerException naming the first one absent, so a returned instance has every field set.
 */
package com.norverio.pump.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norverio.pump.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class ActivityPdsAlarmLogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout layoutDeviceSn;

  @NonNull
  public final RecyclerView rvRecords;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  /**
   * Wrapped binding of the included title layout; its own views are reached through it, not looked
   * up here.
   */
  @NonNull
  public final ViewTitleBinding title;

  @NonNull
  public final AppCompatTextView tvDeviceNum;

  @NonNull
  public final AppCompatTextView tvDeviceSn;

  @NonNull
  public final View view5;

  private ActivityPdsAlarmLogBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout layoutDeviceSn, @NonNull RecyclerView rvRecords,
      @NonNull SmartRefreshLayout smartRefreshLayout, @NonNull ViewTitleBinding title,
      @NonNull AppCompatTextView tvDeviceNum, @NonNull AppCompatTextView tvDeviceSn,
      @NonNull View view5) {
    this.rootView = rootView;
    this.layoutDeviceSn = layoutDeviceSn;
    this.rvRecords = rvRecords;
    this.smartRefreshLayout = smartRefreshLayout;
    this.title = title;
    this.tvDeviceNum = tvDeviceNum;
    this.tvDeviceSn = tvDeviceSn;
    this.view5 = view5;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPdsAlarmLogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPdsAlarmLogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is kept false so that bind always receives the layout's root and not the
    // parent; a true attachToParent with a null parent throws at addView.
    View root = inflater.inflate(R.layout.activity_pds_alarm_log, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPdsAlarmLogBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one ends the search.
    int id;
    // A break exits to the throw that follows this block while id still holds the failing lookup,
    // so the reported name is always the first missing view in this order.
    missingId: {
      id = R.id.layout_device_sn;
      LinearLayout layoutDeviceSn = ViewBindings.findChildViewById(rootView, id);
      if (layoutDeviceSn == null) {
        break missingId;
      }

      id = R.id.rv_records;
      RecyclerView rvRecords = ViewBindings.findChildViewById(rootView, id);
      if (rvRecords == null) {
        break missingId;
      }

      id = R.id.smart_refresh_layout;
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

      id = R.id.tv_device_num;
      AppCompatTextView tvDeviceNum = ViewBindings.findChildViewById(rootView, id);
      if (tvDeviceNum == null) {
        break missingId;
      }

      id = R.id.tv_device_sn;
      AppCompatTextView tvDeviceSn = ViewBindings.findChildViewById(rootView, id);
      if (tvDeviceSn == null) {
        break missingId;
      }

      // Last lookup: if only view5 were absent, every earlier view would be found and the message
      // would end in id/view5.
      id = R.id.view5;
      View view5 = ViewBindings.findChildViewById(rootView, id);
      if (view5 == null) {
        break missingId;
      }

      // The cast needs the root element to be a LinearLayout; the constructor's parameters are
      // positional and must match this argument order.
      return new ActivityPdsAlarmLogBinding((LinearLayout) rootView, layoutDeviceSn, rvRecords,
          smartRefreshLayout, binding_title, tvDeviceNum, tvDeviceSn, view5);
    }
    // Resolves the failing id to its package:id/entry name, so the exception message names the
    // missing view rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
