/*
 * Binds a remote-list row whose root is a RelativeLayout and hands out its arrow image, a nested
 * RelativeLayout and two TextViews. inflate creates the row detached, adds it to the parent only
 * on request, and passes it to bind. bind resolves the four children by id and aborts with a
 * NullPointerException naming the first id it cannot find. Every public field is therefore
 * non-null once an instance exists.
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

/**
 * A view binding for the {@code view_item_net_device_menu_remote_list.xml} layout.
 * Contains TextView, ImageView and RelativeLayout for a remote-list item.
 * @see androidx.viewbinding.ViewBinding
 */
public final class ViewItemNetDeviceMenuRemoteListBinding implements ViewBinding {
  /**
   * Root of the row, typed as RelativeLayout by the cast in bind.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivJump;

  /**
   * A RelativeLayout nested under the root, looked up by the rl_num id rather than taken from the
   * root.
   */
  @NonNull
  public final RelativeLayout rlNum;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNum;

  private ViewItemNetDeviceMenuRemoteListBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivJump, @NonNull RelativeLayout rlNum, @NonNull TextView tvName,
      @NonNull TextView tvNum) {
    this.rootView = rootView;
    this.ivJump = ivJump;
    this.rlNum = rlNum;
    this.tvName = tvName;
    this.tvNum = tvNum;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewItemNetDeviceMenuRemoteListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewItemNetDeviceMenuRemoteListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false still lets a non-null parent supply layout params.
    // Adding is deferred to the next step, which needs a non-null parent.
    View root = inflater.inflate(R.layout.view_item_net_device_menu_remote_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewItemNetDeviceMenuRemoteListBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    // Lookup order is iv_jump, rl_num, tv_name, tv_num, so with rl_num and tv_num both missing the
    // error reports rl_num.
    missingId: {
      id = R.id.iv_jump;
      ImageView ivJump = ViewBindings.findChildViewById(rootView, id);
      if (ivJump == null) {
        break missingId;
      }

      id = R.id.rl_num;
      // If the view with this id exists but is not a RelativeLayout, the typed assignment throws
      // ClassCastException instead of taking the break.
      RelativeLayout rlNum = ViewBindings.findChildViewById(rootView, id);
      if (rlNum == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_num;
      TextView tvNum = ViewBindings.findChildViewById(rootView, id);
      if (tvNum == null) {
        break missingId;
      }

      // The root cast runs last, so a root of the wrong type is only detected after every child
      // lookup succeeded.
      return new ViewItemNetDeviceMenuRemoteListBinding((RelativeLayout) rootView, ivJump, rlNum,
          tvName, tvNum);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
