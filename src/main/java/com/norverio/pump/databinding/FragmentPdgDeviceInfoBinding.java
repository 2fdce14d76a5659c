/*
 * Binds the fragment_pdg_device_info layout: a ConstraintLayout root containing a TabLayout stored
 * as tableLayout and a ViewPager2 stored as viewpager. inflate produces the root and calls bind,
 * which requires both views and otherwise throws, naming the first missing id. Linking the tabs to
 * the pager is left to callers.
 */
package com.norverio.pump.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.norverio.pump.R;

public final class FragmentPdgDeviceInfoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The field is a TabLayout despite its name, and it is looked up with R.id.tableLayout.
   */
  @NonNull
  public final TabLayout tableLayout;

  @NonNull
  public final ViewPager2 viewpager;

  private FragmentPdgDeviceInfoBinding(@NonNull ConstraintLayout rootView,
      @NonNull TabLayout tableLayout, @NonNull ViewPager2 viewpager) {
    this.rootView = rootView;
    this.tableLayout = tableLayout;
    this.viewpager = viewpager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPdgDeviceInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPdgDeviceInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the returned view is the layout's root; attaching happens
    // below only on request.
    View root = inflater.inflate(R.layout.fragment_pdg_device_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPdgDeviceInfoBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // tableLayout is checked before viewpager. If both are absent, the error names
    // R.id.tableLayout.
    missingId: {
      id = R.id.tableLayout;
      TabLayout tableLayout = ViewBindings.findChildViewById(rootView, id);
      if (tableLayout == null) {
        break missingId;
      }

      id = R.id.viewpager;
      ViewPager2 viewpager = ViewBindings.findChildViewById(rootView, id);
      if (viewpager == null) {
        break missingId;
      }

      // Both views were found at this point. The cast throws ClassCastException if the root is not
      // a ConstraintLayout.
      return new FragmentPdgDeviceInfoBinding((ConstraintLayout) rootView, tableLayout, viewpager);
    }
    // Turns the int id into a readable resource name for the exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
