/*
 * Holds typed references to the views of the activity_home_message_detail layout, whose root must
 * be a LinearLayout. Both inflate overloads inflate the layout without attaching it and hand the
 * root to bind. bind finds each required child by id and then either builds the holder in one
 * constructor call or throws, naming the first id it could not find. The fields are final and set
 * only by the private constructor, so an instance exists only when every listed view was present.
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
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norverio.pump.R;

/**
 * Instances come only from bind, reached directly or through either inflate overload, and getRoot
 * returns the same object bind received.
 */
public final class ActivityHomeMessageDetailBinding implements ViewBinding {
  /**
   * Exposed through getRoot as a LinearLayout, the type bind casts its input to.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivNext;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final LinearLayout llData;

  @NonNull
  public final LinearLayout llNoNews;

  @NonNull
  public final RelativeLayout rlSeeNext;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvMsgTime;

  @NonNull
  public final TextView tvMsgTitle;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvViewDetails;

  private ActivityHomeMessageDetailBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivNext,
      @NonNull LinearLayout llContent, @NonNull LinearLayout llData, @NonNull LinearLayout llNoNews,
      @NonNull RelativeLayout rlSeeNext, @NonNull SwipeRefreshLayout swipeRefreshLayout,
      @NonNull TextView tvContent, @NonNull TextView tvMsgTime, @NonNull TextView tvMsgTitle,
      @NonNull TextView tvStatus, @NonNull TextView tvViewDetails) {
    this.rootView = rootView;
    this.ivNext = ivNext;
    this.llContent = llContent;
    this.llData = llData;
    this.llNoNews = llNoNews;
    this.rlSeeNext = rlSeeNext;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.tvContent = tvContent;
    this.tvMsgTime = tvMsgTime;
    this.tvMsgTitle = tvMsgTitle;
    this.tvStatus = tvStatus;
    this.tvViewDetails = tvViewDetails;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHomeMessageDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root gets no layout params from a parent and is added to no view
    // group.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHomeMessageDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told never to attach. A given parent only supplies layout params for the
    // root, and attaching is done by hand below, so bind receives the layout's own root and not
    // the parent.
    View root = inflater.inflate(R.layout.activity_home_message_detail, parent, false);
    // A true flag with a null parent fails with a NullPointerException at addView, so callers that
    // attach must pass a parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHomeMessageDetailBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Each id is stored before its lookup so that, after a break, id names the view that failed.
      // Lookups run in this fixed order, so if tv_content and tv_status are both absent the error
      // names tv_content.
      id = R.id.iv_next;
      ImageView ivNext = ViewBindings.findChildViewById(rootView, id);
      if (ivNext == null) {
        break missingId;
      }

      id = R.id.ll_content;
      LinearLayout llContent = ViewBindings.findChildViewById(rootView, id);
      if (llContent == null) {
        break missingId;
      }

      id = R.id.ll_data;
      LinearLayout llData = ViewBindings.findChildViewById(rootView, id);
      if (llData == null) {
        break missingId;
      }

      id = R.id.ll_no_news;
      LinearLayout llNoNews = ViewBindings.findChildViewById(rootView, id);
      if (llNoNews == null) {
        break missingId;
      }

      id = R.id.rl_see_next;
      RelativeLayout rlSeeNext = ViewBindings.findChildViewById(rootView, id);
      if (rlSeeNext == null) {
        break missingId;
      }

      id = R.id.swipeRefreshLayout;
      SwipeRefreshLayout swipeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_msg_time;
      TextView tvMsgTime = ViewBindings.findChildViewById(rootView, id);
      if (tvMsgTime == null) {
        break missingId;
      }

      id = R.id.tv_msg_title;
      TextView tvMsgTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvMsgTitle == null) {
        break missingId;
      }

      id = R.id.tv_status;
      TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.tv_view_details;
      TextView tvViewDetails = ViewBindings.findChildViewById(rootView, id);
      if (tvViewDetails == null) {
        break missingId;
      }

      // The root is cast, not looked up, so a layout whose root is not a LinearLayout fails here
      // with a ClassCastException even after every child was found.
      return new ActivityHomeMessageDetailBinding((LinearLayout) rootView, ivNext, llContent,
          llData, llNoNews, rlSeeNext, swipeRefreshLayout, tvContent, tvMsgTime, tvMsgTitle,
          tvStatus, tvViewDetails);
    }
    // Java keeps labels in a separate namespace, so this String may share the label's name.
    // getResourceName gives the package:type/entry form, for example com.norverio.pump:id/iv_next.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
