/*
 * Inflates and binds the layout view_site_pds_run_info_image, which has a ConstraintLayout at its
 * root, and hands callers typed references to 29 of its child views. Both inflate overloads funnel
 * into bind. bind looks up every child id in a fixed order and builds the binding only when all of
 * them are found. Otherwise it throws, naming the first id that was missing. After construction
 * the fields never change, so a caller can read any of them at any time without a null check.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norverio.pump.R;
import com.norverio.pump.widget.DashView;

public final class ViewSitePdsRunInfoImageBinding implements ViewBinding {
  /**
   * The root of the inflated layout, reachable only through getRoot. bind casts its argument to
   * ConstraintLayout, so binding a view whose root has another type fails with a
   * ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * dash1 to dash5 have the app's DashView type. If the layout puts a different view class under
   * one of these ids, the assignment in bind throws a ClassCastException rather than returning
   * null.
   */
  @NonNull
  public final DashView dash1;

  @NonNull
  public final DashView dash2;

  @NonNull
  public final DashView dash3;

  @NonNull
  public final DashView dash4;

  @NonNull
  public final DashView dash5;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final ImageView imageView2;

  @NonNull
  public final ImageView imageView3;

  @NonNull
  public final ImageView imageView4;

  @NonNull
  public final ImageView imageView5;

  @NonNull
  public final ImageView ivDeviceStatus;

  @NonNull
  public final ImageView ivSunshine;

  @NonNull
  public final LinearLayout linearLayout2;

  @NonNull
  public final LinearLayout llController;

  @NonNull
  public final LinearLayout llPump;

  @NonNull
  public final LinearLayout llSolarModules;

  @NonNull
  public final TextView tvController;

  @NonNull
  public final TextView tvControllerHzUnit;

  @NonNull
  public final TextView tvControllerHzValue;

  /**
   * tvLine1 to tvLine5 are typed as plain View despite their tv prefix, so text methods need an
   * explicit cast.
   */
  @NonNull
  public final View tvLine1;

  @NonNull
  public final View tvLine2;

  @NonNull
  public final View tvLine3;

  @NonNull
  public final View tvLine4;

  @NonNull
  public final View tvLine5;

  @NonNull
  public final TextView tvSolarModules;

  @NonNull
  public final TextView tvWaterTank;

  /**
   * view18 to view20 are also typed only as View, so callers get the View API and nothing more.
   */
  @NonNull
  public final View view18;

  @NonNull
  public final View view19;

  @NonNull
  public final View view20;

  /**
   * Private, so a binding can only come from bind, after all 29 lookups have succeeded. That is
   * what makes every field non-null for the life of the binding. The parameter order must match
   * the call in bind exactly, because most neighbouring parameters share a type and a swap would
   * still compile.
   */
  private ViewSitePdsRunInfoImageBinding(@NonNull ConstraintLayout rootView, @NonNull DashView dash1,
      @NonNull DashView dash2, @NonNull DashView dash3, @NonNull DashView dash4,
      @NonNull DashView dash5, @NonNull ImageView imageView, @NonNull ImageView imageView2,
      @NonNull ImageView imageView3, @NonNull ImageView imageView4, @NonNull ImageView imageView5,
      @NonNull ImageView ivDeviceStatus, @NonNull ImageView ivSunshine,
      @NonNull LinearLayout linearLayout2, @NonNull LinearLayout llController,
      @NonNull LinearLayout llPump, @NonNull LinearLayout llSolarModules,
      @NonNull TextView tvController, @NonNull TextView tvControllerHzUnit,
      @NonNull TextView tvControllerHzValue, @NonNull View tvLine1, @NonNull View tvLine2,
      @NonNull View tvLine3, @NonNull View tvLine4, @NonNull View tvLine5,
      @NonNull TextView tvSolarModules, @NonNull TextView tvWaterTank, @NonNull View view18,
      @NonNull View view19, @NonNull View view20) {
    this.rootView = rootView;
    this.dash1 = dash1;
    this.dash2 = dash2;
    this.dash3 = dash3;
    this.dash4 = dash4;
    this.dash5 = dash5;
    this.imageView = imageView;
    this.imageView2 = imageView2;
    this.imageView3 = imageView3;
    this.imageView4 = imageView4;
    this.imageView5 = imageView5;
    this.ivDeviceStatus = ivDeviceStatus;
    this.ivSunshine = ivSunshine;
    this.linearLayout2 = linearLayout2;
    this.llController = llController;
    this.llPump = llPump;
    this.llSolarModules = llSolarModules;
    this.tvController = tvController;
    this.tvControllerHzUnit = tvControllerHzUnit;
    this.tvControllerHzValue = tvControllerHzValue;
    this.tvLine1 = tvLine1;
    this.tvLine2 = tvLine2;
    this.tvLine3 = tvLine3;
    this.tvLine4 = tvLine4;
    this.tvLine5 = tvLine5;
    this.tvSolarModules = tvSolarModules;
    this.tvWaterTank = tvWaterTank;
    this.view18 = view18;
    this.view19 = view19;
    this.view20 = view20;
  }

  /**
   * Returns the same root that was inflated or passed to bind, typed as ConstraintLayout rather
   * than View, so callers can add it to a parent or use ConstraintLayout methods directly.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent and false, so the root gets no LayoutParams from any parent. The caller
   * must supply them when adding the root somewhere.
   */
  @NonNull
  public static ViewSitePdsRunInfoImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Calls the inflater with attach set to false even when attaching, so the parent only supplies
   * LayoutParams. The root is then added by hand, which lets bind always receive the layout root
   * itself. When attachToParent is true, parent must be non-null or parent.addView throws a
   * NullPointerException.
   */
  @NonNull
  public static ViewSitePdsRunInfoImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_site_pds_run_info_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works with a root from either inflate overload or with a view inflated elsewhere from the same
   * layout. Ids are checked one at a time, and the first missing one ends the method, so later ids
   * are never looked up.
   */
  @NonNull
  public static ViewSitePdsRunInfoImageBinding bind(@NonNull View rootView) {
    // Set just before each lookup, so after a break it still holds the id of the view that was not
    // found.
    int id;
    // The break statements leave this labeled block, skipping construction and falling through to
    // the error path below it.
    missingId: {
      id = R.id.dash1;
      // ViewBindings.findChildViewById searches the views under rootView and returns null when the
      // id is absent.
      DashView dash1 = ViewBindings.findChildViewById(rootView, id);
      if (dash1 == null) {
        break missingId;
      }

      id = R.id.dash2;
      DashView dash2 = ViewBindings.findChildViewById(rootView, id);
      if (dash2 == null) {
        break missingId;
      }

      id = R.id.dash3;
      DashView dash3 = ViewBindings.findChildViewById(rootView, id);
      if (dash3 == null) {
        break missingId;
      }

      id = R.id.dash4;
      DashView dash4 = ViewBindings.findChildViewById(rootView, id);
      if (dash4 == null) {
        break missingId;
      }

      id = R.id.dash5;
      DashView dash5 = ViewBindings.findChildViewById(rootView, id);
      if (dash5 == null) {
        break missingId;
      }

      id = R.id.imageView;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.imageView2;
      ImageView imageView2 = ViewBindings.findChildViewById(rootView, id);
      if (imageView2 == null) {
        break missingId;
      }

      id = R.id.imageView3;
      ImageView imageView3 = ViewBindings.findChildViewById(rootView, id);
      if (imageView3 == null) {
        break missingId;
      }

      id = R.id.imageView4;
      ImageView imageView4 = ViewBindings.findChildViewById(rootView, id);
      if (imageView4 == null) {
        break missingId;
      }

      id = R.id.imageView5;
      ImageView imageView5 = ViewBindings.findChildViewById(rootView, id);
      if (imageView5 == null) {
        break missingId;
      }

      id = R.id.iv_device_status;
      ImageView ivDeviceStatus = ViewBindings.findChildViewById(rootView, id);
      if (ivDeviceStatus == null) {
        break missingId;
      }

      id = R.id.iv_sunshine;
      ImageView ivSunshine = ViewBindings.findChildViewById(rootView, id);
      if (ivSunshine == null) {
        break missingId;
      }

      id = R.id.linearLayout2;
      LinearLayout linearLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout2 == null) {
        break missingId;
      }

      id = R.id.ll_controller;
      LinearLayout llController = ViewBindings.findChildViewById(rootView, id);
      if (llController == null) {
        break missingId;
      }

      id = R.id.ll_pump;
      LinearLayout llPump = ViewBindings.findChildViewById(rootView, id);
      if (llPump == null) {
        break missingId;
      }

      id = R.id.ll_solar_modules;
      LinearLayout llSolarModules = ViewBindings.findChildViewById(rootView, id);
      if (llSolarModules == null) {
        break missingId;
      }

      id = R.id.tv_controller;
      TextView tvController = ViewBindings.findChildViewById(rootView, id);
      if (tvController == null) {
        break missingId;
      }

      id = R.id.tv_controller_hz_unit;
      TextView tvControllerHzUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvControllerHzUnit == null) {
        break missingId;
      }

      id = R.id.tv_controller_hz_value;
      TextView tvControllerHzValue = ViewBindings.findChildViewById(rootView, id);
      if (tvControllerHzValue == null) {
        break missingId;
      }

      id = R.id.tv_line1;
      View tvLine1 = ViewBindings.findChildViewById(rootView, id);
      if (tvLine1 == null) {
        break missingId;
      }

      id = R.id.tv_line2;
      View tvLine2 = ViewBindings.findChildViewById(rootView, id);
      if (tvLine2 == null) {
        break missingId;
      }

      id = R.id.tv_line3;
      View tvLine3 = ViewBindings.findChildViewById(rootView, id);
      if (tvLine3 == null) {
        break missingId;
      }

      id = R.id.tv_line4;
      View tvLine4 = ViewBindings.findChildViewById(rootView, id);
      if (tvLine4 == null) {
        break missingId;
      }

      id = R.id.tv_line5;
      View tvLine5 = ViewBindings.findChildViewById(rootView, id);
      if (tvLine5 == null) {
        break missingId;
      }

      id = R.id.tv_solar_modules;
      TextView tvSolarModules = ViewBindings.findChildViewById(rootView, id);
      if (tvSolarModules == null) {
        break missingId;
      }

      id = R.id.tv_water_tank;
      TextView tvWaterTank = ViewBindings.findChildViewById(rootView, id);
      if (tvWaterTank == null) {
        break missingId;
      }

      id = R.id.view18;
      View view18 = ViewBindings.findChildViewById(rootView, id);
      if (view18 == null) {
        break missingId;
      }

      id = R.id.view19;
      View view19 = ViewBindings.findChildViewById(rootView, id);
      if (view19 == null) {
        break missingId;
      }

      id = R.id.view20;
      View view20 = ViewBindings.findChildViewById(rootView, id);
      if (view20 == null) {
        break missingId;
      }

      // Reached only when all 29 lookups returned non-null views. Here rootView itself is cast to
      // ConstraintLayout.
      return new ViewSitePdsRunInfoImageBinding((ConstraintLayout) rootView, dash1, dash2, dash3,
          dash4, dash5, imageView, imageView2, imageView3, imageView4, imageView5, ivDeviceStatus,
          ivSunshine, linearLayout2, llController, llPump, llSolarModules, tvController,
          tvControllerHzUnit, tvControllerHzValue, tvLine1, tvLine2, tvLine3, tvLine4, tvLine5,
          tvSolarModules, tvWaterTank, view18, view19, view20);
    }
    // Turns the failing id back into its full resource name, such as package:id/dash2 when dash1
    // was found but dash2 was not.
    String missingId = rootView.getResources().getResourceName(id);
    // The message combines the fixed prefix with that name, so the log shows the exact view that
    // broke the binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
