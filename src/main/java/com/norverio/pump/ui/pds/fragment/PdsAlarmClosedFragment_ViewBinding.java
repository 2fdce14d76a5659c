/*
 * Looks up the five views that PdsAlarmClosedFragment reads under a layout root and assigns them
 * to its fields. unbind nulls them again. The constructor must come first, and unbind may run only
 * once.
 */
package com.norverio.pump.ui.pds.fragment;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.norverio.pump.R;

public class PdsAlarmClosedFragment_ViewBinding implements Unbinder {
  private PdsAlarmClosedFragment target;

  public PdsAlarmClosedFragment_ViewBinding(PdsAlarmClosedFragment target, View source) {
    this.target = target;

    // Each id must exist under source with a matching view type, otherwise the lookup throws an
    // error that names the quoted field.
    target.imgNoAlarm = Utils.findRequiredViewAsType(source, R.id.img_no_alarm, "field 'imgNoAlarm'", ImageView.class);
    target.tvAlarmNodata = Utils.findRequiredViewAsType(source, R.id.tv_alarm_nodata, "field 'tvAlarmNodata'", TextView.class);
    target.viewNoData = Utils.findRequiredViewAsType(source, R.id.view_no_data, "field 'viewNoData'", FrameLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipeRefreshLayout, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
  }

  @Override
  public void unbind() {
    PdsAlarmClosedFragment target = this.target;
    // target is cleared before the fields, so a repeated unbind fails here instead of nulling the
    // fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgNoAlarm = null;
    target.tvAlarmNodata = null;
    target.viewNoData = null;
    target.recyclerView = null;
    target.swipeRefreshLayout = null;
  }
}
