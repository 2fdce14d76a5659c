/*
 * Inflates the view_help_header layout, or wraps an existing copy, and exposes its one
 * RecyclerView under a LinearLayout root. bind finds the RecyclerView by id beneath the root. If
 * it is absent, bind throws a NullPointerException naming recyclerview_title.
 */
package com.norverio.pump.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norverio.pump.R;

public final class ViewHelpHeaderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * This is found by id beneath the root, so it is never the root itself.
   */
  @NonNull
  public final RecyclerView recyclerviewTitle;

  private ViewHelpHeaderBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView recyclerviewTitle) {
    this.rootView = rootView;
    this.recyclerviewTitle = recyclerviewTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewHelpHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewHelpHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // inflate is told not to attach, so root stays the layout root that bind expects. When
    // attachToParent is true, parent must be non-null for addView.
    View root = inflater.inflate(R.layout.view_help_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewHelpHeaderBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.recyclerview_title;
      RecyclerView recyclerviewTitle = ViewBindings.findChildViewById(rootView, id);
      if (recyclerviewTitle == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a LinearLayout, which can happen only after
      // the RecyclerView was found.
      return new ViewHelpHeaderBinding((LinearLayout) rootView, recyclerviewTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
