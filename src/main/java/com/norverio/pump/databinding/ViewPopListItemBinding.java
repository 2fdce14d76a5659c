/*
 * Binds the pop list item layout: a RelativeLayout root holding the ImageView ivDel and the
 * TextView tvAccount. inflate builds the tree from R.layout.view_pop_list_item and passes it to
 * bind. bind looks up iv_del, then tv_account, and throws NullPointerException naming the first
 * one that is absent.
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

public final class ViewPopListItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivDel;

  @NonNull
  public final TextView tvAccount;

  private ViewPopListItemBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivDel,
      @NonNull TextView tvAccount) {
    this.rootView = rootView;
    this.ivDel = ivDel;
    this.tvAccount = tvAccount;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewPopListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root is inflated with no parent-derived layout params and is left
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewPopListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never attached by the inflater, so bind receives the item root; attaching, if asked for,
    // happens in the next step and needs a non-null parent.
    View root = inflater.inflate(R.layout.view_pop_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewPopListItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    missingId: {
      id = R.id.iv_del;
      ImageView ivDel = ViewBindings.findChildViewById(rootView, id);
      if (ivDel == null) {
        break missingId;
      }

      id = R.id.tv_account;
      TextView tvAccount = ViewBindings.findChildViewById(rootView, id);
      if (tvAccount == null) {
        break missingId;
      }

      // Both lookups succeeded by this point; the cast requires a RelativeLayout root and throws
      // ClassCastException otherwise.
      return new ViewPopListItemBinding((RelativeLayout) rootView, ivDel, tvAccount);
    }
    // Example: if iv_del is found but tv_account is not, id is R.id.tv_account and the message
    // names it; if iv_del is absent, tv_account is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
