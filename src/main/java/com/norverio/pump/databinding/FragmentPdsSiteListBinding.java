/*
 * Binds the fragment_pds_site_list layout: a LinearLayout root holding a RecyclerView, a
 * SmartRefreshLayout and two included sub-layouts. bind finds the four children in order and wraps
 * each include in its own binding, so callers reach the include's views through viewNoData and
 * viewSiteParamChoose. The first absent id aborts with an exception that names it.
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

public final class FragmentPdsSiteListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  /**
   * Holds the binding of the include rather than its bare view. The view found under view_no_data
   * is what that binding is built from.
   */
  @NonNull
  public final ViewAlarmNoDataBinding viewNoData;

  @NonNull
  public final ViewSiteParamChooseBinding viewSiteParamChoose;

  private FragmentPdsSiteListBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView recyclerView, @NonNull SmartRefreshLayout smartRefreshLayout,
      @NonNull ViewAlarmNoDataBinding viewNoData,
      @NonNull ViewSiteParamChooseBinding viewSiteParamChoose) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.smartRefreshLayout = smartRefreshLayout;
    this.viewNoData = viewNoData;
    this.viewSiteParamChoose = viewSiteParamChoose;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPdsSiteListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPdsSiteListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached. attachToParent then adds the root by hand, which needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.fragment_pds_site_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPdsSiteListBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.smartRefreshLayout;
      SmartRefreshLayout smartRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (smartRefreshLayout == null) {
        break missingId;
      }

      id = R.id.view_no_data;
      View viewNoData = ViewBindings.findChildViewById(rootView, id);
      if (viewNoData == null) {
        break missingId;
      }
      // The include is bound right after it is found and before the next lookup. Any failure in
      // this nested bind happens before view_site_param_choose is looked up.
      ViewAlarmNoDataBinding binding_viewNoData = ViewAlarmNoDataBinding.bind(viewNoData);

      id = R.id.view_site_param_choose;
      View viewSiteParamChoose = ViewBindings.findChildViewById(rootView, id);
      if (viewSiteParamChoose == null) {
        break missingId;
      }
      ViewSiteParamChooseBinding binding_viewSiteParamChoose = ViewSiteParamChooseBinding.bind(viewSiteParamChoose);

      return new FragmentPdsSiteListBinding((LinearLayout) rootView, recyclerView,
          smartRefreshLayout, binding_viewNoData, binding_viewSiteParamChoose);
    }
    // Reached only through a break, with id holding the lookup that returned null. For example, it
    // holds view_site_param_choose when the other three views were found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
