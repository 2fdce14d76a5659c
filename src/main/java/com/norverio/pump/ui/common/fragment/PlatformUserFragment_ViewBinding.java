/*
 * Finds the user screen's views in an inflated layout, writes them into the fragment's fields and
 * sends taps on three container views to the fragment's onViewClicked. The other four views are
 * bound without listeners. Each tappable view is also held in a private field, so unbind can
 * detach its listener after clearing the fragment's fields. unbind works once per instance.
 */
package com.norverio.pump.ui.common.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.norverio.pump.R;
import com.norverio.pump.widget.CircleImageView;

public class PlatformUserFragment_ViewBinding implements Unbinder {
  private PlatformUserFragment target;

  private View llUserClickTarget;

  private View remoteControlClickTarget;

  private View messageClickTarget;

  /**
   * target is final because the anonymous listeners below capture it. All three call the same
   * onViewClicked, so the fragment tells the containers apart by the passed view.
   */
  public PlatformUserFragment_ViewBinding(final PlatformUserFragment target, View source) {
    this.target = target;

    View view;
    // The view under iv_user_photo must be the app's CircleImageView or a subclass, or this lookup
    // throws.
    target.ivUserPhoto = Utils.findRequiredViewAsType(source, R.id.iv_user_photo, "field 'ivUserPhoto'", CircleImageView.class);
    target.tvUserName = Utils.findRequiredViewAsType(source, R.id.tv_user_name, "field 'tvUserName'", TextView.class);
    target.ivEdit = Utils.findRequiredViewAsType(source, R.id.iv_edit, "field 'ivEdit'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.ll_user, "field 'llUser' and method 'onViewClicked'");
    target.llUser = Utils.castView(view, R.id.ll_user, "field 'llUser'", LinearLayout.class);
    llUserClickTarget = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_remote_control, "field 'layoutRemoteControl' and method 'onViewClicked'");
    target.layoutRemoteControl = Utils.castView(view, R.id.layout_remote_control, "field 'layoutRemoteControl'", LinearLayout.class);
    remoteControlClickTarget = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_message, "field 'llMessage' and method 'onViewClicked'");
    target.llMessage = Utils.castView(view, R.id.ll_message, "field 'llMessage'", LinearLayout.class);
    messageClickTarget = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // This is bound last and has no listener; a missing id anywhere above throws before this line
    // runs.
    target.rvContent = Utils.findRequiredViewAsType(source, R.id.rv_content, "field 'rvContent'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    PlatformUserFragment target = this.target;
    // Nulling target just below makes any second call throw here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivUserPhoto = null;
    target.tvUserName = null;
    target.ivEdit = null;
    target.llUser = null;
    target.layoutRemoteControl = null;
    target.llMessage = null;
    target.rvContent = null;

    // Listeners are cleared after the fragment fields, so the kept views stop pointing back at the
    // fragment through the listeners that capture it.
    llUserClickTarget.setOnClickListener(null);
    llUserClickTarget = null;
    remoteControlClickTarget.setOnClickListener(null);
    remoteControlClickTarget = null;
    messageClickTarget.setOnClickListener(null);
    messageClickTarget = null;
  }
}
