/*
 * Binds the views of the site-parameter choice layout into one holder of typed fields. inflate
 * creates the layout and hands it to bind. bind fetches each required child by id and fails with a
 * NullPointerException naming the first one it cannot find. The root LinearLayout is exposed
 * twice, as getRoot() and as llAllChooseView.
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

public final class ViewSiteParamChooseBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView iv1;

  @NonNull
  public final ImageView ivShare;

  /**
   * The same object as rootView: bind assigns the root itself here without any lookup.
   */
  @NonNull
  public final LinearLayout llAllChooseView;

  @NonNull
  public final LinearLayout rlChoose;

  @NonNull
  public final LinearLayout rlShareSite;

  @NonNull
  public final LinearLayout rlTerms;

  @NonNull
  public final TextView tvTerm;

  @NonNull
  public final TextView tvTermShare;

  private ViewSiteParamChooseBinding(@NonNull LinearLayout rootView, @NonNull ImageView iv1,
      @NonNull ImageView ivShare, @NonNull LinearLayout llAllChooseView,
      @NonNull LinearLayout rlChoose, @NonNull LinearLayout rlShareSite,
      @NonNull LinearLayout rlTerms, @NonNull TextView tvTerm, @NonNull TextView tvTermShare) {
    this.rootView = rootView;
    this.iv1 = iv1;
    this.ivShare = ivShare;
    this.llAllChooseView = llAllChooseView;
    this.rlChoose = rlChoose;
    this.rlShareSite = rlShareSite;
    this.rlTerms = rlTerms;
    this.tvTerm = tvTerm;
    this.tvTermShare = tvTermShare;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewSiteParamChooseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewSiteParamChooseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach. When a parent is given, it only supplies layout
    // parameters, and attaching happens below when attachToParent is true.
    View root = inflater.inflate(R.layout.view_site_param_choose, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewSiteParamChooseBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // id always holds the id just searched for, so breaking out of this block lets the code after
    // it report exactly which view was missing. Lookups run in field order and stop at the first
    // failure.
    missingId: {
      id = R.id.iv1;
      ImageView iv1 = ViewBindings.findChildViewById(rootView, id);
      if (iv1 == null) {
        break missingId;
      }

      id = R.id.iv_share;
      ImageView ivShare = ViewBindings.findChildViewById(rootView, id);
      if (ivShare == null) {
        break missingId;
      }

      // Needs no null check, since it is the given root cast to LinearLayout. A root of any other
      // type throws ClassCastException here.
      LinearLayout llAllChooseView = (LinearLayout) rootView;

      id = R.id.rl_choose;
      LinearLayout rlChoose = ViewBindings.findChildViewById(rootView, id);
      if (rlChoose == null) {
        break missingId;
      }

      id = R.id.rl_share_site;
      LinearLayout rlShareSite = ViewBindings.findChildViewById(rootView, id);
      if (rlShareSite == null) {
        break missingId;
      }

      id = R.id.rl_terms;
      LinearLayout rlTerms = ViewBindings.findChildViewById(rootView, id);
      if (rlTerms == null) {
        break missingId;
      }

      id = R.id.tv_term;
      TextView tvTerm = ViewBindings.findChildViewById(rootView, id);
      if (tvTerm == null) {
        break missingId;
      }

      id = R.id.tv_term_share;
      TextView tvTermShare = ViewBindings.findChildViewById(rootView, id);
      if (tvTermShare == null) {
        break missingId;
      }

      return new ViewSiteParamChooseBinding((LinearLayout) rootView, iv1, ivShare, llAllChooseView,
          rlChoose, rlShareSite, rlTerms, tvTerm, tvTermShare);
    }
    // Reached only through a break: the resource name of id becomes the message of the thrown
    // exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
