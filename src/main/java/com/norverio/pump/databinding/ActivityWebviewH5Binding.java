/*
 * Binds R.layout.activity_webview_h5, whose root is a LinearLayout holding a title bar, a progress
 * bar and a WebView, to typed final fields. inflate creates the layout and passes its root to
 * bind. bind checks each required child in turn, reports the first one missing by resource name,
 * and otherwise builds the instance through the private constructor.
 */
package com.norverio.pump.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norverio.pump.R;

public final class ActivityWebviewH5Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView afetTvTitle;

  @NonNull
  public final ImageView ivAction1;

  @NonNull
  public final ImageView ivAction2;

  @NonNull
  public final ProgressBar pbWebBase;

  @NonNull
  public final TextView tvTitleExit;

  /**
   * Typed as plain View; callers needing a subclass must cast it themselves.
   */
  @NonNull
  public final View view;

  @NonNull
  public final RelativeLayout viewTitleBar;

  @NonNull
  public final WebView webBase;

  private ActivityWebviewH5Binding(@NonNull LinearLayout rootView, @NonNull TextView afetTvTitle,
      @NonNull ImageView ivAction1, @NonNull ImageView ivAction2, @NonNull ProgressBar pbWebBase,
      @NonNull TextView tvTitleExit, @NonNull View view,
      @NonNull RelativeLayout viewTitleBar, @NonNull WebView webBase) {
    this.rootView = rootView;
    this.afetTvTitle = afetTvTitle;
    this.ivAction1 = ivAction1;
    this.ivAction2 = ivAction2;
    this.pbWebBase = pbWebBase;
    this.tvTitleExit = tvTitleExit;
    this.view = view;
    this.viewTitleBar = viewTitleBar;
    this.webBase = webBase;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWebviewH5Binding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root's layout_* attributes have no container to build LayoutParams
    // from, and the view is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWebviewH5Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps LayoutInflater from returning parent in place of the layout root;
    // attaching, if requested, happens on the next lines.
    View root = inflater.inflate(R.layout.activity_webview_h5, parent, false);
    if (attachToParent) {
      // Only valid when parent is non-null, since addView is called on it without a check.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWebviewH5Binding bind(@NonNull View rootView) {
    // id is updated before every lookup so that, after a break, it identifies the first child that
    // was not found beneath rootView.
    int id;
    missingId: {
      id = R.id.afet_tv_title;
      TextView afetTvTitle = ViewBindings.findChildViewById(rootView, id);
      if (afetTvTitle == null) {
        break missingId;
      }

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

      id = R.id.pb_web_base;
      ProgressBar pbWebBase = ViewBindings.findChildViewById(rootView, id);
      if (pbWebBase == null) {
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

      id = R.id.view_title_bar;
      RelativeLayout viewTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (viewTitleBar == null) {
        break missingId;
      }

      id = R.id.web_base;
      WebView webBase = ViewBindings.findChildViewById(rootView, id);
      if (webBase == null) {
        break missingId;
      }

      // The cast demands a LinearLayout root; if the layout's root class changes, this throws
      // ClassCastException.
      return new ActivityWebviewH5Binding((LinearLayout) rootView, afetTvTitle, ivAction1,
          ivAction2, pbWebBase, tvTitleExit, view, viewTitleBar, webBase);
    }
    // Example: if afet_tv_title and the action images are found but pb_web_base is not, id is
    // R.id.pb_web_base. The message ends with its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
