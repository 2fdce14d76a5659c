/*
 * Inflates the view_home_message layout, or wraps an existing copy, and exposes an ImageView, four
 * TextViews and the root LinearLayout. Every instance comes from bind. llMessageItem is not
 * searched for; it is the root view itself, so it and getRoot return the same object. Any missing
 * child produces a NullPointerException naming it instead of an instance.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norverio.pump.R;

public final class ViewHomeMessageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivAlarm;

  /**
   * This is the root view, so changes made through it change the view that getRoot returns.
   */
  @NonNull
  public final LinearLayout llMessageItem;

  @NonNull
  public final TextView tvAlarmContent;

  @NonNull
  public final TextView tvAlarmTitle;

  @NonNull
  public final TextView tvMessageTime;

  @NonNull
  public final TextView tvViewDetails;

  private ViewHomeMessageBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivAlarm,
      @NonNull LinearLayout llMessageItem, @NonNull TextView tvAlarmContent,
      @NonNull TextView tvAlarmTitle, @NonNull TextView tvMessageTime,
      @NonNull TextView tvViewDetails) {
    this.rootView = rootView;
    this.ivAlarm = ivAlarm;
    this.llMessageItem = llMessageItem;
    this.tvAlarmContent = tvAlarmContent;
    this.tvAlarmTitle = tvAlarmTitle;
    this.tvMessageTime = tvMessageTime;
    this.tvViewDetails = tvViewDetails;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewHomeMessageBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewHomeMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the return value as the layout root that bind needs. The attach happens
    // below and fails with NullPointerException if parent is null.
    View root = inflater.inflate(R.layout.view_home_message, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up each view in the order below. The first missing one ends the block, and the exception
   * names it, for example "com.norverio.pump:id/tv_alarm_title".
   */
  @NonNull
  public static ViewHomeMessageBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.iv_alarm;
      ImageView ivAlarm = ViewBindings.findChildViewById(rootView, id);
      if (ivAlarm == null) {
        break missingId;
      }

      // findChildViewById does not match the root, so the root is cast rather than looked up. This
      // cast runs after only the iv_alarm lookup, so a root of another type throws
      // ClassCastException before the other four children are checked.
      LinearLayout llMessageItem = (LinearLayout) rootView;

      id = R.id.tv_alarm_content;
      TextView tvAlarmContent = ViewBindings.findChildViewById(rootView, id);
      if (tvAlarmContent == null) {
        break missingId;
      }

      id = R.id.tv_alarm_title;
      TextView tvAlarmTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvAlarmTitle == null) {
        break missingId;
      }

      id = R.id.tv_message_time;
      TextView tvMessageTime = ViewBindings.findChildViewById(rootView, id);
      if (tvMessageTime == null) {
        break missingId;
      }

      id = R.id.tv_view_details;
      TextView tvViewDetails = ViewBindings.findChildViewById(rootView, id);
      if (tvViewDetails == null) {
        break missingId;
      }

      // llMessageItem and the first argument are the same object, passed twice.
      return new ViewHomeMessageBinding((LinearLayout) rootView, ivAlarm, llMessageItem,
          tvAlarmContent, tvAlarmTitle, tvMessageTime, tvViewDetails);
    }
    // This is reached only by a break, with id left at the lookup that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
