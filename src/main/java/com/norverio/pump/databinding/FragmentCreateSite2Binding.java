/*
 * Binds the views of the fragment_create_site_2 layout, a ConstraintLayout root holding two
 * buttons, a TabLayout and a ViewPager2, to typed fields. Both inflate overloads end in bind, and
 * bind can also be handed an already inflated root directly. bind finds every child before the
 * private constructor runs, so a built instance never holds a null view; the first absent ID ends
 * the lookup with a NullPointerException naming that ID.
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

public final class FragmentCreateSite2Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnLast;

  @NonNull
  public final Button btnSave;

  @NonNull
  public final TabLayout tableLayout;

  @NonNull
  public final ViewPager2 viewpager;

  private FragmentCreateSite2Binding(@NonNull ConstraintLayout rootView, @NonNull Button btnLast,
      @NonNull Button btnSave, @NonNull TabLayout tableLayout, @NonNull ViewPager2 viewpager) {
    this.rootView = rootView;
    this.btnLast = btnLast;
    this.btnSave = btnSave;
    this.tableLayout = tableLayout;
    this.viewpager = viewpager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCreateSite2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCreateSite2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the inflater uses parent only for layout parameters and returns
    // the inflated view itself rather than the parent; attaching is done separately below. If
    // attachToParent is true while parent is null, the addView call throws NullPointerException.
    View root = inflater.inflate(R.layout.fragment_create_site_2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCreateSite2Binding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step stores its ID in id before searching, so breaking out leaves id naming the missing
    // view. For example, if btn_last exists but btn_save does not, id holds R.id.btn_save and the
    // tab layout and pager are never looked up.
    missingId: {
      id = R.id.btn_last;
      Button btnLast = ViewBindings.findChildViewById(rootView, id);
      if (btnLast == null) {
        break missingId;
      }

      id = R.id.btn_save;
      Button btnSave = ViewBindings.findChildViewById(rootView, id);
      if (btnSave == null) {
        break missingId;
      }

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

      // The root is cast to ConstraintLayout, so binding a view with a different root type throws
      // ClassCastException even when every child is present.
      return new FragmentCreateSite2Binding((ConstraintLayout) rootView, btnLast, btnSave,
          tableLayout, viewpager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
