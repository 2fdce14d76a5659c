/*
 * Inflates the view_help_list_item layout, or wraps an existing copy, and exposes an ImageView, a
 * nested LinearLayout and a TextView under its LinearLayout root. Both inflate overloads go
 * through bind. bind searches for img_help_jump, ll_help_list_item and tv_help_title in that
 * order, and throws a NullPointerException naming the first one missing.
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

public final class ViewHelpListItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgHelpJump;

  /**
   * This is looked up by id as a child, so it is not the root that getRoot returns.
   */
  @NonNull
  public final LinearLayout llHelpListItem;

  @NonNull
  public final TextView tvHelpTitle;

  private ViewHelpListItemBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgHelpJump,
      @NonNull LinearLayout llHelpListItem, @NonNull TextView tvHelpTitle) {
    this.rootView = rootView;
    this.imgHelpJump = imgHelpJump;
    this.llHelpListItem = llHelpListItem;
    this.tvHelpTitle = tvHelpTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewHelpListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewHelpListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // inflate never attaches here, so root is the layout root. With attachToParent true, the later
    // addView needs a non-null parent.
    View root = inflater.inflate(R.layout.view_help_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewHelpListItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is updated before each lookup. For example, a missing tv_help_title leaves id at
    // R.id.tv_help_title, and the message reads com.norverio.pump:id/tv_help_title.
    missingId: {
      id = R.id.img_help_jump;
      ImageView imgHelpJump = ViewBindings.findChildViewById(rootView, id);
      if (imgHelpJump == null) {
        break missingId;
      }

      id = R.id.ll_help_list_item;
      LinearLayout llHelpListItem = ViewBindings.findChildViewById(rootView, id);
      if (llHelpListItem == null) {
        break missingId;
      }

      id = R.id.tv_help_title;
      TextView tvHelpTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvHelpTitle == null) {
        break missingId;
      }

      // Throws ClassCastException if the inflated root is not a LinearLayout.
      return new ViewHelpListItemBinding((LinearLayout) rootView, imgHelpJump, llHelpListItem,
          tvHelpTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
