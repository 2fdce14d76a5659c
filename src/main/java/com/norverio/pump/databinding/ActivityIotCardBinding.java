/*
 * Binds the activity_iot_card layout: a LinearLayout root with a RecyclerView, a
 * SmartRefreshLayout, a bottom LinearLayout, a TextView and an included title section. bind looks
 * up each child by id in a fixed order. For the include, it passes the found view to
 * ViewTitleBinding.bind, so the nested views arrive as their own binding object. A missing id
 * makes bind throw with that id's resource name; otherwise every field is filled in one
 * constructor call.
 */
package com.norverio.pump.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norverio.pump.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class ActivityIotCardBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final RecyclerView rvCard;

  @NonNull
  public final SmartRefreshLayout smartLayout;

  /**
   * A nested binding for the view with id title, not a View itself; the views inside it are
   * reached through this object's own fields.
   */
  @NonNull
  public final ViewTitleBinding title;

  @NonNull
  public final TextView tvPhone;

  private ActivityIotCardBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llBottom,
      @NonNull RecyclerView rvCard, @NonNull SmartRefreshLayout smartLayout,
      @NonNull ViewTitleBinding title, @NonNull TextView tvPhone) {
    this.rootView = rootView;
    this.llBottom = llBottom;
    this.rvCard = rvCard;
    this.smartLayout = smartLayout;
    this.title = title;
    this.tvPhone = tvPhone;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityIotCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityIotCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached, so bind always gets the layout root, and a parent only lends layout
    // params.
    View root = inflater.inflate(R.layout.activity_iot_card, parent, false);
    // Callers passing true must also pass a non-null parent, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityIotCardBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.ll_bottom;
      LinearLayout llBottom = ViewBindings.findChildViewById(rootView, id);
      if (llBottom == null) {
        break missingId;
      }

      id = R.id.rv_card;
      RecyclerView rvCard = ViewBindings.findChildViewById(rootView, id);
      if (rvCard == null) {
        break missingId;
      }

      id = R.id.smart_layout;
      SmartRefreshLayout smartLayout = ViewBindings.findChildViewById(rootView, id);
      if (smartLayout == null) {
        break missingId;
      }

      // The include is first checked like any other view, so a missing include reports title
      // before nested binding is tried.
      id = R.id.title;
      View title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }
      // Nested binding runs before tv_phone is checked. An exception raised inside
      // ViewTitleBinding.bind is not caught here, so it passes straight out before any tv_phone
      // error.
      ViewTitleBinding binding_title = ViewTitleBinding.bind(title);

      id = R.id.tv_phone;
      TextView tvPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvPhone == null) {
        break missingId;
      }

      // Casts the root itself; a non-LinearLayout root fails with ClassCastException only after
      // all children were found.
      return new ActivityIotCardBinding((LinearLayout) rootView, llBottom, rvCard, smartLayout,
          binding_title, tvPhone);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
