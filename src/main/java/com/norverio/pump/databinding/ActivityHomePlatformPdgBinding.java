/*
 * Binds the activity_home_platform_pdg layout, whose root is itself a SmartRefreshLayout holding
 * two text views. The inflate overloads produce the root detached and pass it to bind. bind casts
 * the root first, then requires both text views and throws with the missing id's resource name if
 * one is absent. rootView and smartRefreshLayout end up pointing at the same object.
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
import com.norverio.pump.widget.SingleLineZoomTextView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class ActivityHomePlatformPdgBinding implements ViewBinding {
  @NonNull
  private final SmartRefreshLayout rootView;

  /**
   * Same object as rootView, exposed publicly under the refresh layout type.
   */
  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  @NonNull
  public final TextView tvTotalFlow;

  /**
   * The view under tv_total_m must be a SingleLineZoomTextView, because the generic lookup result
   * is cast to that type when assigned in bind.
   */
  @NonNull
  public final SingleLineZoomTextView tvTotalM;

  private ActivityHomePlatformPdgBinding(@NonNull SmartRefreshLayout rootView,
      @NonNull SmartRefreshLayout smartRefreshLayout, @NonNull TextView tvTotalFlow,
      @NonNull SingleLineZoomTextView tvTotalM) {
    this.rootView = rootView;
    this.smartRefreshLayout = smartRefreshLayout;
    this.tvTotalFlow = tvTotalFlow;
    this.tvTotalM = tvTotalM;
  }

  @Override
  @NonNull
  public SmartRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHomePlatformPdgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHomePlatformPdgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached, so the returned root is the layout's own SmartRefreshLayout, and a parent
    // only contributes layout params.
    View root = inflater.inflate(R.layout.activity_home_platform_pdg, parent, false);
    // Attaching with a null parent throws a NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHomePlatformPdgBinding bind(@NonNull View rootView) {
    // The root view itself is the refresh layout.
    SmartRefreshLayout smartRefreshLayout = (SmartRefreshLayout) rootView;

    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // The root cast above runs first, so a root of the wrong type raises ClassCastException
      // before any missing-view check.
      id = R.id.tv_total_flow;
      TextView tvTotalFlow = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalFlow == null) {
        break missingId;
      }

      id = R.id.tv_total_m;
      SingleLineZoomTextView tvTotalM = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalM == null) {
        break missingId;
      }

      // The one cast view fills both the private root and the public smartRefreshLayout field.
      return new ActivityHomePlatformPdgBinding((SmartRefreshLayout) rootView, smartRefreshLayout,
          tvTotalFlow, tvTotalM);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
