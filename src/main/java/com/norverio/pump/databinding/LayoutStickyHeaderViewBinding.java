/*
 * Wraps layout_sticky_header_view, whose whole tree is a single TextView. bind does no child
 * lookup and exposes that root through getRoot and through tvStickyHeaderView.
 */
package com.norverio.pump.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.norverio.pump.R;

public final class LayoutStickyHeaderViewBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView tvStickyHeaderView;

  private LayoutStickyHeaderViewBinding(@NonNull TextView rootView,
      @NonNull TextView tvStickyHeaderView) {
    this.rootView = rootView;
    this.tvStickyHeaderView = tvStickyHeaderView;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutStickyHeaderViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutStickyHeaderViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_sticky_header_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutStickyHeaderViewBinding bind(@NonNull View rootView) {
    // The explicit check turns a null argument into a NullPointerException naming rootView, since
    // the @NonNull annotation is not enforced at run time.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The same object as the root, not a child; a view of any other type fails this cast with
    // ClassCastException.
    TextView tvStickyHeaderView = (TextView) rootView;

    return new LayoutStickyHeaderViewBinding((TextView) rootView, tvStickyHeaderView);
  }
}
