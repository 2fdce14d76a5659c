/*
 * Gives typed access to the widgets of the view_title_bar_main_platform layout: two action images,
 * a toolbar, a title text view, a plain View and the LinearLayout root. Both inflate overloads end
 * in bind, which finds each required child in a fixed order. It builds the binding only when all
 * five lookups succeed, and otherwise throws naming the first id not found. The root is reachable
 * both through getRoot and through the llTitleBar field.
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

public final class ViewTitleBarMainPlatformBinding implements ViewBinding {
  /**
   * This field is returned by getRoot. llTitleBar refers to the same view.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivAction1;

  @NonNull
  public final ImageView ivAction2;

  @NonNull
  public final LinearLayout llTitleBar;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View view;

  private ViewTitleBarMainPlatformBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivAction1, @NonNull ImageView ivAction2,
      @NonNull LinearLayout llTitleBar, @NonNull Toolbar toolbar, @NonNull TextView tvTitle,
      @NonNull View view) {
    this.rootView = rootView;
    this.ivAction1 = ivAction1;
    this.ivAction2 = ivAction2;
    this.llTitleBar = llTitleBar;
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
  public static ViewTitleBarMainPlatformBinding inflate(@NonNull LayoutInflater inflater) {
    // The layout is inflated detached, with no parent layout params, leaving placement to the
    // caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewTitleBarMainPlatformBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params here. It is added to separately when
    // attachToParent is true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.view_title_bar_main_platform, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewTitleBarMainPlatformBinding bind(@NonNull View rootView) {
    // A failed lookup leaves its id in `id` for the error message.
    int id;
    // Lookups stop at the first miss. Example: with tv_title and view both absent, id ends at
    // tv_title and only that id is reported.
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

      // This is the root cast directly, so it never takes part in the missing-id check. A
      // non-LinearLayout root throws ClassCastException.
      LinearLayout llTitleBar = (LinearLayout) rootView;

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

      return new ViewTitleBarMainPlatformBinding((LinearLayout) rootView, ivAction1, ivAction2,
          llTitleBar, toolbar, tvTitle, view);
    }
    // The failed id is turned into its resource name for the NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
