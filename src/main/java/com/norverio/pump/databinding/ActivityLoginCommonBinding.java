/*
 * Binds the activity_login_common layout: a LinearLayout root with two LinearLayout containers,
 * three TextViews, three plain views and an UnScrollableViewPager. Either inflate overload yields
 * a detached root and passes it to bind. bind resolves nine ids in a fixed order and throws with
 * the first missing id's resource name. The instance only holds the found references and does no
 * further work.
 */
package com.norverio.pump.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norverio.pump.R;
import com.norverio.pump.widget.UnScrollableViewPager;

public final class ActivityLoginCommonBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llLocalCountry;

  @NonNull
  public final LinearLayout llOverseas;

  @NonNull
  public final TextView tvLocalCountry;

  @NonNull
  public final TextView tvLogin;

  @NonNull
  public final TextView tvOverseas;

  /**
   * Typed as plain View, so any widget with id view passes the lookup.
   */
  @NonNull
  public final View view;

  /**
   * Plain View like viewLine2; any view class with id view_line1 satisfies bind.
   */
  @NonNull
  public final View viewLine1;

  @NonNull
  public final View viewLine2;

  /**
   * The view under view_pager must be an UnScrollableViewPager, because the lookup result is cast
   * to that type when assigned.
   */
  @NonNull
  public final UnScrollableViewPager viewPager;

  private ActivityLoginCommonBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llLocalCountry, @NonNull LinearLayout llOverseas,
      @NonNull TextView tvLocalCountry, @NonNull TextView tvLogin, @NonNull TextView tvOverseas,
      @NonNull View view, @NonNull View viewLine1, @NonNull View viewLine2,
      @NonNull UnScrollableViewPager viewPager) {
    this.rootView = rootView;
    this.llLocalCountry = llLocalCountry;
    this.llOverseas = llOverseas;
    this.tvLocalCountry = tvLocalCountry;
    this.tvLogin = tvLogin;
    this.tvOverseas = tvOverseas;
    this.view = view;
    this.viewLine1 = viewLine1;
    this.viewLine2 = viewLine2;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLoginCommonBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root gets no parent layout params and is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoginCommonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never attached by the inflater, so bind works on the layout root and not the parent.
    View root = inflater.inflate(R.layout.activity_login_common, parent, false);
    // A true flag with a null parent throws a NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLoginCommonBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // id is updated before each lookup, so a break leaves the failing id in place. If
      // ll_overseas and view_pager are both missing, the error names ll_overseas.
      id = R.id.ll_local_country;
      LinearLayout llLocalCountry = ViewBindings.findChildViewById(rootView, id);
      if (llLocalCountry == null) {
        break missingId;
      }

      id = R.id.ll_overseas;
      LinearLayout llOverseas = ViewBindings.findChildViewById(rootView, id);
      if (llOverseas == null) {
        break missingId;
      }

      id = R.id.tv_local_country;
      TextView tvLocalCountry = ViewBindings.findChildViewById(rootView, id);
      if (tvLocalCountry == null) {
        break missingId;
      }

      // The same id name tv_login is used in the activity_login binding; each lookup searches only
      // under its own root, so the two do not clash.
      id = R.id.tv_login;
      TextView tvLogin = ViewBindings.findChildViewById(rootView, id);
      if (tvLogin == null) {
        break missingId;
      }

      id = R.id.tv_overseas;
      TextView tvOverseas = ViewBindings.findChildViewById(rootView, id);
      if (tvOverseas == null) {
        break missingId;
      }

      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      id = R.id.view_line1;
      View viewLine1 = ViewBindings.findChildViewById(rootView, id);
      if (viewLine1 == null) {
        break missingId;
      }

      id = R.id.view_line2;
      View viewLine2 = ViewBindings.findChildViewById(rootView, id);
      if (viewLine2 == null) {
        break missingId;
      }

      id = R.id.view_pager;
      UnScrollableViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // Casting the root happens last, so a non-LinearLayout root is reported by
      // ClassCastException only after all nine children were found.
      return new ActivityLoginCommonBinding((LinearLayout) rootView, llLocalCountry, llOverseas,
          tvLocalCountry, tvLogin, tvOverseas, view, viewLine1, viewLine2, viewPager);
    }
    // The message carries the package:type/entry name, for example
    // com.norverio.pump:id/view_line1.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
