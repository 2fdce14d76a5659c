/*
 * Finds the views of SiteDeviceDetailActivity's layout by id, stores them in the activity's
 * fields, and routes clicks from four of them to the activity's onViewClicked. These four are the
 * two action icons and the left and right LinearLayouts. Binding needs the layout already
 * attached, since every lookup is required and type-checked. unbind nulls all nineteen fields,
 * removes the four listeners and throws if it is called a second time.
 */
package com.norverio.pump.ui.common.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.norverio.pump.R;

public class SiteDeviceDetailActivity_ViewBinding implements Unbinder {
  private SiteDeviceDetailActivity target;

  /**
   * These four saved views let unbind remove their listeners, each of which captures target, after
   * the activity's fields are already null.
   */
  private View ivAction1View;

  private View ivAction2View;

  private View llLeftView;

  private View llRightView;

  public SiteDeviceDetailActivity_ViewBinding(SiteDeviceDetailActivity target) {
    // Binds against the window's decor view, so it must run after the activity's content view is
    // set, or the first required lookup throws.
    this(target, target.getWindow().getDecorView());
  }

  /**
   * All ids below must lie inside source; a missing id or wrong type throws IllegalStateException,
   * and the fields already assigned stay assigned.
   */
  public SiteDeviceDetailActivity_ViewBinding(final SiteDeviceDetailActivity target, View source) {
    this.target = target;

    View view;
    target.view = Utils.findRequiredView(source, R.id.view, "field 'view'");
    view = Utils.findRequiredView(source, R.id.iv_action_1, "field 'ivAction1' and method 'onViewClicked'");
    target.ivAction1 = Utils.castView(view, R.id.iv_action_1, "field 'ivAction1'", ImageView.class);
    ivAction1View = view;
    // A debounced listener drops a click that comes before the main thread has run the re-enable
    // step from the previous accepted click on any debounced view.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        // All four click sources call this one method with the clicked view, which is what
        // distinguishes them.
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_action_2, "field 'ivAction2' and method 'onViewClicked'");
    target.ivAction2 = Utils.castView(view, R.id.iv_action_2, "field 'ivAction2'", ImageView.class);
    ivAction2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.tvTitleExit = Utils.findRequiredViewAsType(source, R.id.tv_title_exit, "field 'tvTitleExit'", TextView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvSubTitle = Utils.findRequiredViewAsType(source, R.id.tv_subTitle, "field 'tvSubTitle'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.llTitleBar = Utils.findRequiredViewAsType(source, R.id.ll_title_bar, "field 'llTitleBar'", LinearLayout.class);
    target.ivSite = Utils.findRequiredViewAsType(source, R.id.iv_site, "field 'ivSite'", ImageView.class);
    target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tvAddress'", TextView.class);
    target.tvCreateDate = Utils.findRequiredViewAsType(source, R.id.tv_create_date, "field 'tvCreateDate'", TextView.class);
    target.viewStationBasicInfo = Utils.findRequiredViewAsType(source, R.id.view_station_basic_info, "field 'viewStationBasicInfo'", LinearLayout.class);
    // The ViewPager is only located and type-checked here; no adapter or listener is attached.
    target.moreTabViewPager = Utils.findRequiredViewAsType(source, R.id.more_tab_viewPager, "field 'moreTabViewPager'", ViewPager.class);
    target.ivDeviceInfo = Utils.findRequiredViewAsType(source, R.id.iv_device_info, "field 'ivDeviceInfo'", ImageView.class);
    target.tvDeviceInfo = Utils.findRequiredViewAsType(source, R.id.tv_device_info, "field 'tvDeviceInfo'", TextView.class);
    // The whole left LinearLayout is the click target, so a tap on any part of it, its icon and
    // label included, reaches onViewClicked unless a child handles the click itself.
    view = Utils.findRequiredView(source, R.id.ll_left, "field 'llLeft' and method 'onViewClicked'");
    target.llLeft = Utils.castView(view, R.id.ll_left, "field 'llLeft'", LinearLayout.class);
    llLeftView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.ivPumpInformation = Utils.findRequiredViewAsType(source, R.id.iv_pump_information, "field 'ivPumpInformation'", ImageView.class);
    target.tvPumpInformation = Utils.findRequiredViewAsType(source, R.id.tv_pump_information, "field 'tvPumpInformation'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_right, "field 'llRight' and method 'onViewClicked'");
    target.llRight = Utils.castView(view, R.id.ll_right, "field 'llRight'", LinearLayout.class);
    llRightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
  }

  @Override
  public void unbind() {
    SiteDeviceDetailActivity target = this.target;
    // Clearing target first makes a repeated unbind hit this check and throw rather than act on a
    // cleared binding.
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
    target.moreTabViewPager = null;
    target.ivDeviceInfo = null;
    target.tvDeviceInfo = null;
    target.llLeft = null;
    target.ivPumpInformation = null;
    target.tvPumpInformation = null;
    target.llRight = null;

    // The listeners are detached through the saved views, since the activity fields were set to
    // null above.
    ivAction1View.setOnClickListener(null);
    ivAction1View = null;
    ivAction2View.setOnClickListener(null);
    ivAction2View = null;
    llLeftView.setOnClickListener(null);
    llLeftView = null;
    llRightView.setOnClickListener(null);
    llRightView = null;
  }
}
