/*
 * Wraps the activity_home_message layout in a typed holder for a LinearLayout, a RecyclerView and
 * a SwipeRefreshLayout under a LinearLayout root. The inflate overloads build the tree and hand it
 * to bind. bind resolves the three IDs in order and throws at the first one it cannot find. All
 * three views are exposed as separate fields, so switching between the list and llNoNews is left
 * to the caller.
 */
package com.norverio.pump.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norverio.pump.R;

public final class ActivityHomeMessageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llNoNews;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  /**
   * Private, so only bind creates instances, after every lookup has succeeded.
   */
  private ActivityHomeMessageBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llNoNews, @NonNull RecyclerView recyclerView,
      @NonNull SwipeRefreshLayout swipeRefreshLayout) {
    this.rootView = rootView;
    this.llNoNews = llNoNews;
    this.recyclerView = recyclerView;
    this.swipeRefreshLayout = swipeRefreshLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHomeMessageBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with false returns a detached root with no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHomeMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false lets parent give layout params; a true attachToParent
    // needs a non-null parent for the addView call.
    View root = inflater.inflate(R.layout.activity_home_message, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHomeMessageBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      // Order is ll_no_news, recyclerView, swipeRefreshLayout; if both ll_no_news and
      // swipeRefreshLayout were missing, only ll_no_news would be reported.
      id = R.id.ll_no_news;
      LinearLayout llNoNews = ViewBindings.findChildViewById(rootView, id);
      if (llNoNews == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.swipeRefreshLayout;
      SwipeRefreshLayout swipeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      // Casting assumes a LinearLayout root; other root types throw ClassCastException.
      return new ActivityHomeMessageBinding((LinearLayout) rootView, llNoNews, recyclerView,
          swipeRefreshLayout);
    }
    // id holds the ID that was not found, so the message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
