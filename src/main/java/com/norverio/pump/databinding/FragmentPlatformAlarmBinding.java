/*
 * Binds the fragment_platform_alarm layout, finding a FixedIndicatorView and a ViewPager under a
 * LinearLayout root so that a caller gets both as final fields. inflate builds the tree and
 * delegates to bind, which throws naming the first absent id.
 */
package com.norverio.pump.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.norverio.pump.R;
import com.norverio.pump.widget.indicator.view.indicator.FixedIndicatorView;

public final class FragmentPlatformAlarmBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FixedIndicatorView moreTabIndicator;

  @NonNull
  public final ViewPager moreTabViewPager;

  private FragmentPlatformAlarmBinding(@NonNull LinearLayout rootView,
      @NonNull FixedIndicatorView moreTabIndicator, @NonNull ViewPager moreTabViewPager) {
    this.rootView = rootView;
    this.moreTabIndicator = moreTabIndicator;
    this.moreTabViewPager = moreTabViewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPlatformAlarmBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPlatformAlarmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attached during inflation, so the returned root is the layout itself. addView below
    // attaches it and needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_platform_alarm, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPlatformAlarmBinding bind(@NonNull View rootView) {
    int id;
    // The indicator is looked up before the pager, so if both are missing the message names
    // more_tab_indicator.
    missingId: {
      id = R.id.more_tab_indicator;
      FixedIndicatorView moreTabIndicator = ViewBindings.findChildViewById(rootView, id);
      if (moreTabIndicator == null) {
        break missingId;
      }

      id = R.id.more_tab_viewPager;
      ViewPager moreTabViewPager = ViewBindings.findChildViewById(rootView, id);
      if (moreTabViewPager == null) {
        break missingId;
      }

      // The cast needs the layout's root to be a LinearLayout. It runs only after both children
      // were found.
      return new FragmentPlatformAlarmBinding((LinearLayout) rootView, moreTabIndicator,
          moreTabViewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
