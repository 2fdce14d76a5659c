/*
 * Binds the run-information screen of PdsSiteRunInfoActivity by finding each required view by id
 * and storing it in the activity's fields, checking its type where a class is given. Only the
 * first action icon gets a click listener, which forwards the clicked view to the activity's
 * onViewClicked through a debouncing wrapper. unbind nulls every bound field and detaches that one
 * listener, and throws if the bindings were already cleared. All lookups run in the constructor in
 * a fixed order, and the first missing or mistyped view aborts construction.
 */
package com.norverio.pump.ui.pds.run_data;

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
import com.norverio.pump.widget.DashView;
import com.norverio.pump.widget.NoScrollGridView;

public class PdsSiteRunInfoActivity_ViewBinding implements Unbinder {
  private PdsSiteRunInfoActivity target;

  /**
   * The only view in this binding that holds a listener; it is kept here so unbind can remove it
   * after target.ivAction1 is nulled.
   */
  private View ivAction1ClickedView;

  public PdsSiteRunInfoActivity_ViewBinding(PdsSiteRunInfoActivity target) {
    // Searches the window's decor view, so this must run after the layout is set on the activity.
    this(target, target.getWindow().getDecorView());
  }

  public PdsSiteRunInfoActivity_ViewBinding(final PdsSiteRunInfoActivity target, View source) {
    this.target = target;

    View view;
    // Returned as a plain View with no type check, so any view carrying this id is accepted.
    target.view = Utils.findRequiredView(source, R.id.view, "field 'view'");
    // The description names the field and the method, so an absent id yields an
    // IllegalStateException message that covers both.
    view = Utils.findRequiredView(source, R.id.iv_action_1, "field 'ivAction1' and method 'onViewClicked'");
    target.ivAction1 = Utils.castView(view, R.id.iv_action_1, "field 'ivAction1'", ImageView.class);
    ivAction1ClickedView = view;
    // Debouncing suppresses clicks that arrive before a runnable it posts re-enables it, so a fast
    // double tap reaches the activity once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Bound without a listener; this icon gets no click handling from the binder.
    target.ivAction2 = Utils.findRequiredViewAsType(source, R.id.iv_action_2, "field 'ivAction2'", ImageView.class);
    target.tvTitleExit = Utils.findRequiredViewAsType(source, R.id.tv_title_exit, "field 'tvTitleExit'", TextView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvSubTitle = Utils.findRequiredViewAsType(source, R.id.tv_subTitle, "field 'tvSubTitle'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.llTitleBar = Utils.findRequiredViewAsType(source, R.id.ll_title_bar, "field 'llTitleBar'", LinearLayout.class);
    // The five line views are bound as plain Views, unchecked, so their fields only need to accept
    // View.
    target.tvLine1 = Utils.findRequiredView(source, R.id.tv_line1, "field 'tvLine1'");
    target.tvLine2 = Utils.findRequiredView(source, R.id.tv_line2, "field 'tvLine2'");
    target.tvLine3 = Utils.findRequiredView(source, R.id.tv_line3, "field 'tvLine3'");
    target.tvLine4 = Utils.findRequiredView(source, R.id.tv_line4, "field 'tvLine4'");
    target.tvLine5 = Utils.findRequiredView(source, R.id.tv_line5, "field 'tvLine5'");
    // Each DashView lookup fails with ClassCastException-style checking inside
    // findRequiredViewAsType if the id resolves to a view of another class.
    target.dash1 = Utils.findRequiredViewAsType(source, R.id.dash1, "field 'dash1'", DashView.class);
    target.dash2 = Utils.findRequiredViewAsType(source, R.id.dash2, "field 'dash2'", DashView.class);
    target.dash3 = Utils.findRequiredViewAsType(source, R.id.dash3, "field 'dash3'", DashView.class);
    target.dash4 = Utils.findRequiredViewAsType(source, R.id.dash4, "field 'dash4'", DashView.class);
    target.dash5 = Utils.findRequiredViewAsType(source, R.id.dash5, "field 'dash5'", DashView.class);
    target.tvSolarModules = Utils.findRequiredViewAsType(source, R.id.tv_solar_modules, "field 'tvSolarModules'", TextView.class);
    target.ivRun = Utils.findRequiredViewAsType(source, R.id.iv_run, "field 'ivRun'", ImageView.class);
    target.ivStop = Utils.findRequiredViewAsType(source, R.id.iv_stop, "field 'ivStop'", ImageView.class);
    target.ivError = Utils.findRequiredViewAsType(source, R.id.iv_error, "field 'ivError'", ImageView.class);
    target.ivOffline = Utils.findRequiredViewAsType(source, R.id.iv_offline, "field 'ivOffline'", ImageView.class);
    target.gridView = Utils.findRequiredViewAsType(source, R.id.grid_view, "field 'gridView'", NoScrollGridView.class);
    // The refresh layout is only bound; no refresh listener is attached here.
    target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipeRefreshLayout, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
    target.tvCurrentWater = Utils.findRequiredViewAsType(source, R.id.tv_current_water, "field 'tvCurrentWater'", TextView.class);
    target.tvCurrentFrequency = Utils.findRequiredViewAsType(source, R.id.tv_current_frequency, "field 'tvCurrentFrequency'", TextView.class);
    target.tvDayFlow = Utils.findRequiredViewAsType(source, R.id.tv_day_flow, "field 'tvDayFlow'", TextView.class);
    target.tvChartDayEnergy = Utils.findRequiredViewAsType(source, R.id.tv_chart_day_energy, "field 'tvChartDayEnergy'", TextView.class);
    target.tvTotalPower = Utils.findRequiredViewAsType(source, R.id.tv_total_power, "field 'tvTotalPower'", TextView.class);
    target.tvTotalWater = Utils.findRequiredViewAsType(source, R.id.tv_total_water, "field 'tvTotalWater'", TextView.class);
    target.ivSunshine = Utils.findRequiredViewAsType(source, R.id.iv_sunshine, "field 'ivSunshine'", ImageView.class);
    target.llSolarModules = Utils.findRequiredViewAsType(source, R.id.ll_solar_modules, "field 'llSolarModules'", LinearLayout.class);
    target.llPump = Utils.findRequiredViewAsType(source, R.id.ll_pump, "field 'llPump'", LinearLayout.class);
    target.llController = Utils.findRequiredViewAsType(source, R.id.ll_controller, "field 'llController'", LinearLayout.class);
    target.tvController = Utils.findRequiredViewAsType(source, R.id.tv_controller, "field 'tvController'", TextView.class);
    target.tvWaterTank = Utils.findRequiredViewAsType(source, R.id.tv_water_tank, "field 'tvWaterTank'", TextView.class);
    target.tvControllerHzValue = Utils.findRequiredViewAsType(source, R.id.tv_controller_hz_value, "field 'tvControllerHzValue'", TextView.class);
    target.tvControllerHzUnit = Utils.findRequiredViewAsType(source, R.id.tv_controller_hz_unit, "field 'tvControllerHzUnit'", TextView.class);
    // If any lookup above throws, the fields assigned before it stay set on the activity and no
    // binder is returned to unbind them.
    target.ivDeviceStatus = Utils.findRequiredViewAsType(source, R.id.iv_device_status, "field 'ivDeviceStatus'", ImageView.class);
  }

  @Override
  public void unbind() {
    PdsSiteRunInfoActivity target = this.target;
    // target is nulled right after this check, so calling unbind twice always fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing each field drops the activity's references to the views, letting the view tree be
    // released.
    target.view = null;
    target.ivAction1 = null;
    target.ivAction2 = null;
    target.tvTitleExit = null;
    target.tvTitle = null;
    target.tvSubTitle = null;
    target.toolbar = null;
    target.llTitleBar = null;
    target.tvLine1 = null;
    target.tvLine2 = null;
    target.tvLine3 = null;
    target.tvLine4 = null;
    target.tvLine5 = null;
    target.dash1 = null;
    target.dash2 = null;
    target.dash3 = null;
    target.dash4 = null;
    target.dash5 = null;
    target.tvSolarModules = null;
    target.ivRun = null;
    target.ivStop = null;
    target.ivError = null;
    target.ivOffline = null;
    target.gridView = null;
    target.swipeRefreshLayout = null;
    target.tvCurrentWater = null;
    target.tvCurrentFrequency = null;
    target.tvDayFlow = null;
    target.tvChartDayEnergy = null;
    target.tvTotalPower = null;
    target.tvTotalWater = null;
    target.ivSunshine = null;
    target.llSolarModules = null;
    target.llPump = null;
    target.llController = null;
    target.tvController = null;
    target.tvWaterTank = null;
    target.tvControllerHzValue = null;
    target.tvControllerHzUnit = null;
    target.ivDeviceStatus = null;

    // Only ivAction1 was given a listener in the constructor, so it is the only view that needs
    // detaching; removing it also drops the reference the listener holds to target.
    ivAction1ClickedView.setOnClickListener(null);
    ivAction1ClickedView = null;
  }
}
