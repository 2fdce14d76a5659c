/*
 * Holds typed references to the views of the activity_data_flow_recharge layout, so callers read
 * fields instead of looking views up by ID. Either inflate overload builds the layout and passes
 * its root to bind. bind looks up all twelve required children in a fixed order and stops at the
 * first one that is absent. Only when every lookup succeeds does bind call the private
 * constructor, so every public field is non-null once an instance exists. The title include is
 * exposed as a nested ViewTitleBinding rather than as a raw View.
 */
package com.norverio.pump.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norverio.pump.R;

public final class ActivityDataFlowRechargeBinding implements ViewBinding {
  /**
   * The root that was passed to bind, cast to LinearLayout, and returned unchanged by getRoot, so
   * the layout's top element must be a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatTextView appCompatTextView5;

  @NonNull
  public final AppCompatButton btnRecharge;

  @NonNull
  public final CardView cardviewYear;

  @NonNull
  public final ConstraintLayout layoutLce;

  @NonNull
  public final RecyclerView rvContent;

  @NonNull
  public final RecyclerView rvSetMenu;

  /**
   * Nested binding built from the view found under R.id.title, so the include's own children are
   * reached through it instead of through this class.
   */
  @NonNull
  public final ViewTitleBinding title;

  @NonNull
  public final AppCompatTextView tvAdd;

  @NonNull
  public final AppCompatTextView tvMinus;

  @NonNull
  public final AppCompatTextView tvNum;

  @NonNull
  public final AppCompatTextView tvTotal;

  @NonNull
  public final AppCompatTextView tvTotalTip;

  /**
   * Private, so an instance can only come from bind, which has already checked every argument for
   * null.
   */
  private ActivityDataFlowRechargeBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatTextView appCompatTextView5, @NonNull AppCompatButton btnRecharge,
      @NonNull CardView cardviewYear, @NonNull ConstraintLayout layoutLce,
      @NonNull RecyclerView rvContent, @NonNull RecyclerView rvSetMenu,
      @NonNull ViewTitleBinding title, @NonNull AppCompatTextView tvAdd,
      @NonNull AppCompatTextView tvMinus, @NonNull AppCompatTextView tvNum,
      @NonNull AppCompatTextView tvTotal, @NonNull AppCompatTextView tvTotalTip) {
    this.rootView = rootView;
    this.appCompatTextView5 = appCompatTextView5;
    this.btnRecharge = btnRecharge;
    this.cardviewYear = cardviewYear;
    this.layoutLce = layoutLce;
    this.rvContent = rvContent;
    this.rvSetMenu = rvSetMenu;
    this.title = title;
    this.tvAdd = tvAdd;
    this.tvMinus = tvMinus;
    this.tvNum = tvNum;
    this.tvTotal = tvTotal;
    this.tvTotalTip = tvTotalTip;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDataFlowRechargeBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent and false means no container layout params are applied, and the root
    // is left detached for the caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDataFlowRechargeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToParent false even when attaching is requested, so the parent only
    // shapes layout params. Attaching would make inflate return the parent instead of the layout's
    // own root, which bind needs.
    View root = inflater.inflate(R.layout.activity_data_flow_recharge, parent, false);
    // Precondition: parent must be non-null whenever attachToParent is true, because addView is
    // called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDataFlowRechargeBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block so its ID can be reported.
    int id;
    missingId: {
      // Each ID is stored in id before its lookup, so after a break id still holds the one that
      // was not found. For example, if tv_add is absent while the seven views checked before it
      // exist, the message names tv_add.
      id = R.id.appCompatTextView5;
      // findChildViewById returns null when no child under rootView carries the ID, and that null
      // alone sends control to the break.
      AppCompatTextView appCompatTextView5 = ViewBindings.findChildViewById(rootView, id);
      if (appCompatTextView5 == null) {
        break missingId;
      }

      id = R.id.btn_recharge;
      AppCompatButton btnRecharge = ViewBindings.findChildViewById(rootView, id);
      if (btnRecharge == null) {
        break missingId;
      }

      id = R.id.cardview_year;
      CardView cardviewYear = ViewBindings.findChildViewById(rootView, id);
      if (cardviewYear == null) {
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

      id = R.id.rv_set_menu;
      RecyclerView rvSetMenu = ViewBindings.findChildViewById(rootView, id);
      if (rvSetMenu == null) {
        break missingId;
      }

      id = R.id.title;
      // The include is fetched as a plain View and then wrapped, because its field type is the
      // nested binding and not a widget class.
      View title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }
      ViewTitleBinding binding_title = ViewTitleBinding.bind(title);

      id = R.id.tv_add;
      AppCompatTextView tvAdd = ViewBindings.findChildViewById(rootView, id);
      if (tvAdd == null) {
        break missingId;
      }

      id = R.id.tv_minus;
      AppCompatTextView tvMinus = ViewBindings.findChildViewById(rootView, id);
      if (tvMinus == null) {
        break missingId;
      }

      id = R.id.tv_num;
      AppCompatTextView tvNum = ViewBindings.findChildViewById(rootView, id);
      if (tvNum == null) {
        break missingId;
      }

      id = R.id.tv_total;
      AppCompatTextView tvTotal = ViewBindings.findChildViewById(rootView, id);
      if (tvTotal == null) {
        break missingId;
      }

      id = R.id.tv_total_tip;
      AppCompatTextView tvTotalTip = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalTip == null) {
        break missingId;
      }

      // Reached only when all twelve lookups succeeded. The cast throws ClassCastException if the
      // bound root is some other view type.
      return new ActivityDataFlowRechargeBinding((LinearLayout) rootView, appCompatTextView5,
          btnRecharge, cardviewYear, layoutLce, rvContent, rvSetMenu, binding_title, tvAdd,
          tvMinus, tvNum, tvTotal, tvTotalTip);
    }
    // getResourceName returns the full name, for example "com.norverio.pump:id/tv_num", giving "Missing
    // required view with ID: com.norverio.pump:id/tv_num".
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null keeps bind's @NonNull result true on every path.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
