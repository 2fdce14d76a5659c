/*
 * Looks up the views of layout activity_pds_site_detail_info once and keeps them in final fields,
 * so callers reach each view through a field instead of by id. Callers either use an inflate
 * method, which inflates the layout and hands its root to bind, or call bind directly on a root
 * they already have. bind searches that root for each required id in a fixed order. It builds the
 * object only when all thirty-three views are found; on the first miss it throws
 * NullPointerException naming that id. The included title layout is kept as its own
 * ViewTitleDetailBinding rather than as a plain view.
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

/**
 * Every field is final and set only in the private constructor, and bind is that constructor's
 * only caller, so an instance exists only after every required view was found.
 */
public final class ActivityPdsSiteDetailInfoBinding implements ViewBinding {
  /**
   * The root that bind received. It is private and reached only through getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each public field below holds the view found in bind under the matching id. None of them is
   * null once construction completes.
   */
  @NonNull
  public final AppCompatImageView appCompatImageView5;

  @NonNull
  public final AppCompatImageView appCompatImageView6;

  @NonNull
  public final AppCompatTextView appCompatTextView1;

  @NonNull
  public final AppCompatTextView appCompatTextView13;

  @NonNull
  public final AppCompatTextView appCompatTextView2;

  @NonNull
  public final AppCompatTextView appCompatTextView3;

  @NonNull
  public final CardView cardView2;

  @NonNull
  public final CardView cardView3;

  @NonNull
  public final CardView cardView4;

  @NonNull
  public final CardView cardView5;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final AppCompatImageView ivSignal;

  @NonNull
  public final LinearLayout layoutCurFlow;

  @NonNull
  public final LinearLayout layoutTodayEnergy;

  @NonNull
  public final LinearLayout layoutTodayFlow;

  @NonNull
  public final LinearLayout layoutTotalEnergy;

  @NonNull
  public final LinearLayout layoutTotalFlow;

  @NonNull
  public final LinearLayout layoutTotalProfit;

  @NonNull
  public final RecyclerView rvFun;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  @NonNull
  public final TabLayout tableLayout;

  /**
   * Nested binding for the included title layout, whose own fields reach the views inside that
   * include. The include's root View is not stored here, only this binding.
   */
  @NonNull
  public final ViewTitleDetailBinding title;

  @NonNull
  public final AppCompatTextView tvCurFlow;

  @NonNull
  public final AppCompatTextView tvDayEnergy;

  @NonNull
  public final AppCompatTextView tvDtuStatus;

  @NonNull
  public final AppCompatTextView tvReboot;

  @NonNull
  public final AppCompatTextView tvSignal;

  @NonNull
  public final AppCompatTextView tvTodayFlow;

  @NonNull
  public final AppCompatTextView tvTotalEnergy;

  @NonNull
  public final AppCompatTextView tvTotalFlow;

  @NonNull
  public final AppCompatTextView tvTotalProfit;

  @NonNull
  public final View view3;

  @NonNull
  public final ViewPager2 viewpager;

