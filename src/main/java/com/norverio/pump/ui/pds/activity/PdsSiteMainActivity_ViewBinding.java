/*
 * Fills PdsSiteMainActivity's view fields by resource id and sends clicks on the back button, the
 * more button and the site title row to its onViewClicked. Those three views are also kept in
 * fields of their own, so unbind can detach their listeners. unbind then nulls every activity
 * field it set and throws IllegalStateException if called a second time.
 */
package com.norverio.pump.ui.pds.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.norverio.pump.R;
import com.norverio.pump.widget.indicator.view.indicator.FixedIndicatorView;
import com.norverio.pump.widget.indicator.view.viewpager.SViewPager;

public class PdsSiteMainActivity_ViewBinding implements Unbinder {
  private PdsSiteMainActivity target;

  /**
   * Kept only so unbind can remove the click listener set in the constructor.
   */
  private View ivAction1View;

  private View ivAction2View;

  private View llSiteTitleView;

  public PdsSiteMainActivity_ViewBinding(PdsSiteMainActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * The target is final so the anonymous click listeners below can capture it and forward clicks
   * to it.
   */
  public PdsSiteMainActivity_ViewBinding(final PdsSiteMainActivity target, View source) {
    this.target = target;

    target.tabmainViewPager = Utils.findRequiredViewAsType(source, R.id.tabmain_viewPager, "field 'tabmainViewPager'", SViewPager.class);
    target.tabmainIndicator = Utils.findRequiredViewAsType(source, R.id.tabmain_indicator, "field 'tabmainIndicator'", FixedIndicatorView.class);
    View view;
    // Looked up first as a plain View so the same reference can carry the listener and also be
    // cast into the typed field.
    view = Utils.findRequiredView(source, R.id.iv_action_1, "field 'ivAction1' and method 'onViewClicked'");
    target.ivAction1 = Utils.castView(view, R.id.iv_action_1, "field 'ivAction1'", ImageView.class);
    ivAction1View = view;
    // DebouncingOnClickListener drops a click that follows too closely on one already being
    // handled, so a quick double tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_action_2, "field 'ivAction2' and method 'onViewClicked'");
    target.ivAction2 = Utils.castView(view, R.id.iv_action_2, "field 'ivAction2'", ImageView.class);
    ivAction2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.llTitleBar = Utils.findRequiredViewAsType(source, R.id.ll_title_bar, "field 'llTitleBar'", LinearLayout.class);
    // The title row is bound the same way, with its clicks also sent to onViewClicked.
    view = Utils.findRequiredView(source, R.id.ll_site_title, "field 'llSiteTitle' and method 'onViewClicked'");
    target.llSiteTitle = Utils.castView(view, R.id.ll_site_title, "field 'llSiteTitle'", LinearLayout.class);
    llSiteTitleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.ivSiteList = Utils.findRequiredViewAsType(source, R.id.iv_site_list, "field 'ivSiteList'", ImageView.class);
  }

  @Override
  public void unbind() {
    // Reading the target into a local before nulling the field lets a second call be rejected
    // while this call still clears the activity's fields.
    PdsSiteMainActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tabmainViewPager = null;
    target.tabmainIndicator = null;
    target.ivAction1 = null;
    target.ivAction2 = null;
    target.tvTitle = null;
    target.toolbar = null;
    target.llTitleBar = null;
    target.llSiteTitle = null;
    target.ivSiteList = null;

    // Detaching the listeners stops the views from keeping the anonymous handlers, and through
    // them the activity, reachable.
    ivAction1View.setOnClickListener(null);
    ivAction1View = null;
    ivAction2View.setOnClickListener(null);
    ivAction2View = null;
    llSiteTitleView.setOnClickListener(null);
    llSiteTitleView = null;
  }
}
