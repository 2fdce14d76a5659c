/*
 * Maps the fragment_platform_vm_site layout, a LinearLayout root holding image icons, choice and
 * share rows, term labels, a RecyclerView and a SmartRefreshLayout, onto typed fields. Both
 * inflate overloads end in bind, which checks eleven children one after another and either builds
 * the instance or throws naming the first absent ID. Here the refresh layout is an ordinary child
 * found by its ID, not the root, so getRoot and smartRefreshLayout return different views.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norverio.pump.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class FragmentPlatformVmSiteBinding implements ViewBinding {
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

  /**
   * A child of the root, found by ID in bind; it is not the view getRoot returns.
   */
  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  @NonNull
  public final TextView tvTerm;

  @NonNull
  public final TextView tvTermShare;

  private FragmentPlatformVmSiteBinding(@NonNull LinearLayout rootView, @NonNull ImageView iv1,
      @NonNull ImageView iv2, @NonNull ImageView ivShare, @NonNull LinearLayout llAllChooseView,
      @NonNull RecyclerView recyclerView, @NonNull LinearLayout rlChoose,
      @NonNull LinearLayout rlShareSite, @NonNull LinearLayout rlTerms,
      @NonNull SmartRefreshLayout smartRefreshLayout, @NonNull TextView tvTerm,
      @NonNull TextView tvTermShare) {
    this.rootView = rootView;
    this.iv1 = iv1;
    this.iv2 = iv2;
    this.ivShare = ivShare;
    this.llAllChooseView = llAllChooseView;
    this.recyclerView = recyclerView;
    this.rlChoose = rlChoose;
    this.rlShareSite = rlShareSite;
    this.rlTerms = rlTerms;
    this.smartRefreshLayout = smartRefreshLayout;
    this.tvTerm = tvTerm;
    this.tvTermShare = tvTermShare;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPlatformVmSiteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPlatformVmSiteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attached by the inflater, so the returned view is this layout's root and can go straight
    // to bind.
    View root = inflater.inflate(R.layout.fragment_platform_vm_site, parent, false);
    // attachToParent requires a non-null parent; with null, addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPlatformVmSiteBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup assigns id first, so a break out of this block leaves the ID of the view that
    // was not found.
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

      // The lookup is confined to views beneath rootView, so a recyclerView ID used in other
      // layouts cannot be matched from outside this tree.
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

      // Required like any other child; a missing refresh layout aborts binding just as a missing
      // label would.
      id = R.id.smartRefreshLayout;
      SmartRefreshLayout smartRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (smartRefreshLayout == null) {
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

      // The root is cast to LinearLayout only after all eleven lookups succeed; another root type
      // then throws ClassCastException.
      return new FragmentPlatformVmSiteBinding((LinearLayout) rootView, iv1, iv2, ivShare,
          llAllChooseView, recyclerView, rlChoose, rlShareSite, rlTerms, smartRefreshLayout, tvTerm,
          tvTermShare);
    }
    // Example: if tv_term is missing, the ten lookups before it succeed and are discarded, id is
    // R.id.tv_term, and tv_term_share is never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
