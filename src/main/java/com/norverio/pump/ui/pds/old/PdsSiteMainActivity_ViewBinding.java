/*
 * Looks up the views of a PdsSiteMainActivity layout by resource id, stores them in the activity's
 * fields, and sends clicks on three of them to the activity's onViewClicked. The constructor does
 * every lookup and every listener wiring in one pass. unbind reverses this by nulling each field
 * and detaching each listener. The three ClickedView fields keep the views that carry listeners,
 * so unbind can still reach them after the activity's fields are cleared, and unbind may succeed
 * only once per instance.
 */
package com.norverio.pump.ui.pds.old;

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
   * Kept apart from target.ivAction1 because unbind nulls that field before it removes this view's
   * listener.
   */
  private View ivAction1ClickedView;

  private View ivAction2ClickedView;

  private View llSiteTitleClickedView;

  public PdsSiteMainActivity_ViewBinding(PdsSiteMainActivity target) {
    // Searches the window's decor view, so this must run after the activity's content view is set;
    // otherwise the first required lookup throws.
    this(target, target.getWindow().getDecorView());
  }

  public PdsSiteMainActivity_ViewBinding(final PdsSiteMainActivity target, View source) {
    this.target = target;

    View view;
    target.tabmainViewPager = Utils.findRequiredViewAsType(source, R.id.tabmain_viewPager, "field 'tabmainViewPager'", SViewPager.class);
    target.tabmainIndicator = Utils.findRequiredViewAsType(source, R.id.tabmain_indicator, "field 'tabmainIndicator'", FixedIndicatorView.class);
    // findRequiredView throws IllegalStateException quoting this description when the id is
    // absent, and castView then rejects a view that is not an ImageView.
    view = Utils.findRequiredView(source, R.id.iv_action_1, "field 'ivAction1' and method 'onViewClicked'");
    target.ivAction1 = Utils.castView(view, R.id.iv_action_1, "field 'ivAction1'", ImageView.class);
    ivAction1ClickedView = view;
    // The debouncing listener ignores further clicks until a runnable it posts re-enables it, so a
    // fast double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_action_2, "field 'ivAction2' and method 'onViewClicked'");
    target.ivAction2 = Utils.castView(view, R.id.iv_action_2, "field 'ivAction2'", ImageView.class);
    ivAction2ClickedView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.llTitleBar = Utils.findRequiredViewAsType(source, R.id.ll_title_bar, "field 'llTitleBar'", LinearLayout.class);
    // All three clickable views share one handler and pass the clicked view, so the activity must
    // tell them apart by that view.
    view = Utils.findRequiredView(source, R.id.ll_site_title, "field 'llSiteTitle' and method 'onViewClicked'");
    target.llSiteTitle = Utils.castView(view, R.id.ll_site_title, "field 'llSiteTitle'", LinearLayout.class);
    llSiteTitleClickedView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.ivSiteList = Utils.findRequiredViewAsType(source, R.id.iv_site_list, "field 'ivSiteList'", ImageView.class);
  }

  @Override
  public void unbind() {
    PdsSiteMainActivity target = this.target;
    // Because target is nulled just below, a second unbind fails here instead of writing to an
    // activity that is already unbound.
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

    // The listeners capture target, so detaching them stops these views from keeping the activity
    // reachable after unbinding.
    ivAction1ClickedView.setOnClickListener(null);
    ivAction1ClickedView = null;
    ivAction2ClickedView.setOnClickListener(null);
    ivAction2ClickedView = null;
    llSiteTitleClickedView.setOnClickListener(null);
    llSiteTitleClickedView = null;
  }
}
