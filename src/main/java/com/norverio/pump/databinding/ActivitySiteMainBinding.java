/*
 * Binds the activity_site_main layout to typed fields. inflate builds the view tree from that
 * layout and always finishes in bind, while bind alone can wrap a tree the caller already holds.
 * bind looks up ten required child views by ID and passes them, with the root LinearLayout, to the
 * private constructor, so a finished object never holds a null field. The fields are final and set
 * once, so they keep pointing at the views found during bind. If any lookup misses, no object is
 * built and a NullPointerException names the missing view's resource.
 */
package com.norverio.pump.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norverio.pump.R;
import com.norverio.pump.widget.indicator.view.indicator.FixedIndicatorView;
import com.norverio.pump.widget.indicator.view.viewpager.SViewPager;

public final class ActivitySiteMainBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivAction1;

  @NonNull
  public final ImageView ivAction2;

  @NonNull
  public final ImageView ivSiteList;

  @NonNull
  public final LinearLayout llSiteTitle;

  @NonNull
  public final LinearLayout llTitleBar;

  @NonNull
  public final FixedIndicatorView tabmainIndicator;

  @NonNull
  public final SViewPager tabmainViewPager;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View view;

  private ActivitySiteMainBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivAction1,
      @NonNull ImageView ivAction2, @NonNull ImageView ivSiteList,
      @NonNull LinearLayout llSiteTitle, @NonNull LinearLayout llTitleBar,
      @NonNull FixedIndicatorView tabmainIndicator, @NonNull SViewPager tabmainViewPager,
      @NonNull Toolbar toolbar, @NonNull TextView tvTitle, @NonNull View view) {
    this.rootView = rootView;
    this.ivAction1 = ivAction1;
    this.ivAction2 = ivAction2;
    this.ivSiteList = ivSiteList;
    this.llSiteTitle = llSiteTitle;
    this.llTitleBar = llTitleBar;
    this.tabmainIndicator = tabmainIndicator;
    this.tabmainViewPager = tabmainViewPager;
    this.toolbar = toolbar;
    this.tvTitle = tvTitle;
    this.view = view;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySiteMainBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout params from the XML are not resolved against
    // any container and the tree stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySiteMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false even when attaching is asked for, because the parent only
    // supplies layout params here and addView below does the attaching. With attachToParent true
    // and a null parent, addView throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_site_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySiteMainBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores the ID in id before looking it up, so a break out of this block leaves id
    // naming the first view that was not found. For example, with both iv_action_2 and tv_title
    // absent, only iv_action_2 is reported.
    missingId: {
      id = R.id.iv_action_1;
      ImageView ivAction1 = ViewBindings.findChildViewById(rootView, id);
      if (ivAction1 == null) {
        break missingId;
      }

      id = R.id.iv_action_2;
      ImageView ivAction2 = ViewBindings.findChildViewById(rootView, id);
      if (ivAction2 == null) {
        break missingId;
      }

      id = R.id.iv_site_list;
      ImageView ivSiteList = ViewBindings.findChildViewById(rootView, id);
      if (ivSiteList == null) {
        break missingId;
      }

      id = R.id.ll_site_title;
      LinearLayout llSiteTitle = ViewBindings.findChildViewById(rootView, id);
      if (llSiteTitle == null) {
        break missingId;
      }

      id = R.id.ll_title_bar;
      LinearLayout llTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (llTitleBar == null) {
        break missingId;
      }

      id = R.id.tabmain_indicator;
      FixedIndicatorView tabmainIndicator = ViewBindings.findChildViewById(rootView, id);
      if (tabmainIndicator == null) {
        break missingId;
      }

      id = R.id.tabmain_viewPager;
      SViewPager tabmainViewPager = ViewBindings.findChildViewById(rootView, id);
      if (tabmainViewPager == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout; any other root type fails here
      // with ClassCastException instead of the missing-view message.
      return new ActivitySiteMainBinding((LinearLayout) rootView, ivAction1, ivAction2, ivSiteList,
          llSiteTitle, llTitleBar, tabmainIndicator, tabmainViewPager, toolbar, tvTitle, view);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
