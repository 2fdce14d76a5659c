/*
 * Wraps the activity_edit_vm_site layout in a typed holder for a save button, a LinearLayout, a
 * TabLayout, a ViewPager2 and a nested title binding. The inflate overloads create the tree and
 * delegate to bind. bind resolves five IDs in a fixed order and either returns a fully populated
 * object or throws naming the first missing ID. The TabLayout and ViewPager2 are exposed as
 * separate fields, so any pairing between them is left to the caller.
 */
package com.norverio.pump.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.norverio.pump.R;

public final class ActivityEditVmSiteBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatButton btnSave;

  @NonNull
  public final LinearLayout layoutLce;

  @NonNull
  public final TabLayout tableLayout;

  @NonNull
  public final ViewTitleBinding title;

  @NonNull
  public final ViewPager2 viewpager;

  /**
   * Private, so only bind builds instances, and only after all five lookups have succeeded.
   */
  private ActivityEditVmSiteBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatButton btnSave, @NonNull LinearLayout layoutLce,
      @NonNull TabLayout tableLayout, @NonNull ViewTitleBinding title,
      @NonNull ViewPager2 viewpager) {
    this.rootView = rootView;
    this.btnSave = btnSave;
    this.layoutLce = layoutLce;
    this.tableLayout = tableLayout;
    this.title = title;
    this.viewpager = viewpager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEditVmSiteBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces a detached root with no parent layout params, so the caller is responsible for
    // attaching it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEditVmSiteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while inflating with attach set to false gives the root its layout params;
    // the addView below then requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_edit_vm_site, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEditVmSiteBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      // Order matters for the error message: btn_save, layout_lce, tableLayout, title, viewpager.
      // The first one absent is the only one reported.
      id = R.id.btn_save;
      AppCompatButton btnSave = ViewBindings.findChildViewById(rootView, id);
      if (btnSave == null) {
        break missingId;
      }

      id = R.id.layout_lce;
      LinearLayout layoutLce = ViewBindings.findChildViewById(rootView, id);
      if (layoutLce == null) {
        break missingId;
      }

      id = R.id.tableLayout;
      TabLayout tableLayout = ViewBindings.findChildViewById(rootView, id);
      if (tableLayout == null) {
        break missingId;
      }

      id = R.id.title;
      View title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }
      // The title view is wrapped in its own binding before the last lookup, so a failure inside
      // ViewTitleBinding.bind surfaces before viewpager is checked.
      ViewTitleBinding binding_title = ViewTitleBinding.bind(title);

      id = R.id.viewpager;
      ViewPager2 viewpager = ViewBindings.findChildViewById(rootView, id);
      if (viewpager == null) {
        break missingId;
      }

      // For example, if only viewpager were missing, the four earlier lookups and the title
      // binding would already have run, nothing would be returned, and the message would name
      // viewpager.
      return new ActivityEditVmSiteBinding((LinearLayout) rootView, btnSave, layoutLce, tableLayout,
          binding_title, viewpager);
    }
    // Reached only through a break, when id holds the ID that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
