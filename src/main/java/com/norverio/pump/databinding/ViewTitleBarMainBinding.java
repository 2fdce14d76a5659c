/*
 * Gives typed access to the widgets of the view_title_bar_main layout: four action images, a
 * RelativeLayout, a toolbar, a title text view, a plain View and the LinearLayout root. Both
 * inflate overloads feed the inflated tree into bind, and bind also accepts an existing tree. It
 * resolves the eight child ids in a fixed order and stops at the first one not found, throwing
 * with that id's name. All references are final and are assigned once in the private constructor,
 * so the binding mirrors one view tree for its lifetime.
 */
package com.norverio.pump.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norverio.pump.R;

public final class ViewTitleBarMainBinding implements ViewBinding {
  /**
   * This field is returned by getRoot and is the same object as llTitleBar.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivAction1;

  @NonNull
  public final ImageView ivAction2;

  @NonNull
  public final ImageView ivAction3;

  @NonNull
  public final ImageView ivAction4;

  /**
   * This points at the root itself rather than at a child found by id.
   */
  @NonNull
  public final LinearLayout llTitleBar;

  @NonNull
  public final RelativeLayout rlTitle;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View view;

  private ViewTitleBarMainBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivAction1,
      @NonNull ImageView ivAction2, @NonNull ImageView ivAction3, @NonNull ImageView ivAction4,
      @NonNull LinearLayout llTitleBar, @NonNull RelativeLayout rlTitle, @NonNull Toolbar toolbar,
      @NonNull TextView tvTitle, @NonNull View view) {
    this.rootView = rootView;
    this.ivAction1 = ivAction1;
    this.ivAction2 = ivAction2;
    this.ivAction3 = ivAction3;
    this.ivAction4 = ivAction4;
    this.llTitleBar = llTitleBar;
    this.rlTitle = rlTitle;
    this.toolbar = toolbar;
    this.tvTitle = tvTitle;
    this.view = view;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewTitleBarMainBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root is returned unattached and without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewTitleBarMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is never done by the inflater. When attachToParent is true, the code below adds
    // the view itself, so parent must be non-null then.
    View root = inflater.inflate(R.layout.view_title_bar_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewTitleBarMainBinding bind(@NonNull View rootView) {
    // A failed lookup leaves its id in `id` for the error message.
    int id;
    // Example: if only rl_title is missing, the four iv_action lookups pass, llTitleBar is taken
    // from the root, then id becomes rl_title and its null check breaks out. The message then
    // names rl_title.
    missingId: {
      id = R.id.iv_action_1;
      ImageView ivAction1 = ViewBindings.findChildViewById(rootView, id);
      if (ivAction1 == null) {
        break missingId;
      }

      id = R.id.iv_action_2;
      ImageView ivAction2 = ViewBindings.findChildViewById(rootView, id);
      if (ivAction2 == null) {
        break missingId;
      }

      id = R.id.iv_action_3;
      ImageView ivAction3 = ViewBindings.findChildViewById(rootView, id);
      if (ivAction3 == null) {
        break missingId;
      }

      id = R.id.iv_action_4;
      ImageView ivAction4 = ViewBindings.findChildViewById(rootView, id);
      if (ivAction4 == null) {
        break missingId;
      }

      // The cast fails with ClassCastException if the root is not a LinearLayout, bypassing the
      // missing-id message.
      LinearLayout llTitleBar = (LinearLayout) rootView;

      id = R.id.rl_title;
      // The lookup's result is cast to RelativeLayout on assignment. A view with this id but of
      // another type throws ClassCastException rather than counting as missing.
      RelativeLayout rlTitle = ViewBindings.findChildViewById(rootView, id);
      if (rlTitle == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      return new ViewTitleBarMainBinding((LinearLayout) rootView, ivAction1, ivAction2, ivAction3,
          ivAction4, llTitleBar, rlTitle, toolbar, tvTitle, view);
    }
    // This is reached only through a break, so id holds the failed id. Its full resource name goes
    // into the NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
