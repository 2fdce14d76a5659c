/*
 * Gives typed access to the widgets of the view_title_bar layout: a toolbar, two action images,
 * four text views (title, subtitle, exit and action), one plain View and the LinearLayout root.
 * Both inflate overloads end in bind, which resolves each required child id in a fixed order. It
 * constructs the binding only when every lookup succeeds; otherwise it throws and names the id
 * that failed. All references are final and are set once by the private constructor.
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

public final class ViewTitleBarBinding implements ViewBinding {
  /**
   * This field is exposed only through getRoot. llTitleBar holds the same object.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivAction1;

  @NonNull
  public final ImageView ivAction2;

  /**
   * This field points at the root itself, so it needs no lookup of its own.
   */
  @NonNull
  public final LinearLayout llTitleBar;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvAction2;

  @NonNull
  public final TextView tvSubTitle;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTitleExit;

  @NonNull
  public final View view;

  private ViewTitleBarBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivAction1,
      @NonNull ImageView ivAction2, @NonNull LinearLayout llTitleBar, @NonNull Toolbar toolbar,
      @NonNull TextView tvAction2, @NonNull TextView tvSubTitle, @NonNull TextView tvTitle,
      @NonNull TextView tvTitleExit, @NonNull View view) {
    this.rootView = rootView;
    this.ivAction1 = ivAction1;
    this.ivAction2 = ivAction2;
    this.llTitleBar = llTitleBar;
    this.toolbar = toolbar;
    this.tvAction2 = tvAction2;
    this.tvSubTitle = tvSubTitle;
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
  public static ViewTitleBarBinding inflate(@NonNull LayoutInflater inflater) {
    // The layout is inflated without a container, so the returned root is detached and has no
    // parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewTitleBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_title_bar, parent, false);
    // The view is attached here by hand because the inflater call above always passes false. In
    // this branch parent has to be non-null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewTitleBarBinding bind(@NonNull View rootView) {
    // A failed lookup leaves its id in `id` for the error message.
    int id;
    // Example: if the layout lacks tv_subTitle, the lookups for iv_action_1, iv_action_2, toolbar
    // and tv_action_2 succeed. id is then set to tv_subTitle, its null check breaks out of the
    // block, and the message names tv_subTitle.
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

      // The cast throws ClassCastException if the root is not a LinearLayout. That failure is not
      // reported through the missing-id path.
      LinearLayout llTitleBar = (LinearLayout) rootView;

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_action_2;
      TextView tvAction2 = ViewBindings.findChildViewById(rootView, id);
      if (tvAction2 == null) {
        break missingId;
      }

      id = R.id.tv_subTitle;
      TextView tvSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSubTitle == null) {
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
      // This is typed only as View, so any widget carrying R.id.view satisfies the check.
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      return new ViewTitleBarBinding((LinearLayout) rootView, ivAction1, ivAction2, llTitleBar,
          toolbar, tvAction2, tvSubTitle, tvTitle, tvTitleExit, view);
    }
    // This line runs only after a break, so id always holds the id that failed. The failure
    // surfaces as a NullPointerException carrying the full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
