/*
 * Binds the alarm record screen's title bar, list, empty-state and pull-to-refresh views to fields
 * of the activity, and routes taps on the first action icon to its no-argument onViewClicked. The
 * constructor fills every field and installs the listener. Unbind reverses both: it nulls the
 * fields and removes the listener, so the views no longer hold the activity. Unbind may run at
 * most once per binding.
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

public class AlarmHandRecordActivity_ViewBinding implements Unbinder {
  private AlarmHandRecordActivity target;

  /**
   * Held only so unbind can detach the listener set on this view after target.ivAction1 has been
   * nulled.
   */
  private View ivAction1ClickView;

  public AlarmHandRecordActivity_ViewBinding(AlarmHandRecordActivity target) {
    // Uses the decor view as the search root, so setContentView must have run before this
    // constructor.
    this(target, target.getWindow().getDecorView());
  }

  public AlarmHandRecordActivity_ViewBinding(final AlarmHandRecordActivity target, View source) {
    this.target = target;

    // Bound as a plain View with no cast, so any view type with this id is accepted.
    target.view = Utils.findRequiredView(source, R.id.view, "field 'view'");
    View view;
    view = Utils.findRequiredView(source, R.id.iv_action_1, "field 'ivAction1' and method 'onViewClicked'");
    target.ivAction1 = Utils.castView(view, R.id.iv_action_1, "field 'ivAction1'", ImageView.class);
    ivAction1ClickView = view;
    // The debouncing listener drops taps that arrive before the earlier tap's re-enable has run on
    // the main thread, so a quick double tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked();
      }
    });
    // Each required lookup throws IllegalStateException naming the field if the id is missing or
    // the view has another type.
    target.ivAction2 = Utils.findRequiredViewAsType(source, R.id.iv_action_2, "field 'ivAction2'", ImageView.class);
    target.tvTitleExit = Utils.findRequiredViewAsType(source, R.id.tv_title_exit, "field 'tvTitleExit'", TextView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvSubTitle = Utils.findRequiredViewAsType(source, R.id.tv_subTitle, "field 'tvSubTitle'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.llTitleBar = Utils.findRequiredViewAsType(source, R.id.ll_title_bar, "field 'llTitleBar'", LinearLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.imgNoAlarm = Utils.findRequiredViewAsType(source, R.id.img_no_alarm, "field 'imgNoAlarm'", ImageView.class);
    target.tvAlarmNodata = Utils.findRequiredViewAsType(source, R.id.tv_alarm_nodata, "field 'tvAlarmNodata'", TextView.class);
    target.viewNoData = Utils.findRequiredViewAsType(source, R.id.view_no_data, "field 'viewNoData'", FrameLayout.class);
    target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipeRefreshLayout, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
  }

  @Override
  public void unbind() {
    AlarmHandRecordActivity target = this.target;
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
    target.recyclerView = null;
    target.imgNoAlarm = null;
    target.tvAlarmNodata = null;
    target.viewNoData = null;
    target.swipeRefreshLayout = null;

    // Uses the saved view reference because the activity field is already null. The listener
    // captures the activity, so leaving it in place would keep the activity reachable from the
    // view.
    ivAction1ClickView.setOnClickListener(null);
    ivAction1ClickView = null;
  }
}
