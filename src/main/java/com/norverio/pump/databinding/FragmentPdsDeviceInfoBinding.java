/*
 * Binds the fragment_pds_device_info layout: a ConstraintLayout root with a TabLayout held in
 * tableLayout and a ViewPager2 held in viewpager. The fields and ids are the same as in
 * FragmentPdgDeviceInfoBinding, and only the inflated layout differs. inflate produces the root
 * and bind resolves both children by id. Construction fails with an exception naming the first
 * missing view.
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

public final class FragmentPdsDeviceInfoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The field is a TabLayout found by R.id.tableLayout; its name is kept as is.
   */
  @NonNull
  public final TabLayout tableLayout;

  @NonNull
  public final ViewPager2 viewpager;

  private FragmentPdsDeviceInfoBinding(@NonNull ConstraintLayout rootView,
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
  public static FragmentPdsDeviceInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPdsDeviceInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that bind receives the layout's root; parent only supplies
    // layout params unless attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_pds_device_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPdsDeviceInfoBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // tableLayout is looked up before viewpager, so it is the one reported when both are missing.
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

      // Reached only when both lookups succeeded. The root must be a ConstraintLayout for the cast
      // to pass.
      return new FragmentPdsDeviceInfoBinding((ConstraintLayout) rootView, tableLayout, viewpager);
    }
    // Uses the resource name instead of the raw int so the failure message identifies the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
