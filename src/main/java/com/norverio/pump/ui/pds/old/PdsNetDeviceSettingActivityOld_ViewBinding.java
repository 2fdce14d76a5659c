/*
 * Fills PdsNetDeviceSettingActivityOld's back icon, title, toolbar, list, refresh layout and a
 * plain view field from its layout, and clears them in unbind. No listeners are attached, so
 * unbind only nulls the six fields; a second call throws.
 */
package com.norverio.pump.ui.pds.old;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.norverio.pump.R;

public class PdsNetDeviceSettingActivityOld_ViewBinding implements Unbinder {
  private PdsNetDeviceSettingActivityOld target;

  /**
   * Searches from the window's decor view, so the content view must be set before this runs.
   */
  public PdsNetDeviceSettingActivityOld_ViewBinding(PdsNetDeviceSettingActivityOld target) {
    this(target, target.getWindow().getDecorView());
  }

  public PdsNetDeviceSettingActivityOld_ViewBinding(PdsNetDeviceSettingActivityOld target,
      View source) {
    this.target = target;

    target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipeRefreshLayout, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    // view is fetched as an untyped View, so no class check applies to it.
    target.view = Utils.findRequiredView(source, R.id.view, "field 'view'");
  }

  @Override
  public void unbind() {
    PdsNetDeviceSettingActivityOld target = this.target;
    // Throws on a second unbind because target was cleared by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.tvTitle = null;
    target.recyclerView = null;
    target.swipeRefreshLayout = null;
    target.toolbar = null;
    target.view = null;
  }
}
