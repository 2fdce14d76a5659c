/*
 * Binds fragment_create_pds_site_2, exposing back and next buttons, a TabLayout and a ViewPager2.
 * bind resolves them in the order btn_last, btn_next, tableLayout, viewpager and throws on the
 * first one missing. Any link between the tab strip and the pager is left to callers, since this
 * class only holds references.
 */
package com.norverio.pump.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.norverio.pump.R;

public final class FragmentCreatePdsSite2Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnLast;

  @NonNull
  public final Button btnNext;

  /**
   * Typed as the Material TabLayout despite the field name; its id is R.id.tableLayout.
   */
  @NonNull
  public final TabLayout tableLayout;

  @NonNull
  public final ViewPager2 viewpager;

  private FragmentCreatePdsSite2Binding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnLast, @NonNull Button btnNext, @NonNull TabLayout tableLayout,
      @NonNull ViewPager2 viewpager) {
    this.rootView = rootView;
    this.btnLast = btnLast;
    this.btnNext = btnNext;
    this.tableLayout = tableLayout;
    this.viewpager = viewpager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCreatePdsSite2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCreatePdsSite2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout root, not parent, is passed on to bind, because attach is false at inflation.
    View root = inflater.inflate(R.layout.fragment_create_pds_site_2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCreatePdsSite2Binding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.btn_last;
      Button btnLast = ViewBindings.findChildViewById(rootView, id);
      if (btnLast == null) {
        break missingId;
      }

      id = R.id.btn_next;
      Button btnNext = ViewBindings.findChildViewById(rootView, id);
      if (btnNext == null) {
        break missingId;
      }

      // If a view with this id exists but is not a TabLayout, the assignment throws
      // ClassCastException rather than the missing-view error.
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

      return new FragmentCreatePdsSite2Binding((ConstraintLayout) rootView, btnLast, btnNext,
          tableLayout, viewpager);
    }
    // Example: a layout lacking only viewpager passes three checks, id stays R.id.viewpager, and
    // the message carries that resource's name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
