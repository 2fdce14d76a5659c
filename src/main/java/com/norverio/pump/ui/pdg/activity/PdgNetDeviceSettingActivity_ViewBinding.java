/*
 * Binds the back icon, title, list and swipe-refresh container of PdgNetDeviceSettingActivity with
 * ButterKnife, and clears them again in unbind. No click listeners are attached here, so unbind
 * only has the activity's fields to reset.
 */
package com.norverio.pump.ui.pdg.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.norverio.pump.R;

public class PdgNetDeviceSettingActivity_ViewBinding implements Unbinder {
  private PdgNetDeviceSettingActivity target;

  public PdgNetDeviceSettingActivity_ViewBinding(PdgNetDeviceSettingActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public PdgNetDeviceSettingActivity_ViewBinding(PdgNetDeviceSettingActivity target, View source) {
    this.target = target;

    target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    // Each lookup throws IllegalStateException if the id is missing under source or the view is
    // not of the given class.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipeRefreshLayout, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
  }

  @Override
  public void unbind() {
    PdgNetDeviceSettingActivity target = this.target;
    // A second unbind finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.tvTitle = null;
    target.recyclerView = null;
    target.swipeRefreshLayout = null;
  }
}
