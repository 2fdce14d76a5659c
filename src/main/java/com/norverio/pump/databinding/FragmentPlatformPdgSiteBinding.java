/*
 * Binds the fragment_platform_pdg_site layout, a LinearLayout root with twelve required children.
 * These are three image views, four LinearLayout containers, a RecyclerView, a SwipeRefreshLayout,
 * two term text views and the view_no_data include. inflate creates the tree detached and passes
 * its root to bind, which looks up the children one by one in a fixed order. When all are found it
 * builds a holder whose final fields give direct typed access. The first missing id instead raises
 * an exception that carries that id's resource name.
 */
package com.norverio.pump.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norverio.pump.R;

public final class FragmentPlatformPdgSiteBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, typed as the layout's LinearLayout root.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView iv1;

  @NonNull
  public final ImageView iv2;

  @NonNull
  public final ImageView ivShare;

  @NonNull
  public final LinearLayout llAllChooseView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final LinearLayout rlChoose;

  @NonNull
  public final LinearLayout rlShareSite;

  @NonNull
  public final LinearLayout rlTerms;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final TextView tvTerm;

  @NonNull
  public final TextView tvTermShare;

  /**
   * Binding of the included no-data layout rather than its root view. Its inner views are reached
   * through this object.
   */
  @NonNull
  public final ViewAlarmNoDataBinding viewNoData;

  private FragmentPlatformPdgSiteBinding(@NonNull LinearLayout rootView, @NonNull ImageView iv1,
      @NonNull ImageView iv2, @NonNull ImageView ivShare, @NonNull LinearLayout llAllChooseView,
      @NonNull RecyclerView recyclerView, @NonNull LinearLayout rlChoose,
      @NonNull LinearLayout rlShareSite, @NonNull LinearLayout rlTerms,
      @NonNull SwipeRefreshLayout swipeRefreshLayout, @NonNull TextView tvTerm,
      @NonNull TextView tvTermShare, @NonNull ViewAlarmNoDataBinding viewNoData) {
    this.rootView = rootView;
    this.iv1 = iv1;
    this.iv2 = iv2;
    this.ivShare = ivShare;
    this.llAllChooseView = llAllChooseView;
    this.recyclerView = recyclerView;
    this.rlChoose = rlChoose;
    this.rlShareSite = rlShareSite;
    this.rlTerms = rlTerms;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.tvTerm = tvTerm;
    this.tvTermShare = tvTermShare;
    this.viewNoData = viewNoData;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPlatformPdgSiteBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attachment, so the root receives no container layout
    // parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPlatformPdgSiteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never passed to the inflater, so the returned view is always the layout
    // root that bind expects. A true flag with a null parent fails at addView.
    View root = inflater.inflate(R.layout.fragment_platform_pdg_site, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPlatformPdgSiteBinding bind(@NonNull View rootView) {
    int id;
    // Setting id before every lookup means a break always leaves id naming the lookup that failed.
    // Views found by earlier lookups are discarded.
    missingId: {
      id = R.id.iv1;
      ImageView iv1 = ViewBindings.findChildViewById(rootView, id);
      if (iv1 == null) {
        break missingId;
      }

      id = R.id.iv2;
      ImageView iv2 = ViewBindings.findChildViewById(rootView, id);
      if (iv2 == null) {
        break missingId;
      }

      id = R.id.iv_share;
      ImageView ivShare = ViewBindings.findChildViewById(rootView, id);
      if (ivShare == null) {
        break missingId;
      }

      id = R.id.ll_all_choose_view;
      LinearLayout llAllChooseView = ViewBindings.findChildViewById(rootView, id);
      if (llAllChooseView == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.rl_choose;
      LinearLayout rlChoose = ViewBindings.findChildViewById(rootView, id);
      if (rlChoose == null) {
        break missingId;
      }

      // The share-site container and its term text below are looked up like the rest. If any of
      // the twelve is missing, the whole binding aborts and there is no partial result.
      id = R.id.rl_share_site;
      LinearLayout rlShareSite = ViewBindings.findChildViewById(rootView, id);
      if (rlShareSite == null) {
        break missingId;
      }

      id = R.id.rl_terms;
      LinearLayout rlTerms = ViewBindings.findChildViewById(rootView, id);
      if (rlTerms == null) {
        break missingId;
      }

      id = R.id.swipeRefreshLayout;
      SwipeRefreshLayout swipeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      id = R.id.tv_term;
      TextView tvTerm = ViewBindings.findChildViewById(rootView, id);
      if (tvTerm == null) {
        break missingId;
      }

      id = R.id.tv_term_share;
      TextView tvTermShare = ViewBindings.findChildViewById(rootView, id);
      if (tvTermShare == null) {
        break missingId;
      }

      id = R.id.view_no_data;
      View viewNoData = ViewBindings.findChildViewById(rootView, id);
      if (viewNoData == null) {
        break missingId;
      }
      // The include's own bind runs only after the eleven direct lookups have succeeded.
      ViewAlarmNoDataBinding binding_viewNoData = ViewAlarmNoDataBinding.bind(viewNoData);

      // The root is cast to LinearLayout here. A different root type fails with ClassCastException
      // after every lookup has succeeded.
      return new FragmentPlatformPdgSiteBinding((LinearLayout) rootView, iv1, iv2, ivShare,
          llAllChooseView, recyclerView, rlChoose, rlShareSite, rlTerms, swipeRefreshLayout, tvTerm,
          tvTermShare, binding_viewNoData);
    }
    // Example: with every view present except tv_term_share, id holds R.id.tv_term_share and the
    // NullPointerException message ends with a name ending in id/tv_term_share.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
