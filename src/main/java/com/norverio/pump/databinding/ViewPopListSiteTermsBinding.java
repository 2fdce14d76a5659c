/*
 * Binds the pop site terms list layout: a RelativeLayout root with the LinearLayout addSite and a
 * RecyclerView. inflate creates the tree from R.layout.view_pop_list_site_terms and hands it to
 * bind. bind looks up add_site before recyclerView and throws NullPointerException naming the
 * first id it cannot find.
 */
package com.norverio.pump.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norverio.pump.R;

public final class ViewPopListSiteTermsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout addSite;

  /**
   * Uses the same recyclerView id as ViewPopListTermsBinding; each lookup searches only beneath
   * its own root, so the two layouts do not interfere.
   */
  @NonNull
  public final RecyclerView recyclerView;

  private ViewPopListSiteTermsBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout addSite, @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.addSite = addSite;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewPopListSiteTermsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewPopListSiteTermsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so the binding's root is the layout root; the parent only contributes
    // layout params, and a true attachToParent with a null parent throws in addView.
    View root = inflater.inflate(R.layout.view_pop_list_site_terms, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewPopListSiteTermsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    missingId: {
      id = R.id.add_site;
      LinearLayout addSite = ViewBindings.findChildViewById(rootView, id);
      if (addSite == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // The root must be a RelativeLayout; any other type throws ClassCastException here.
      return new ViewPopListSiteTermsBinding((RelativeLayout) rootView, addSite, recyclerView);
    }
    // Example: a root missing add_site breaks before recyclerView is searched, so the message
    // names add_site even when both views are missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
