/*
 * Fills PdsAlarmWaitFragment's five view fields from ids under a layout root when constructed and
 * clears them on unbind. The constructor must run before unbind, and unbind is allowed once per
 * binding.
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

public class PdsAlarmWaitFragment_ViewBinding implements Unbinder {
  private PdsAlarmWaitFragment target;

  public PdsAlarmWaitFragment_ViewBinding(PdsAlarmWaitFragment target, View source) {
    this.target = target;

    // The lookup fails with an exception naming the quoted field if the layout lacks the id or
    // holds a different view class.
    target.imgNoAlarm = Utils.findRequiredViewAsType(source, R.id.img_no_alarm, "field 'imgNoAlarm'", ImageView.class);
    target.tvAlarmNodata = Utils.findRequiredViewAsType(source, R.id.tv_alarm_nodata, "field 'tvAlarmNodata'", TextView.class);
    target.viewNoData = Utils.findRequiredViewAsType(source, R.id.view_no_data, "field 'viewNoData'", FrameLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipeRefreshLayout, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
  }

  @Override
  public void unbind() {
    PdsAlarmWaitFragment target = this.target;
    // The first unbind leaves target null, so any later call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgNoAlarm = null;
    target.tvAlarmNodata = null;
    target.viewNoData = null;
    target.recyclerView = null;
    target.swipeRefreshLayout = null;
  }
}
