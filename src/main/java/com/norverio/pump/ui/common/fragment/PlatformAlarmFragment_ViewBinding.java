/*
 * Finds the tab indicator and view pager in an inflated layout and stores them in the fragment's
 * fields; unbind clears both and throws if called a second time. The constructor throws if either
 * id is missing or holds a view of another type, so it must run on a layout that has both.
 */
package com.norverio.pump.ui.common.fragment;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.norverio.pump.R;
import com.norverio.pump.widget.indicator.view.indicator.Indicator;

public class PlatformAlarmFragment_ViewBinding implements Unbinder {
  private PlatformAlarmFragment target;

  public PlatformAlarmFragment_ViewBinding(PlatformAlarmFragment target, View source) {
    this.target = target;

    target.moreTabIndicator = Utils.findRequiredViewAsType(source, R.id.more_tab_indicator, "field 'moreTabIndicator'", Indicator.class);
    target.moreTabViewPager = Utils.findRequiredViewAsType(source, R.id.more_tab_viewPager, "field 'moreTabViewPager'", ViewPager.class);
  }

  @Override
  public void unbind() {
    PlatformAlarmFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.moreTabIndicator = null;
    target.moreTabViewPager = null;
  }
}
