/*
 * Binds the activity_site_pds_run_info layout, whose root is a SwipeRefreshLayout holding a
 * NoScrollGridView with ID grid_view. inflate creates the tree and passes it to bind. bind
 * requires only that grid view and throws a NullPointerException naming its resource if it is
 * absent.
 */
package com.norverio.pump.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norverio.pump.R;
import com.norverio.pump.widget.NoScrollGridView;

public final class ActivitySitePdsRunInfoBinding implements ViewBinding {
  @NonNull
  private final SwipeRefreshLayout rootView;

  @NonNull
  public final NoScrollGridView gridView;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  private ActivitySitePdsRunInfoBinding(@NonNull SwipeRefreshLayout rootView,
      @NonNull NoScrollGridView gridView, @NonNull SwipeRefreshLayout swipeRefreshLayout) {
    this.rootView = rootView;
    this.gridView = gridView;
    this.swipeRefreshLayout = swipeRefreshLayout;
  }

  @Override
  @NonNull
  public SwipeRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySitePdsRunInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySitePdsRunInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only shapes layout params; attaching is done by addView, which needs
    // a non-null parent.
    View root = inflater.inflate(R.layout.activity_site_pds_run_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySitePdsRunInfoBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.grid_view;
      NoScrollGridView gridView = ViewBindings.findChildViewById(rootView, id);
      if (gridView == null) {
        break missingId;
      }

      // This field is the root itself, taken by cast rather than by ID lookup, so
      // swipeRefreshLayout and getRoot return the same object. A root of any other type throws
      // ClassCastException here.
      SwipeRefreshLayout swipeRefreshLayout = (SwipeRefreshLayout) rootView;

      return new ActivitySitePdsRunInfoBinding((SwipeRefreshLayout) rootView, gridView,
          swipeRefreshLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
