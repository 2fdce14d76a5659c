/*
 * Binds the device alarm list screen's views to the activity: the title bar parts, a station
 * summary block with image, address and creation date, an empty-state overlay, the alarm list and
 * its pull-to-refresh wrapper. Only the first action icon gets a listener, and it calls the
 * activity's no-argument onViewClicked. Unbind clears the seventeen fields and then that listener.
 * A second call throws.
 */
package com.norverio.pump.ui.common.activity;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.norverio.pump.R;

public class DeviceAlarmListActivity_ViewBinding implements Unbinder {
  private DeviceAlarmListActivity target;

  /**
   * Held only so unbind can detach the listener after the activity field is nulled.
   */
  private View ivAction1ClickView;

  public DeviceAlarmListActivity_ViewBinding(DeviceAlarmListActivity target) {
    // Searches from the window's decor view, so setContentView must have run before this
    // constructor.
    this(target, target.getWindow().getDecorView());
  }

  public DeviceAlarmListActivity_ViewBinding(final DeviceAlarmListActivity target, View source) {
    this.target = target;

    // Bound as a plain View with no cast, so any view type with this id is accepted.
    target.view = Utils.findRequiredView(source, R.id.view, "field 'view'");
    View view;
    view = Utils.findRequiredView(source, R.id.iv_action_1, "field 'ivAction1' and method 'onViewClicked'");
    target.ivAction1 = Utils.castView(view, R.id.iv_action_1, "field 'ivAction1'", ImageView.class);
    ivAction1ClickView = view;
    // The debouncing listener ignores taps that arrive before the earlier tap's re-enable has run
    // on the main thread.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // No view is passed, so the handler cannot tell which view was tapped. Here it is only
        // ever this icon.
        target.onViewClicked();
      }
    });
    // Each required lookup throws IllegalStateException naming the field if the id is absent or
    // the view has another type, so layout changes show up at bind time.
    target.ivAction2 = Utils.findRequiredViewAsType(source, R.id.iv_action_2, "field 'ivAction2'", ImageView.class);
    target.tvTitleExit = Utils.findRequiredViewAsType(source, R.id.tv_title_exit, "field 'tvTitleExit'", TextView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvSubTitle = Utils.findRequiredViewAsType(source, R.id.tv_subTitle, "field 'tvSubTitle'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.llTitleBar = Utils.findRequiredViewAsType(source, R.id.ll_title_bar, "field 'llTitleBar'", LinearLayout.class);
    target.ivSite = Utils.findRequiredViewAsType(source, R.id.iv_site, "field 'ivSite'", ImageView.class);
    target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tvAddress'", TextView.class);
    target.tvCreateDate = Utils.findRequiredViewAsType(source, R.id.tv_create_date, "field 'tvCreateDate'", TextView.class);
    target.viewStationBasicInfo = Utils.findRequiredViewAsType(source, R.id.view_station_basic_info, "field 'viewStationBasicInfo'", LinearLayout.class);
    target.imgNoAlarm = Utils.findRequiredViewAsType(source, R.id.img_no_alarm, "field 'imgNoAlarm'", ImageView.class);
    target.tvAlarmNodata = Utils.findRequiredViewAsType(source, R.id.tv_alarm_nodata, "field 'tvAlarmNodata'", TextView.class);
    target.viewNoData = Utils.findRequiredViewAsType(source, R.id.view_no_data, "field 'viewNoData'", FrameLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipeRefreshLayout, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
  }

  @Override
  public void unbind() {
    DeviceAlarmListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.view = null;
    target.ivAction1 = null;
    target.ivAction2 = null;
    target.tvTitleExit = null;
    target.tvTitle = null;
    target.tvSubTitle = null;
    target.toolbar = null;
    target.llTitleBar = null;
    target.ivSite = null;
    target.tvAddress = null;
    target.tvCreateDate = null;
    target.viewStationBasicInfo = null;
    target.imgNoAlarm = null;
    target.tvAlarmNodata = null;
    target.viewNoData = null;
    target.recyclerView = null;
    target.swipeRefreshLayout = null;

    // Uses the saved reference because target.ivAction1 is already null. Removing the listener
    // ends the chain from the view back to the activity.
    ivAction1ClickView.setOnClickListener(null);
    ivAction1ClickView = null;
  }
}
