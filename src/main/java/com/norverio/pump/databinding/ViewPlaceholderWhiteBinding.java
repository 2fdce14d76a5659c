/*
 * Wraps the view_placeholder_white layout, whose root is the only view it holds. bind rejects a
 * null root and stores the root both as rootView and as the public field view, so getRoot and view
 * return the same object.
 */
package com.norverio.pump.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;

import com.norverio.pump.R;

public final class ViewPlaceholderWhiteBinding implements ViewBinding {
  private final View rootView;

  public final View view;

  private ViewPlaceholderWhiteBinding(View rootView, View view) {
    this.rootView = rootView;
    this.view = view;
  }

  @Override
  public View getRoot() {
    return rootView;
  }

  public static ViewPlaceholderWhiteBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ViewPlaceholderWhiteBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // When attachToParent is true, parent must be non-null, since addView is called on it.
    View root = inflater.inflate(R.layout.view_placeholder_white, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ViewPlaceholderWhiteBinding bind(View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    View view = rootView;

    return new ViewPlaceholderWhiteBinding((View) rootView, view);
  }
}
