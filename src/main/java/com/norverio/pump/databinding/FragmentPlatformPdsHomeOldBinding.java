/*
 * Maps the fragment_platform_pds_home_old layout onto a refresh-layout root holding a RecyclerView
 * and two TextView tabs. Both inflate overloads end in bind, which finds the list and both tabs in
 * order and throws naming the first one absent, so an instance always has every field set.
 * smartRefreshLayout is the root view itself, the same object getRoot returns.
 */
package com.norverio.pump.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norverio.pump.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class FragmentPlatformPdsHomeOldBinding implements ViewBinding {
  @NonNull
  private final SmartRefreshLayout rootView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  @NonNull
  public final TextView tab1;

  @NonNull
  public final TextView tab2;

  private FragmentPlatformPdsHomeOldBinding(@NonNull SmartRefreshLayout rootView,
      @NonNull RecyclerView recyclerView, @NonNull SmartRefreshLayout smartRefreshLayout,
      @NonNull TextView tab1, @NonNull TextView tab2) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.smartRefreshLayout = smartRefreshLayout;
    this.tab1 = tab1;
    this.tab2 = tab2;
  }

  @Override
  @NonNull
  public SmartRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPlatformPdsHomeOldBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPlatformPdsHomeOldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is passed only for layout params; attaching happens below, so the root, not the
    // parent, reaches bind.
    View root = inflater.inflate(R.layout.fragment_platform_pds_home_old, parent, false);
    // A true attachToParent with a null parent fails with NullPointerException on addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPlatformPdsHomeOldBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup so that a break leaves the missing ID in it for the error
    // message.
    missingId: {
      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // Cast of the root, done after the recyclerView check; a root that is not a
      // SmartRefreshLayout throws ClassCastException here instead of the missing-ID error.
      SmartRefreshLayout smartRefreshLayout = (SmartRefreshLayout) rootView;

      id = R.id.tab_1;
      TextView tab1 = ViewBindings.findChildViewById(rootView, id);
      if (tab1 == null) {
        break missingId;
      }

      id = R.id.tab_2;
      TextView tab2 = ViewBindings.findChildViewById(rootView, id);
      if (tab2 == null) {
        break missingId;
      }

      return new FragmentPlatformPdsHomeOldBinding((SmartRefreshLayout) rootView, recyclerView,
          smartRefreshLayout, tab1, tab2);
    }
    // Example: with recyclerView and tab_1 present but tab_2 absent, the break leaves id =
    // R.id.tab_2 and the exception names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
