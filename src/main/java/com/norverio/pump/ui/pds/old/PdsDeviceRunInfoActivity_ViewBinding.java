/*
 * Fills PdsDeviceRunInfoActivity's fields from its layout: a title bar, three groups of views for
 * run status, PV and pump, each with a header layout, value TextViews and a content layout, plus
 * status icons and a SwipeRefreshLayout. iv_action_1 and the three header layouts forward taps to
 * onViewClicked. The content layouts and icons are only stored. unbind clears all 31 fields and
 * the four listeners, and throws if called again.
 */
package com.norverio.pump.ui.pds.old;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.norverio.pump.R;

public class PdsDeviceRunInfoActivity_ViewBinding implements Unbinder {
  private PdsDeviceRunInfoActivity target;

  /**
   * One saved reference per tappable view. unbind uses these alone to detach each listener.
   */
  private View ivAction1View;
  private View llRunStatusView;
  private View llPvView;
  private View llPumpView;

  /**
   * Uses the window's decor view as the search root, so the activity's content view must already
   * be set.
   */
  public PdsDeviceRunInfoActivity_ViewBinding(PdsDeviceRunInfoActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public PdsDeviceRunInfoActivity_ViewBinding(final PdsDeviceRunInfoActivity target,
      View source) {
    this.target = target;

    // target.view is the activity's own field, fetched as a plain View with no cast check. It is
    // unrelated to the local variable named view declared on the next line.
    target.view = Utils.findRequiredView(source, R.id.view, "field 'view'");
    View view;
    // Each tappable view follows the same steps: fetch untyped, cast with the id for the error
    // text, save for unbind, attach a listener.
    view = Utils.findRequiredView(source, R.id.iv_action_1, "field 'ivAction1' and method 'onViewClicked'");
    target.ivAction1 = Utils.castView(view, R.id.iv_action_1, "field 'ivAction1'", ImageView.class);
    ivAction1View = view;
    // All four listeners forward to the same onViewClicked, which has to tell the sources apart by
    // the tapped view.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // iv_action_2 is only stored; unlike iv_action_1 it gets no listener here.
    target.ivAction2 = Utils.findRequiredViewAsType(source, R.id.iv_action_2, "field 'ivAction2'", ImageView.class);
    target.tvTitleExit = Utils.findRequiredViewAsType(source, R.id.tv_title_exit, "field 'tvTitleExit'", TextView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvSubTitle = Utils.findRequiredViewAsType(source, R.id.tv_subTitle, "field 'tvSubTitle'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.llTitleBar = Utils.findRequiredViewAsType(source, R.id.ll_title_bar, "field 'llTitleBar'", LinearLayout.class);
    // The run status header is both stored and made tappable. Its values and ll_run_status_content
    // are plain lookups.
    view = Utils.findRequiredView(source, R.id.ll_run_status, "field 'llRunStatus' and method 'onViewClicked'");
    target.llRunStatus = Utils.castView(view, R.id.ll_run_status, "field 'llRunStatus'", LinearLayout.class);
    llRunStatusView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvWorkStatus = Utils.findRequiredViewAsType(source, R.id.tv_work_status, "field 'tvWorkStatus'", TextView.class);
    target.tvRunHz = Utils.findRequiredViewAsType(source, R.id.tv_run_hz, "field 'tvRunHz'", TextView.class);
    target.tvOutCurrent = Utils.findRequiredViewAsType(source, R.id.tv_out_current, "field 'tvOutCurrent'", TextView.class);
    target.tvOutVoltage = Utils.findRequiredViewAsType(source, R.id.tv_out_voltage, "field 'tvOutVoltage'", TextView.class);
    target.tvRunTime = Utils.findRequiredViewAsType(source, R.id.tv_run_time, "field 'tvRunTime'", TextView.class);
    target.tvBusVoltage = Utils.findRequiredViewAsType(source, R.id.tv_bus_voltage, "field 'tvBusVoltage'", TextView.class);
    target.llRunStatusContent = Utils.findRequiredViewAsType(source, R.id.ll_run_status_content, "field 'llRunStatusContent'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.ll_pv, "field 'llPv' and method 'onViewClicked'");
    target.llPv = Utils.castView(view, R.id.ll_pv, "field 'llPv'", LinearLayout.class);
    llPvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvPvPower = Utils.findRequiredViewAsType(source, R.id.tv_pv_power, "field 'tvPvPower'", TextView.class);
    target.tvPvVoltage = Utils.findRequiredViewAsType(source, R.id.tv_pv_voltage, "field 'tvPvVoltage'", TextView.class);
    target.tvPvCurrent = Utils.findRequiredViewAsType(source, R.id.tv_pv_current, "field 'tvPvCurrent'", TextView.class);
    target.llPvContent = Utils.findRequiredViewAsType(source, R.id.ll_pv_content, "field 'llPvContent'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.ll_pump, "field 'llPump' and method 'onViewClicked'");
    target.llPump = Utils.castView(view, R.id.ll_pump, "field 'llPump'", LinearLayout.class);
    llPumpView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvPumpPower = Utils.findRequiredViewAsType(source, R.id.tv_pump_power, "field 'tvPumpPower'", TextView.class);
    target.tvPumpVoltage = Utils.findRequiredViewAsType(source, R.id.tv_pump_voltage, "field 'tvPumpVoltage'", TextView.class);
    target.tvErrorCode = Utils.findRequiredViewAsType(source, R.id.tv_error_code, "field 'tvErrorCode'", TextView.class);
    target.tvPumpCurrent = Utils.findRequiredViewAsType(source, R.id.tv_pump_current, "field 'tvPumpCurrent'", TextView.class);
    target.llPumpContent = Utils.findRequiredViewAsType(source, R.id.ll_pump_content, "field 'llPumpContent'", LinearLayout.class);
    // Every lookup is required. The first missing id throws an IllegalStateException naming the
    // field, and the fields after it stay unassigned.
    target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipeRefreshLayout, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
    target.ivRunStatus = Utils.findRequiredViewAsType(source, R.id.iv_run_status, "field 'ivRunStatus'", ImageView.class);
    target.ivPv = Utils.findRequiredViewAsType(source, R.id.iv_pv, "field 'ivPv'", ImageView.class);
    target.ivPump = Utils.findRequiredViewAsType(source, R.id.iv_pump, "field 'ivPump'", ImageView.class);
  }

  @Override
  public void unbind() {
    PdsDeviceRunInfoActivity target = this.target;
    // Clearing target first means any later unbind call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields stops the activity from pointing at views of a hierarchy it no longer
    // shows.
    target.view = null;
    target.ivAction1 = null;
    target.ivAction2 = null;
    target.tvTitleExit = null;
    target.tvTitle = null;
    target.tvSubTitle = null;
    target.toolbar = null;
    target.llTitleBar = null;
    target.llRunStatus = null;
    target.tvWorkStatus = null;
    target.tvRunHz = null;
    target.tvOutCurrent = null;
    target.tvOutVoltage = null;
    target.tvRunTime = null;
    target.tvBusVoltage = null;
    target.llRunStatusContent = null;
    target.llPv = null;
    target.tvPvPower = null;
    target.tvPvVoltage = null;
    target.tvPvCurrent = null;
    target.llPvContent = null;
    target.llPump = null;
    target.tvPumpPower = null;
    target.tvPumpVoltage = null;
    target.tvErrorCode = null;
    target.tvPumpCurrent = null;
    target.llPumpContent = null;
    target.swipeRefreshLayout = null;
    target.ivRunStatus = null;
    target.ivPv = null;
    target.ivPump = null;

    // The saved views are used here, not the target fields just nulled, so detaching works
    // regardless of the order above. Removing the listeners also drops their reference to the
    // activity.
    ivAction1View.setOnClickListener(null);
    ivAction1View = null;
    llRunStatusView.setOnClickListener(null);
    llRunStatusView = null;
    llPvView.setOnClickListener(null);
    llPvView = null;
    llPumpView.setOnClickListener(null);
    llPumpView = null;
  }
}
