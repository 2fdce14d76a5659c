/*
 * Binds the view_vertion_content layout, a RelativeLayout holding one ImageView and one TextView,
 * to typed fields. inflate creates the view unattached, adds it to the parent only when
 * attachToParent is true, and hands the root to bind. bind looks up both children in order and
 * builds the binding only when both exist. Otherwise it throws NullPointerException naming the
 * first missing id.
 */
package com.norverio.pump.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norverio.pump.R;

public final class ViewVertionContentBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivRedPoint;

  @NonNull
  public final TextView tvVersionContent;

  private ViewVertionContentBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivRedPoint, @NonNull TextView tvVersionContent) {
    this.rootView = rootView;
    this.ivRedPoint = ivRedPoint;
    this.tvVersionContent = tvVersionContent;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewVertionContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewVertionContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; attaching is done separately, so bind gets the
    // RelativeLayout root itself.
    View root = inflater.inflate(R.layout.view_vertion_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewVertionContentBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.iv_red_point;
      ImageView ivRedPoint = ViewBindings.findChildViewById(rootView, id);
      if (ivRedPoint == null) {
        break missingId;
      }

      id = R.id.tv_version_content;
      TextView tvVersionContent = ViewBindings.findChildViewById(rootView, id);
      if (tvVersionContent == null) {
        break missingId;
      }

      // The root must be a RelativeLayout, or this cast throws ClassCastException.
      return new ViewVertionContentBinding((RelativeLayout) rootView, ivRedPoint, tvVersionContent);
    }
    // If iv_red_point is missing, tv_version_content is never checked and the message names
    // iv_red_point.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
