/*
 * Gives typed access to the fragment_home_platform_vm layout, whose root is a SmartRefreshLayout.
 * inflate creates the tree and passes the root to bind. bind looks up four views, wraps the
 * run_status child in its own ViewHomePieChartPdgBinding, and reuses the root itself as the
 * smartRefreshLayout field. The first view not found ends binding with a NullPointerException
 * naming its id.
 */
package com.norverio.pump.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norverio.pump.R;
import com.norverio.pump.widget.SingleLineZoomTextView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class FragmentHomePlatformVmBinding implements ViewBinding {
  @NonNull
  private final SmartRefreshLayout rootView;

  @NonNull
  public final AppCompatTextView appCompatTextView17;

  @NonNull
  public final LinearLayout linearLayout;

  /**
   * A nested binding for the run_status child rather than a view; its views are reached through
   * it.
   */
  @NonNull
  public final ViewHomePieChartPdgBinding runStatus;

  /**
   * Always the same object as rootView.
   */
  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  @NonNull
  public final TextView tvTotalFlow;

  @NonNull
  public final SingleLineZoomTextView tvTotalM;

  private FragmentHomePlatformVmBinding(@NonNull SmartRefreshLayout rootView,
      @NonNull AppCompatTextView appCompatTextView17, @NonNull LinearLayout linearLayout,
      @NonNull ViewHomePieChartPdgBinding runStatus,
      @NonNull SmartRefreshLayout smartRefreshLayout, @NonNull TextView tvTotalFlow,
      @NonNull SingleLineZoomTextView tvTotalM) {
    this.rootView = rootView;
    this.appCompatTextView17 = appCompatTextView17;
    this.linearLayout = linearLayout;
    this.runStatus = runStatus;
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
  public static FragmentHomePlatformVmBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomePlatformVmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is this layout's root; the attachment below needs
    // a non-null parent.
    View root = inflater.inflate(R.layout.fragment_home_platform_vm, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomePlatformVmBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.appCompatTextView17;
      AppCompatTextView appCompatTextView17 = ViewBindings.findChildViewById(rootView, id);
      if (appCompatTextView17 == null) {
        break missingId;
      }

      id = R.id.linearLayout;
      LinearLayout linearLayout = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout == null) {
        break missingId;
      }

      id = R.id.run_status;
      // Found as a plain View because it is only used to build the nested binding on the next
      // line.
      View runStatus = ViewBindings.findChildViewById(rootView, id);
      if (runStatus == null) {
        break missingId;
      }
      // Any exception from the nested bind passes out of this method before the remaining views
      // are checked.
      ViewHomePieChartPdgBinding binding_runStatus = ViewHomePieChartPdgBinding.bind(runStatus);

      // The root is not searched for; it is cast directly, so a root of another type throws
      // ClassCastException here, before tv_total_flow and tv_total_m are looked up.
      SmartRefreshLayout smartRefreshLayout = (SmartRefreshLayout) rootView;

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

      // rootView and smartRefreshLayout are passed the same object.
      return new FragmentHomePlatformVmBinding((SmartRefreshLayout) rootView, appCompatTextView17,
          linearLayout, binding_runStatus, smartRefreshLayout, tvTotalFlow, tvTotalM);
    }
    // For example, if only tv_total_m is missing, id is R.id.tv_total_m here because it was set
    // just before that failed lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
