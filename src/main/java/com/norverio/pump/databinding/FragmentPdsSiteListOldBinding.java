/*
 * Binds the fragment_pds_site_list_old layout, a LinearLayout root with nine required children.
 * These are two image views, three LinearLayout containers, a RecyclerView, a SwipeRefreshLayout,
 * a term text view and the view_no_data include. inflate creates the tree unattached and hands it
 * to bind. bind looks up each child in a fixed order and builds one holder of final references, or
 * throws on the first child it cannot find.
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

public final class FragmentPdsSiteListOldBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView iv1;

  @NonNull
  public final ImageView iv2;

  @NonNull
  public final LinearLayout llAllChooseView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final LinearLayout rlChoose;

  @NonNull
  public final LinearLayout rlTerms;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final TextView tvTerm;

  /**
   * Nested binding of the view_no_data include, built by ViewAlarmNoDataBinding.bind from the view
   * found under that id.
   */
  @NonNull
  public final ViewAlarmNoDataBinding viewNoData;

  private FragmentPdsSiteListOldBinding(@NonNull LinearLayout rootView, @NonNull ImageView iv1,
      @NonNull ImageView iv2, @NonNull LinearLayout llAllChooseView,
      @NonNull RecyclerView recyclerView, @NonNull LinearLayout rlChoose,
      @NonNull LinearLayout rlTerms, @NonNull SwipeRefreshLayout swipeRefreshLayout,
      @NonNull TextView tvTerm, @NonNull ViewAlarmNoDataBinding viewNoData) {
    this.rootView = rootView;
    this.iv1 = iv1;
    this.iv2 = iv2;
    this.llAllChooseView = llAllChooseView;
    this.recyclerView = recyclerView;
    this.rlChoose = rlChoose;
    this.rlTerms = rlTerms;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.tvTerm = tvTerm;
    this.viewNoData = viewNoData;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPdsSiteListOldBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the inflated root gets no layout parameters from a container and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPdsSiteListOldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated with attach set to false, so the returned view is the layout root and not
    // parent. Attaching happens through addView, which needs a non-null parent when attachToParent
    // is true.
    View root = inflater.inflate(R.layout.fragment_pds_site_list_old, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPdsSiteListOldBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in this order and stop at the first null. id is set before each one so that the
    // error path below can name it.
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

      id = R.id.ll_all_choose_view;
      LinearLayout llAllChooseView = ViewBindings.findChildViewById(rootView, id);
      if (llAllChooseView == null) {
        break missingId;
      }

      // findChildViewById searches only the root's descendants, not the root itself. So this id
      // only has to be found somewhere inside this tree.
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

      id = R.id.view_no_data;
      View viewNoData = ViewBindings.findChildViewById(rootView, id);
      if (viewNoData == null) {
        break missingId;
      }
      // Runs only after the eight direct children have been found, so the include's own bind is
      // the last step before construction.
      ViewAlarmNoDataBinding binding_viewNoData = ViewAlarmNoDataBinding.bind(viewNoData);

      return new FragmentPdsSiteListOldBinding((LinearLayout) rootView, iv1, iv2, llAllChooseView,
          recyclerView, rlChoose, rlTerms, swipeRefreshLayout, tvTerm, binding_viewNoData);
    }
    // Example: if every view except tv_term is present, id is R.id.tv_term and the message ends
    // with a resource name ending in id/tv_term.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
