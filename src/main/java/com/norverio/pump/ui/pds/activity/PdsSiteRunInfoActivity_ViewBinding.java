/*
 * Looks up every view that PdsSiteRunInfoActivity needs under a root view, stores each one in the
 * activity's fields, and connects the first action icon to the activity's onViewClicked. The
 * constructor does all lookups at once, so a missing id fails binding immediately rather than on
 * first use. unbind reverses this work: it clears every field that was set and detaches the one
 * click listener. The target field is the shared state that unbind checks, so a second call is
 * refused.
 */
package com.norverio.pump.ui.pds.activity;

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
  /**
   * The activity whose fields are filled here. unbind sets it to null, and that null is also the
   * marker that the bindings are already cleared.
   */
  private PdsSiteRunInfoActivity target;

  /**
   * Kept only so that unbind can remove the click listener attached below. The other views need no
   * cleanup beyond nulling the activity's fields.
   */
  private View ivAction1View;

  /**
   * Uses the window's decor view as the search root, so the activity's content view must already
   * be set, or the required lookups fail.
   */
  public PdsSiteRunInfoActivity_ViewBinding(PdsSiteRunInfoActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each findRequiredView call throws if the id is absent under source. The AsType variants also
   * throw if the view is not of the named class. The quoted description is the text that appears
   * in that error.
   */
  public PdsSiteRunInfoActivity_ViewBinding(final PdsSiteRunInfoActivity target, View source) {
    this.target = target;

    target.view = Utils.findRequiredView(source, R.id.view, "field 'view'");
    View view;
    // The description names both the field and the click method because this one view serves both.
    // It is looked up once and then cast, so the listener and the field refer to the same object.
    view = Utils.findRequiredView(source, R.id.iv_action_1, "field 'ivAction1' and method 'onViewClicked'");
    target.ivAction1 = Utils.castView(view, R.id.iv_action_1, "field 'ivAction1'", ImageView.class);
    ivAction1View = view;
    // DebouncingOnClickListener drops rapid repeat clicks, so a quick double tap does not call
    // onViewClicked twice in the same moment.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.ivAction2 = Utils.findRequiredViewAsType(source, R.id.iv_action_2, "field 'ivAction2'", ImageView.class);
    target.tvTitleExit = Utils.findRequiredViewAsType(source, R.id.tv_title_exit, "field 'tvTitleExit'", TextView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvSubTitle = Utils.findRequiredViewAsType(source, R.id.tv_subTitle, "field 'tvSubTitle'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.llTitleBar = Utils.findRequiredViewAsType(source, R.id.ll_title_bar, "field 'llTitleBar'", LinearLayout.class);
    // These five views, and view above, are bound as plain View with no cast, so any view class
    // under these ids is accepted.
    target.tvLine1 = Utils.findRequiredView(source, R.id.tv_line1, "field 'tvLine1'");
    target.tvLine2 = Utils.findRequiredView(source, R.id.tv_line2, "field 'tvLine2'");
    target.tvLine3 = Utils.findRequiredView(source, R.id.tv_line3, "field 'tvLine3'");
    target.tvLine4 = Utils.findRequiredView(source, R.id.tv_line4, "field 'tvLine4'");
    target.tvLine5 = Utils.findRequiredView(source, R.id.tv_line5, "field 'tvLine5'");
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
    target.ivDeviceStatus = Utils.findRequiredViewAsType(source, R.id.iv_device_status, "field 'ivDeviceStatus'", ImageView.class);
  }

  @Override
  public void unbind() {
    PdsSiteRunInfoActivity target = this.target;
    // A second call finds target already null and throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields are nulled, so the binding stops referring to the activity even
    // though the local copy is still used below.
    this.target = null;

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

    // Removing the listener drops the anonymous listener's reference to the activity, which the
    // view holds. The field is then nulled so the binding no longer keeps the view.
    ivAction1View.setOnClickListener(null);
    ivAction1View = null;
  }
}
