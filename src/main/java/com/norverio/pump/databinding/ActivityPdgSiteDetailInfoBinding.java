/*
 * Binds the activity_pdg_site_detail_info layout to one object whose public final fields hold its
 * views, so callers use fields instead of their own id lookups. Both inflate methods build the
 * view tree and pass its root to bind. bind finds every required child by id, wraps the included
 * title layout in a ViewTitleDetailBinding, and only then calls the private constructor. If any id
 * is absent, bind throws instead of returning, so no instance ever holds a null field. getRoot
 * returns the same root that bind received, for the caller to show or attach.
 */
package com.norverio.pump.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.norverio.pump.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class ActivityPdgSiteDetailInfoBinding implements ViewBinding {
  /**
   * Root of the inflated tree, returned unchanged by getRoot; the other fields are views found
   * inside it.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatTextView appCompatTextView;

  @NonNull
  public final AppCompatTextView appCompatTextView1;

  @NonNull
  public final AppCompatTextView appCompatTextView13;

  @NonNull
  public final AppCompatTextView appCompatTextView2;

  @NonNull
  public final AppCompatTextView appCompatTextView3;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final CardView cardView2;

  @NonNull
  public final CardView cardView3;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final AppCompatImageView ivSignal;

  @NonNull
  public final RecyclerView rvFun;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  @NonNull
  public final TabLayout tableLayout;

  /**
   * Holds the binding of the included title layout rather than a plain view, so the views inside
   * that include are reached through this object's own fields.
   */
  @NonNull
  public final ViewTitleDetailBinding title;

  @NonNull
  public final AppCompatTextView tvCurrentPressure;

  @NonNull
  public final AppCompatTextView tvCurrentPressureUnit;

  @NonNull
  public final AppCompatTextView tvDtuStatus;

  @NonNull
  public final AppCompatTextView tvEditPressure;

  @NonNull
  public final AppCompatTextView tvReboot;

  @NonNull
  public final AppCompatTextView tvSignal;

  @NonNull
  public final AppCompatTextView tvTargetPressure;

  @NonNull
  public final AppCompatTextView tvTargetPressureUnit;

  @NonNull
  public final View view3;

  @NonNull
  public final ViewPager2 viewpager;

  /**
   * Private, so every instance comes from bind after all lookups succeeded. Many parameters share
   * the type AppCompatTextView, so a swapped argument in the call inside bind would still compile
   * but fill the wrong field; the call's order must track this list whenever views are added or
   * removed.
   */
  private ActivityPdgSiteDetailInfoBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatTextView appCompatTextView, @NonNull AppCompatTextView appCompatTextView1,
      @NonNull AppCompatTextView appCompatTextView13, @NonNull AppCompatTextView appCompatTextView2,
      @NonNull AppCompatTextView appCompatTextView3, @NonNull CardView cardView,
      @NonNull CardView cardView2, @NonNull CardView cardView3, @NonNull Guideline guideline,
      @NonNull AppCompatImageView ivSignal, @NonNull RecyclerView rvFun,
      @NonNull SmartRefreshLayout smartRefreshLayout, @NonNull TabLayout tableLayout,
      @NonNull ViewTitleDetailBinding title, @NonNull AppCompatTextView tvCurrentPressure,
      @NonNull AppCompatTextView tvCurrentPressureUnit, @NonNull AppCompatTextView tvDtuStatus,
      @NonNull AppCompatTextView tvEditPressure, @NonNull AppCompatTextView tvReboot,
      @NonNull AppCompatTextView tvSignal, @NonNull AppCompatTextView tvTargetPressure,
      @NonNull AppCompatTextView tvTargetPressureUnit, @NonNull View view3,
      @NonNull ViewPager2 viewpager) {
    this.rootView = rootView;
    this.appCompatTextView = appCompatTextView;
    this.appCompatTextView1 = appCompatTextView1;
    this.appCompatTextView13 = appCompatTextView13;
    this.appCompatTextView2 = appCompatTextView2;
    this.appCompatTextView3 = appCompatTextView3;
    this.cardView = cardView;
    this.cardView2 = cardView2;
    this.cardView3 = cardView3;
    this.guideline = guideline;
    this.ivSignal = ivSignal;
    this.rvFun = rvFun;
    this.smartRefreshLayout = smartRefreshLayout;
    this.tableLayout = tableLayout;
    this.title = title;
    this.tvCurrentPressure = tvCurrentPressure;
    this.tvCurrentPressureUnit = tvCurrentPressureUnit;
    this.tvDtuStatus = tvDtuStatus;
    this.tvEditPressure = tvEditPressure;
    this.tvReboot = tvReboot;
    this.tvSignal = tvSignal;
    this.tvTargetPressure = tvTargetPressure;
    this.tvTargetPressureUnit = tvTargetPressureUnit;
    this.view3 = view3;
    this.viewpager = viewpager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPdgSiteDetailInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root comes back detached, and the inflater has no container to turn the
    // root's layout_ attributes into layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPdgSiteDetailInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the inflater returns the layout's own root rather than
    // the parent; parent only supplies layout params, and the addView below does any attaching.
    View root = inflater.inflate(R.layout.activity_pdg_site_detail_info, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws a NullPointerException at this call.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPdgSiteDetailInfoBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one ends the search.
    int id;
    // Any break skips the rest of the block and lands on the throw below, with id still set to the
    // lookup that failed; falling through to the return means every view was found.
    missingId: {
      // Lookups stop at the first failure in this order: if both cardView and tv_reboot were
      // absent, only cardView would be reported.
      id = R.id.appCompatTextView;
      AppCompatTextView appCompatTextView = ViewBindings.findChildViewById(rootView, id);
      if (appCompatTextView == null) {
        break missingId;
      }

      id = R.id.appCompatTextView1;
      AppCompatTextView appCompatTextView1 = ViewBindings.findChildViewById(rootView, id);
      if (appCompatTextView1 == null) {
        break missingId;
      }

      id = R.id.appCompatTextView13;
      AppCompatTextView appCompatTextView13 = ViewBindings.findChildViewById(rootView, id);
      if (appCompatTextView13 == null) {
        break missingId;
      }

      id = R.id.appCompatTextView2;
      AppCompatTextView appCompatTextView2 = ViewBindings.findChildViewById(rootView, id);
      if (appCompatTextView2 == null) {
        break missingId;
      }

      id = R.id.appCompatTextView3;
      AppCompatTextView appCompatTextView3 = ViewBindings.findChildViewById(rootView, id);
      if (appCompatTextView3 == null) {
        break missingId;
      }

      id = R.id.cardView;
      CardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.cardView2;
      CardView cardView2 = ViewBindings.findChildViewById(rootView, id);
      if (cardView2 == null) {
        break missingId;
      }

      id = R.id.cardView3;
      CardView cardView3 = ViewBindings.findChildViewById(rootView, id);
      if (cardView3 == null) {
        break missingId;
      }

      id = R.id.guideline;
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.iv_signal;
      AppCompatImageView ivSignal = ViewBindings.findChildViewById(rootView, id);
      if (ivSignal == null) {
        break missingId;
      }

      id = R.id.rv_fun;
      RecyclerView rvFun = ViewBindings.findChildViewById(rootView, id);
      if (rvFun == null) {
        break missingId;
      }

      id = R.id.smart_refresh_layout;
      SmartRefreshLayout smartRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (smartRefreshLayout == null) {
        break missingId;
      }

      id = R.id.tableLayout;
      TabLayout tableLayout = ViewBindings.findChildViewById(rootView, id);
      if (tableLayout == null) {
        break missingId;
      }

      id = R.id.title;
      View title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }
      // The title view is wrapped only after it is found; views inside the include are resolved by
      // ViewTitleDetailBinding.bind, not by the checks in this method.
      ViewTitleDetailBinding binding_title = ViewTitleDetailBinding.bind(title);

      id = R.id.tv_current_pressure;
      AppCompatTextView tvCurrentPressure = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrentPressure == null) {
        break missingId;
      }

      id = R.id.tv_current_pressure_unit;
      AppCompatTextView tvCurrentPressureUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrentPressureUnit == null) {
        break missingId;
      }

      id = R.id.tv_dtu_status;
      AppCompatTextView tvDtuStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvDtuStatus == null) {
        break missingId;
      }

      id = R.id.tv_edit_pressure;
      AppCompatTextView tvEditPressure = ViewBindings.findChildViewById(rootView, id);
      if (tvEditPressure == null) {
        break missingId;
      }

      id = R.id.tv_reboot;
      AppCompatTextView tvReboot = ViewBindings.findChildViewById(rootView, id);
      if (tvReboot == null) {
        break missingId;
      }

      id = R.id.tv_signal;
      AppCompatTextView tvSignal = ViewBindings.findChildViewById(rootView, id);
      if (tvSignal == null) {
        break missingId;
      }

      id = R.id.tv_target_pressure;
      AppCompatTextView tvTargetPressure = ViewBindings.findChildViewById(rootView, id);
      if (tvTargetPressure == null) {
        break missingId;
      }

      id = R.id.tv_target_pressure_unit;
      AppCompatTextView tvTargetPressureUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvTargetPressureUnit == null) {
        break missingId;
      }

      id = R.id.view3;
      View view3 = ViewBindings.findChildViewById(rootView, id);
      if (view3 == null) {
        break missingId;
      }

      id = R.id.viewpager;
      ViewPager2 viewpager = ViewBindings.findChildViewById(rootView, id);
      if (viewpager == null) {
        break missingId;
      }

      // The cast requires the layout's root element to be a LinearLayout; any other root type
      // fails here with a ClassCastException.
      return new ActivityPdgSiteDetailInfoBinding((LinearLayout) rootView, appCompatTextView,
          appCompatTextView1, appCompatTextView13, appCompatTextView2, appCompatTextView3, cardView,
          cardView2, cardView3, guideline, ivSignal, rvFun, smartRefreshLayout, tableLayout,
          binding_title, tvCurrentPressure, tvCurrentPressureUnit, tvDtuStatus, tvEditPressure,
          tvReboot, tvSignal, tvTargetPressure, tvTargetPressureUnit, view3, viewpager);
    }
    // Converts the numeric id left by the failed lookup into its resource name, of the form
    // package:id/entry; for a missing tv_signal the message ends in id/tv_signal.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view fails loudly at bind time as a NullPointerException, rather than surfacing
    // later as a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
