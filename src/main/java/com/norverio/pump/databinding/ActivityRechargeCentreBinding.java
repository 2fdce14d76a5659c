/*
 * Looks up the twelve views of layout activity_recharge_centre, including a nested
 * ViewTitleBinding for the included title, and holds them in final fields. Both inflate methods
 * inflate the layout and pass its root to bind. bind searches the root for each required id in
 * order and builds the object only when all are found; otherwise it throws NullPointerException
 * naming the first missing id. The root is a ConstraintLayout, so getRoot returns that type and
 * bind casts to it.
 */
package com.norverio.pump.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norverio.pump.R;

public final class ActivityRechargeCentreBinding implements ViewBinding {
  /**
   * The root ConstraintLayout that bind received. It is private and reachable only through
   * getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton btnRecharge;

  @NonNull
  public final AppCompatImageView ivAllSelect;

  @NonNull
  public final ConstraintLayout layoutLce;

  @NonNull
  public final RecyclerView rvContent;

  /**
   * Nested binding for the included title layout, built in bind from the view found under
   * R.id.title.
   */
  @NonNull
  public final ViewTitleBinding title;

  @NonNull
  public final AppCompatTextView tvAll;

  @NonNull
  public final AppCompatTextView tvAllSelect;

  @NonNull
  public final AppCompatTextView tvEndDate;

  @NonNull
  public final AppCompatTextView tvQuery;

  @NonNull
  public final AppCompatTextView tvSelectTip;

  @NonNull
  public final AppCompatTextView tvStartDate;

  @NonNull
  public final View view6;

  /**
   * Private; bind is the only caller and passes only views it has already checked for null.
   */
  private ActivityRechargeCentreBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton btnRecharge, @NonNull AppCompatImageView ivAllSelect,
      @NonNull ConstraintLayout layoutLce, @NonNull RecyclerView rvContent,
      @NonNull ViewTitleBinding title, @NonNull AppCompatTextView tvAll,
      @NonNull AppCompatTextView tvAllSelect, @NonNull AppCompatTextView tvEndDate,
      @NonNull AppCompatTextView tvQuery, @NonNull AppCompatTextView tvSelectTip,
      @NonNull AppCompatTextView tvStartDate, @NonNull View view6) {
    this.rootView = rootView;
    this.btnRecharge = btnRecharge;
    this.ivAllSelect = ivAllSelect;
    this.layoutLce = layoutLce;
    this.rvContent = rvContent;
    this.title = title;
    this.tvAll = tvAll;
    this.tvAllSelect = tvAllSelect;
    this.tvEndDate = tvEndDate;
    this.tvQuery = tvQuery;
    this.tvSelectTip = tvSelectTip;
    this.tvStartDate = tvStartDate;
    this.view6 = view6;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRechargeCentreBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is returned unattached and without layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRechargeCentreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that root is the ConstraintLayout bind casts; passing parent here
    // only supplies layout params.
    View root = inflater.inflate(R.layout.activity_recharge_centre, parent, false);
    if (attachToParent) {
      // Requires parent to be non-null whenever attachToParent is true, since addView is called on
      // it.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRechargeCentreBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with id holding that view's id.
    int id;
    missingId: {
      // Lookups run in declared order and stop at the first null. id is set before each one so the
      // throw below can name the view that failed.
      id = R.id.btn_recharge;
      AppCompatButton btnRecharge = ViewBindings.findChildViewById(rootView, id);
      if (btnRecharge == null) {
        break missingId;
      }

      id = R.id.iv_all_select;
      AppCompatImageView ivAllSelect = ViewBindings.findChildViewById(rootView, id);
      if (ivAllSelect == null) {
        break missingId;
      }

      id = R.id.layout_lce;
      ConstraintLayout layoutLce = ViewBindings.findChildViewById(rootView, id);
      if (layoutLce == null) {
        break missingId;
      }

      id = R.id.rv_content;
      RecyclerView rvContent = ViewBindings.findChildViewById(rootView, id);
      if (rvContent == null) {
        break missingId;
      }

      // Fetched as a plain View, because only the nested binding built from it needs the concrete
      // types inside the include.
      id = R.id.title;
      View title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }
      // Built before the remaining lookups, so it is created even when a later id is missing and
      // the method then throws.
      ViewTitleBinding titleBinding = ViewTitleBinding.bind(title);

      id = R.id.tv_all;
      AppCompatTextView tvAll = ViewBindings.findChildViewById(rootView, id);
      if (tvAll == null) {
        break missingId;
      }

      id = R.id.tv_all_select;
      AppCompatTextView tvAllSelect = ViewBindings.findChildViewById(rootView, id);
      if (tvAllSelect == null) {
        break missingId;
      }

      id = R.id.tv_end_date;
      AppCompatTextView tvEndDate = ViewBindings.findChildViewById(rootView, id);
      if (tvEndDate == null) {
        break missingId;
      }

      id = R.id.tv_query;
      AppCompatTextView tvQuery = ViewBindings.findChildViewById(rootView, id);
      if (tvQuery == null) {
        break missingId;
      }

      id = R.id.tv_select_tip;
      AppCompatTextView tvSelectTip = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectTip == null) {
        break missingId;
      }

      id = R.id.tv_start_date;
      AppCompatTextView tvStartDate = ViewBindings.findChildViewById(rootView, id);
      if (tvStartDate == null) {
        break missingId;
      }

      id = R.id.view6;
      View view6 = ViewBindings.findChildViewById(rootView, id);
      if (view6 == null) {
        break missingId;
      }

      // All twelve views were found. The argument order must match the constructor exactly, since
      // most parameters are AppCompatTextView and a swap would still compile.
      return new ActivityRechargeCentreBinding((ConstraintLayout) rootView, btnRecharge,
          ivAllSelect, layoutLce, rvContent, titleBinding, tvAll, tvAllSelect, tvEndDate, tvQuery,
          tvSelectTip, tvStartDate, view6);
    }
    // Reached only through a break. getResourceName turns id into its full resource name, so a
    // missing tv_query is reported by name rather than as an integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