  /**
   * Private, so the only way to build one is through bind, which has already checked every
   * argument for null. The constructor does no checks of its own and just stores each reference.
   */
  private ActivityPdsSiteDetailInfoBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView appCompatImageView5, @NonNull AppCompatImageView appCompatImageView6,
      @NonNull AppCompatTextView appCompatTextView1, @NonNull AppCompatTextView appCompatTextView13,
      @NonNull AppCompatTextView appCompatTextView2, @NonNull AppCompatTextView appCompatTextView3,
      @NonNull CardView cardView2, @NonNull CardView cardView3, @NonNull CardView cardView4,
      @NonNull CardView cardView5, @NonNull Guideline guideline,
      @NonNull AppCompatImageView ivSignal, @NonNull LinearLayout layoutCurFlow,
      @NonNull LinearLayout layoutTodayEnergy, @NonNull LinearLayout layoutTodayFlow,
      @NonNull LinearLayout layoutTotalEnergy, @NonNull LinearLayout layoutTotalFlow,
      @NonNull LinearLayout layoutTotalProfit, @NonNull RecyclerView rvFun,
      @NonNull SmartRefreshLayout smartRefreshLayout, @NonNull TabLayout tableLayout,
      @NonNull ViewTitleDetailBinding title, @NonNull AppCompatTextView tvCurFlow,
      @NonNull AppCompatTextView tvDayEnergy, @NonNull AppCompatTextView tvDtuStatus,
      @NonNull AppCompatTextView tvReboot, @NonNull AppCompatTextView tvSignal,
      @NonNull AppCompatTextView tvTodayFlow, @NonNull AppCompatTextView tvTotalEnergy,
      @NonNull AppCompatTextView tvTotalFlow, @NonNull AppCompatTextView tvTotalProfit,
      @NonNull View view3, @NonNull ViewPager2 viewpager) {
    this.rootView = rootView;
    this.appCompatImageView5 = appCompatImageView5;
    this.appCompatImageView6 = appCompatImageView6;
    this.appCompatTextView1 = appCompatTextView1;
    this.appCompatTextView13 = appCompatTextView13;
    this.appCompatTextView2 = appCompatTextView2;
    this.appCompatTextView3 = appCompatTextView3;
    this.cardView2 = cardView2;
    this.cardView3 = cardView3;
    this.cardView4 = cardView4;
    this.cardView5 = cardView5;
    this.guideline = guideline;
    this.ivSignal = ivSignal;
    this.layoutCurFlow = layoutCurFlow;
    this.layoutTodayEnergy = layoutTodayEnergy;
    this.layoutTodayFlow = layoutTodayFlow;
    this.layoutTotalEnergy = layoutTotalEnergy;
    this.layoutTotalFlow = layoutTotalFlow;
    this.layoutTotalProfit = layoutTotalProfit;
    this.rvFun = rvFun;
    this.smartRefreshLayout = smartRefreshLayout;
    this.tableLayout = tableLayout;
    this.title = title;
    this.tvCurFlow = tvCurFlow;
    this.tvDayEnergy = tvDayEnergy;
    this.tvDtuStatus = tvDtuStatus;
    this.tvReboot = tvReboot;
    this.tvSignal = tvSignal;
    this.tvTodayFlow = tvTodayFlow;
    this.tvTotalEnergy = tvTotalEnergy;
    this.tvTotalFlow = tvTotalFlow;
    this.tvTotalProfit = tvTotalProfit;
    this.view3 = view3;
    this.viewpager = viewpager;
  }

  /**
   * Returns the same LinearLayout that bind received, typed narrower than View so callers need no
   * cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root is returned unattached and gets no layout params from a
   * container; the caller adds it to a hierarchy itself.
   */
  @NonNull
  public static ActivityPdsSiteDetailInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because addView is called on it
   * directly.
   */
  @NonNull
  public static ActivityPdsSiteDetailInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false so the returned view is the layout's own root. With
    // true, inflate would return parent, and bind would then search and cast the wrong view.
    // parent still supplies the layout params for the root.
    View root = inflater.inflate(R.layout.activity_pds_site_detail_info, parent, false);
    // Attaching with addView after inflation gives the same hierarchy as attachToRoot true, while
    // root keeps pointing at the layout root.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind throws if the layout lacks a required id; when attachToParent was true, root has
    // already been added to parent by then.
    return bind(root);
  }

  /**
   * Requires rootView to be the LinearLayout root of this layout. The views are searched under it,
   * and the final cast throws ClassCastException for any other root type. Each lookup is checked
   * before the next one starts, so a returned object never holds a null field.
   */
  @NonNull
  public static ActivityPdsSiteDetailInfoBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with id holding that view's id.
    int id;
    // Labeled block: a break skips the return and lands on the throw below, so the code after the
    // block runs only when a view is missing.
    missingId: {
      // id is assigned before each lookup so that, after a break, it still names the view that was
      // just searched for.
      id = R.id.appCompatImageView5;
      // findChildViewById looks for this id among the views under rootView and returns null when
      // none matches. Its result type is inferred from the variable, so a view of another class
      // under this id fails here with ClassCastException.
      AppCompatImageView appCompatImageView5 = ViewBindings.findChildViewById(rootView, id);
      if (appCompatImageView5 == null) {
        break missingId;
      }

      id = R.id.appCompatImageView6;
      AppCompatImageView appCompatImageView6 = ViewBindings.findChildViewById(rootView, id);
      if (appCompatImageView6 == null) {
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

      id = R.id.cardView4;
      CardView cardView4 = ViewBindings.findChildViewById(rootView, id);
      if (cardView4 == null) {
        break missingId;
      }

      id = R.id.cardView5;
      CardView cardView5 = ViewBindings.findChildViewById(rootView, id);
      if (cardView5 == null) {
        break missingId;
      }

      id = R.id.guideline;
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      // Lookups run in this fixed order. If both iv_signal and tv_reboot were missing, the break
      // here would end the search, and the message would name iv_signal only.
      id = R.id.iv_signal;
      AppCompatImageView ivSignal = ViewBindings.findChildViewById(rootView, id);
      if (ivSignal == null) {
        break missingId;
      }

      id = R.id.layout_cur_flow;
      LinearLayout layoutCurFlow = ViewBindings.findChildViewById(rootView, id);
      if (layoutCurFlow == null) {
        break missingId;
      }

      id = R.id.layout_today_energy;
      LinearLayout layoutTodayEnergy = ViewBindings.findChildViewById(rootView, id);
      if (layoutTodayEnergy == null) {
        break missingId;
      }

      id = R.id.layout_today_flow;
      LinearLayout layoutTodayFlow = ViewBindings.findChildViewById(rootView, id);
      if (layoutTodayFlow == null) {
        break missingId;
      }

      id = R.id.layout_total_energy;
      LinearLayout layoutTotalEnergy = ViewBindings.findChildViewById(rootView, id);
      if (layoutTotalEnergy == null) {
        break missingId;
      }

      id = R.id.layout_total_flow;
      LinearLayout layoutTotalFlow = ViewBindings.findChildViewById(rootView, id);
      if (layoutTotalFlow == null) {
        break missingId;
      }

      id = R.id.layout_total_profit;
      LinearLayout layoutTotalProfit = ViewBindings.findChildViewById(rootView, id);
      if (layoutTotalProfit == null) {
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

      // The include is fetched as a plain View; only the nested binding built from it needs
      // concrete view types.
      id = R.id.title;
      View title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }
      // The nested binding is created as soon as the include is found, before the remaining
      // lookups. The field title stores this binding, not the View.
      ViewTitleDetailBinding titleBinding = ViewTitleDetailBinding.bind(title);

      id = R.id.tv_cur_flow;
      AppCompatTextView tvCurFlow = ViewBindings.findChildViewById(rootView, id);
      if (tvCurFlow == null) {
        break missingId;
      }

      id = R.id.tv_day_energy;
      AppCompatTextView tvDayEnergy = ViewBindings.findChildViewById(rootView, id);
      if (tvDayEnergy == null) {
        break missingId;
      }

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

      id = R.id.tv_today_flow;
      AppCompatTextView tvTodayFlow = ViewBindings.findChildViewById(rootView, id);
      if (tvTodayFlow == null) {
        break missingId;
      }

      id = R.id.tv_total_energy;
      AppCompatTextView tvTotalEnergy = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalEnergy == null) {
        break missingId;
      }

      id = R.id.tv_total_flow;
      AppCompatTextView tvTotalFlow = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalFlow == null) {
        break missingId;
      }

      id = R.id.tv_total_profit;
      AppCompatTextView tvTotalProfit = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalProfit == null) {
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

      // Reached only when all thirty-three lookups succeeded. The argument order must match the
      // constructor's parameter list exactly, because many parameters share a type and a swap
      // would still compile.
      return new ActivityPdsSiteDetailInfoBinding((LinearLayout) rootView, appCompatImageView5,
          appCompatImageView6, appCompatTextView1, appCompatTextView13, appCompatTextView2,
          appCompatTextView3, cardView2, cardView3, cardView4, cardView5, guideline, ivSignal,
          layoutCurFlow, layoutTodayEnergy, layoutTodayFlow, layoutTotalEnergy, layoutTotalFlow,
          layoutTotalProfit, rvFun, smartRefreshLayout, tableLayout, titleBinding, tvCurFlow,
          tvDayEnergy, tvDtuStatus, tvReboot, tvSignal, tvTodayFlow, tvTotalEnergy, tvTotalFlow,
          tvTotalProfit, view3, viewpager);
    }
    // Reached only through a break, so id is the first view that was not found. The message uses
    // the full resource name, for example "com.norverio.pump:id/tv_reboot", not the integer id.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws rather than returning null, so callers of bind or inflate never have to null-check
    // the result.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
