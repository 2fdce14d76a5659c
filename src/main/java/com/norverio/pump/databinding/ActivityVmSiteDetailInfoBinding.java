/*
 * Binds R.layout.activity_vm_site_detail_info to sixteen public final fields: fifteen views and
 * one binding for the included title layout. inflate builds the layout without attaching it,
 * optionally adds it to a parent, and passes the root to bind. bind resolves each child in
 * declaration order, stopping at the first one not found. The fields are set only by the private
 * constructor, which bind calls once every lookup has succeeded, so an instance never holds a
 * partial set of views.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.norverio.pump.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class ActivityVmSiteDetailInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatTextView appCompatTextView;

  @NonNull
  public final AppCompatTextView appCompatTextView1;

  @NonNull
  public final AppCompatTextView appCompatTextView2;

  @NonNull
  public final AppCompatTextView appCompatTextView3;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final CardView cardView2;

  @NonNull
  public final AppCompatImageView ivSignal;

  @NonNull
  public final RecyclerView rvFun;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  /**
   * Typed as TabLayout and found under R.id.tableLayout. A layout change must keep both that ID
   * and that class, or bind fails.
   */
  @NonNull
  public final TabLayout tableLayout;

  /**
   * A ViewTitleDetailBinding, a different binding class from the ViewTitleBinding used by the
   * chart screen, so the two title includes expose different fields.
   */
  @NonNull
  public final ViewTitleDetailBinding title;

  @NonNull
  public final AppCompatTextView tvDtuStatus;

  @NonNull
  public final AppCompatTextView tvReboot;

  @NonNull
  public final AppCompatTextView tvSignal;

  /**
   * Typed as plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View view3;

  @NonNull
  public final ViewPager2 viewpager;

  private ActivityVmSiteDetailInfoBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatTextView appCompatTextView, @NonNull AppCompatTextView appCompatTextView1,
      @NonNull AppCompatTextView appCompatTextView2, @NonNull AppCompatTextView appCompatTextView3,
      @NonNull CardView cardView, @NonNull CardView cardView2, @NonNull AppCompatImageView ivSignal,
      @NonNull RecyclerView rvFun, @NonNull SmartRefreshLayout smartRefreshLayout,
      @NonNull TabLayout tableLayout, @NonNull ViewTitleDetailBinding title,
      @NonNull AppCompatTextView tvDtuStatus, @NonNull AppCompatTextView tvReboot,
      @NonNull AppCompatTextView tvSignal, @NonNull View view3, @NonNull ViewPager2 viewpager) {
    this.rootView = rootView;
    this.appCompatTextView = appCompatTextView;
    this.appCompatTextView1 = appCompatTextView1;
    this.appCompatTextView2 = appCompatTextView2;
    this.appCompatTextView3 = appCompatTextView3;
    this.cardView = cardView;
    this.cardView2 = cardView2;
    this.ivSignal = ivSignal;
    this.rvFun = rvFun;
    this.smartRefreshLayout = smartRefreshLayout;
    this.tableLayout = tableLayout;
    this.title = title;
    this.tvDtuStatus = tvDtuStatus;
    this.tvReboot = tvReboot;
    this.tvSignal = tvSignal;
    this.view3 = view3;
    this.viewpager = viewpager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVmSiteDetailInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing null as parent means the root's layout_* attributes have no container to produce
    // LayoutParams, and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVmSiteDetailInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is always false here so that LayoutInflater returns the layout root itself. parent,
    // when present, only supplies LayoutParams until the explicit addView below.
    View root = inflater.inflate(R.layout.activity_vm_site_detail_info, parent, false);
    if (attachToParent) {
      // A true attachToParent with a null parent would reach this call on null, so callers that
      // attach must pass a parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVmSiteDetailInfoBinding bind(@NonNull View rootView) {
    // Each lookup first stores its ID in id, which the code after the labeled block uses to name
    // the missing view. Lookups search only below rootView, not rootView itself.
    int id;
    missingId: {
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

      // This screen looks up smart_refresh_layout, while the chart screen's binding uses
      // smartRefreshLayout for a field of the same name. Each layout must keep its own exact ID.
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
      // bind on the nested binding validates the children of the included title layout and may
      // throw its own missing-view exception.
      ViewTitleDetailBinding binding_title = ViewTitleDetailBinding.bind(title);

      id = R.id.tv_dtu_status;
      AppCompatTextView tvDtuStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvDtuStatus == null) {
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

      // The cast needs the inflated root to be a LinearLayout; another root class fails here with
      // ClassCastException.
      return new ActivityVmSiteDetailInfoBinding((LinearLayout) rootView, appCompatTextView,
          appCompatTextView1, appCompatTextView2, appCompatTextView3, cardView, cardView2, ivSignal,
          rvFun, smartRefreshLayout, tableLayout, binding_title, tvDtuStatus, tvReboot, tvSignal,
          view3, viewpager);
    }
    // Example: if every view up to tv_dtu_status is found but tv_reboot is absent, id holds
    // R.id.tv_reboot. The message names tv_reboot even if tv_signal or viewpager are also absent,
    // since checking stops at the first failure.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
