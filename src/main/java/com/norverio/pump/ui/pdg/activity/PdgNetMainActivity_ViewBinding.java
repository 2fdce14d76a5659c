/*
 * Binds the views of PdgNetMainActivity with ButterKnife, among them two RecyclerViews, a
 * MarqueeView and a swipe-refresh container. The constructor stores each required view on the
 * activity, and unbind sets every one of those fields back to null. No listeners are registered,
 * so nothing else needs undoing.
 */
package com.norverio.pump.ui.pdg.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.norverio.pump.R;
import com.norverio.pump.widget.MarqueeView.MarqueeView;

public class PdgNetMainActivity_ViewBinding implements Unbinder {
  private PdgNetMainActivity target;

  public PdgNetMainActivity_ViewBinding(PdgNetMainActivity target) {
    // Resolves views under the window's decor view, which only finds them after the activity has
    // set its content view.
    this(target, target.getWindow().getDecorView());
  }

  public PdgNetMainActivity_ViewBinding(PdgNetMainActivity target, View source) {
    this.target = target;

    // Taken as an untyped View, so no cast check applies to this id.
    target.view = Utils.findRequiredView(source, R.id.view, "field 'view'");
    target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.recyclerViewLeft = Utils.findRequiredViewAsType(source, R.id.recyclerView_left, "field 'recyclerViewLeft'", RecyclerView.class);
    target.marqueeView = Utils.findRequiredViewAsType(source, R.id.marqueeView, "field 'marqueeView'", MarqueeView.class);
    target.rlNetDeviceContent = Utils.findRequiredViewAsType(source, R.id.rl_net_device_content, "field 'rlNetDeviceContent'", RelativeLayout.class);
    target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipeRefreshLayout, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
  }

  @Override
  public void unbind() {
    PdgNetMainActivity target = this.target;
    // Guards against unbinding twice: target is nulled right after this check, so a repeat call
    // lands here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.view = null;
    target.ivBack = null;
    target.tvTitle = null;
    target.recyclerView = null;
    target.recyclerViewLeft = null;
    target.marqueeView = null;
    target.rlNetDeviceContent = null;
    target.swipeRefreshLayout = null;
  }
}
