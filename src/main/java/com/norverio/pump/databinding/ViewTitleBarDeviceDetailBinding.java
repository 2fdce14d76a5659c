/*
 * Gives typed access to the widgets of the view_title_bar_device_detail layout: two action images,
 * a toolbar, a title and an exit text view, one plain View and the LinearLayout root. Either
 * inflate overload hands the new tree to bind, which checks the six child ids one after another.
 * It constructs the binding only if every one is present, and otherwise throws naming the first
 * absent id. Unlike the other title-bar bindings, no public field aliases the root; it is
 * reachable only through getRoot.
 */
package com.norverio.pump.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norverio.pump.R;

public final class ViewTitleBarDeviceDetailBinding implements ViewBinding {
  /**
   * This field is the only reference to the root view, and it is returned by getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivAction1;

  @NonNull
  public final ImageView ivAction2;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTitleExit;

  @NonNull
  public final View view;

  private ViewTitleBarDeviceDetailBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivAction1, @NonNull ImageView ivAction2, @NonNull Toolbar toolbar,
      @NonNull TextView tvTitle, @NonNull TextView tvTitleExit, @NonNull View view) {
    this.rootView = rootView;
    this.ivAction1 = ivAction1;
    this.ivAction2 = ivAction2;
    this.toolbar = toolbar;
    this.tvTitle = tvTitle;
    this.tvTitleExit = tvTitleExit;
    this.view = view;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewTitleBarDeviceDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // The layout is inflated with a null parent and no attaching, so the caller is responsible for
    // placing the returned root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewTitleBarDeviceDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching lets layout params come from it. Attaching
    // happens on the next line only when requested, which requires a non-null parent.
    View root = inflater.inflate(R.layout.view_title_bar_device_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewTitleBarDeviceDetailBinding bind(@NonNull View rootView) {
    // A failed lookup leaves its id in `id` for the error message.
    int id;
    // The six lookups run in declaration order. Example: if toolbar and view are both missing, id
    // stops at toolbar and only toolbar appears in the message.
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

      id = R.id.tv_title_exit;
      TextView tvTitleExit = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleExit == null) {
        break missingId;
      }

      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      // The cast is unchecked until this point. A root of another type throws ClassCastException
      // here, even after every child lookup has passed.
      return new ViewTitleBarDeviceDetailBinding((LinearLayout) rootView, ivAction1, ivAction2,
          toolbar, tvTitle, tvTitleExit, view);
    }
    // The numeric id is converted to its resource name so the NullPointerException message shows
    // which required view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
