/*
 * Binds the view_update_alertdialog layout to typed fields: two Buttons, two ImageViews, a content
 * LinearLayout, a ListViewForScrollView, two RelativeLayout panels and a TextView. The inflate
 * overloads inflate the layout unattached, attach it by hand when asked, and pass the root to
 * bind. bind checks all nine ids in declared order and constructs the binding only if every one
 * resolves. Otherwise it throws NullPointerException naming the first missing id. Callers then
 * work with the fields directly; the binding holds no other state.
 */
package com.norverio.pump.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norverio.pump.R;
import com.norverio.pump.widget.ListViewForScrollView;

/**
 * Every field is non-null once constructed, because the private constructor is reached only after
 * bind has found all nine views.
 */
public final class ViewUpdateAlertdialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnDownload;

  @NonNull
  public final Button btnOk;

  @NonNull
  public final ImageView ivNoVersionClose;

  @NonNull
  public final ImageView ivUpdateClose;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final ListViewForScrollView lvVertionContent;

  @NonNull
  public final RelativeLayout rlNoVersion;

  @NonNull
  public final RelativeLayout rlUpdate;

  @NonNull
  public final TextView tvVersionNum;

  private ViewUpdateAlertdialogBinding(@NonNull LinearLayout rootView, @NonNull Button btnDownload,
      @NonNull Button btnOk, @NonNull ImageView ivNoVersionClose, @NonNull ImageView ivUpdateClose,
      @NonNull LinearLayout llContent, @NonNull ListViewForScrollView lvVertionContent,
      @NonNull RelativeLayout rlNoVersion, @NonNull RelativeLayout rlUpdate,
      @NonNull TextView tvVersionNum) {
    this.rootView = rootView;
    this.btnDownload = btnDownload;
    this.btnOk = btnOk;
    this.ivNoVersionClose = ivNoVersionClose;
    this.ivUpdateClose = ivUpdateClose;
    this.llContent = llContent;
    this.lvVertionContent = lvVertionContent;
    this.rlNoVersion = rlNoVersion;
    this.rlUpdate = rlUpdate;
    this.tvVersionNum = tvVersionNum;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewUpdateAlertdialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewUpdateAlertdialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false makes inflate return the layout's own root rather than the
    // parent. This keeps bind working on the right view even when the root is attached afterward.
    View root = inflater.inflate(R.layout.view_update_alertdialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewUpdateAlertdialogBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.btn_download;
      Button btnDownload = ViewBindings.findChildViewById(rootView, id);
      if (btnDownload == null) {
        break missingId;
      }

      id = R.id.btn_ok;
      Button btnOk = ViewBindings.findChildViewById(rootView, id);
      if (btnOk == null) {
        break missingId;
      }

      id = R.id.iv_no_version_close;
      ImageView ivNoVersionClose = ViewBindings.findChildViewById(rootView, id);
      if (ivNoVersionClose == null) {
        break missingId;
      }

      id = R.id.iv_update_close;
      ImageView ivUpdateClose = ViewBindings.findChildViewById(rootView, id);
      if (ivUpdateClose == null) {
        break missingId;
      }

      id = R.id.ll_content;
      LinearLayout llContent = ViewBindings.findChildViewById(rootView, id);
      if (llContent == null) {
        break missingId;
      }

      id = R.id.lv_vertion_content;
      // findChildViewById returns a generic type, so this assignment casts to the app's own
      // ListViewForScrollView. A plain ListView under this id would throw ClassCastException.
      ListViewForScrollView lvVertionContent = ViewBindings.findChildViewById(rootView, id);
      if (lvVertionContent == null) {
        break missingId;
      }

      id = R.id.rl_no_version;
      RelativeLayout rlNoVersion = ViewBindings.findChildViewById(rootView, id);
      if (rlNoVersion == null) {
        break missingId;
      }

      id = R.id.rl_update;
      RelativeLayout rlUpdate = ViewBindings.findChildViewById(rootView, id);
      if (rlUpdate == null) {
        break missingId;
      }

      id = R.id.tv_version_num;
      TextView tvVersionNum = ViewBindings.findChildViewById(rootView, id);
      if (tvVersionNum == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so the layout's top element must be one.
      return new ViewUpdateAlertdialogBinding((LinearLayout) rootView, btnDownload, btnOk,
          ivNoVersionClose, ivUpdateClose, llContent, lvVertionContent, rlNoVersion, rlUpdate,
          tvVersionNum);
    }
    // For example, if btn_ok is absent, id still holds R.id.btn_ok at the break. The message names
    // btn_ok, and the seven later ids are never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
