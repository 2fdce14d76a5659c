/*
 * Binds the fragment_site_select layout: a ConstraintLayout root with two AppCompatButtons, a
 * RecyclerView, a SmartRefreshLayout and an included title layout. inflate builds the tree and
 * passes the root to bind. bind looks up each child by id, wraps the title view in its own
 * ViewTitleBinding, and throws naming the first id it does not find.
 */
package com.norverio.pump.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norverio.pump.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class FragmentSiteSelectBinding implements ViewBinding {
  /**
   * The root is a ConstraintLayout. The SmartRefreshLayout is found as a child rather than being
   * the root.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton btnCancel;

  @NonNull
  public final AppCompatButton btnConfirm;

  @NonNull
  public final RecyclerView rvContent;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  /**
   * Holds a nested binding rather than a View. Its views are reached as title.<field>, and its
   * root is the view found under R.id.title.
   */
  @NonNull
  public final ViewTitleBinding title;

  private FragmentSiteSelectBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton btnCancel, @NonNull AppCompatButton btnConfirm,
      @NonNull RecyclerView rvContent, @NonNull SmartRefreshLayout smartRefreshLayout,
      @NonNull ViewTitleBinding title) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnConfirm = btnConfirm;
    this.rvContent = rvContent;
    this.smartRefreshLayout = smartRefreshLayout;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSiteSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSiteSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view as this layout's root, so bind searches the right
    // tree. addView attaches it only when the caller asks.
    View root = inflater.inflate(R.layout.fragment_site_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSiteSelectBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; a missing one breaks out with its id.
    int id;
    missingId: {
      id = R.id.btn_cancel;
      AppCompatButton btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btn_confirm;
      AppCompatButton btnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.rv_content;
      RecyclerView rvContent = ViewBindings.findChildViewById(rootView, id);
      if (rvContent == null) {
        break missingId;
      }

      id = R.id.smart_refresh_layout;
      SmartRefreshLayout smartRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (smartRefreshLayout == null) {
        break missingId;
      }

      // The included title is first looked up as a plain View. A missing include is then reported
      // under this layout's id before ViewTitleBinding.bind runs.
      id = R.id.title;
      View title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }
      // ViewTitleBinding.bind resolves the title layout's own children from this view. The nested
      // binding it returns is stored in the title field.
      ViewTitleBinding binding_title = ViewTitleBinding.bind(title);

      return new FragmentSiteSelectBinding((ConstraintLayout) rootView, btnCancel, btnConfirm,
          rvContent, smartRefreshLayout, binding_title);
    }
    // id is the last lookup attempted. For example, it is R.id.rv_content if both buttons were
    // found but the RecyclerView was not. Its resource name goes into the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
