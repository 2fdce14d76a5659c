/*
 * Holds direct references to the views of R.layout.activity_confirm_order so callers read them as
 * fields instead of looking each one up. An instance comes from inflate, which builds the view
 * tree and hands it to bind, or from bind called on a tree the caller already has. bind resolves
 * every required id below the root in a fixed order and stops at the first one that is absent,
 * throwing with that id's resource name. When all ids are found it passes the views to the private
 * constructor, casting the root to LinearLayout and wrapping the included title block in its own
 * ViewTitleBinding.
 */
package com.norverio.pump.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norverio.pump.R;

/**
 * Every field is final and set once by the constructor, so a binding stays tied to the single view
 * tree it was built from.
 */
public final class ActivityConfirmOrderBinding implements ViewBinding {
  /**
   * Kept private behind getRoot; its LinearLayout type matches the cast that bind applies to the
   * root.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout layoutLce;

  @NonNull
  public final RecyclerView rvContent;

  @NonNull
  public final RecyclerView rvPaymentMethod;

  /**
   * Not a view but the binding of the included title layout; the title's own views are reached
   * through this object's fields.
   */
  @NonNull
  public final ViewTitleBinding title;

  @NonNull
  public final AppCompatTextView tvActuallyPaid;

  @NonNull
  public final AppCompatTextView tvActuallyPaidTip;

  @NonNull
  public final AppCompatTextView tvCardNum;

  @NonNull
  public final AppCompatTextView tvCardNumTip;

  @NonNull
  public final AppCompatTextView tvCommodityName;

  @NonNull
  public final AppCompatTextView tvCommodityNameTip;

  @NonNull
  public final AppCompatTextView tvDataFlow;

  @NonNull
  public final AppCompatTextView tvPrice;

  @NonNull
  public final AppCompatTextView tvPurchasePeriod;

  @NonNull
  public final AppCompatTextView tvPurchasePeriodTip;

  @NonNull
  public final AppCompatTextView tvSetMealTip;

  @NonNull
  public final AppCompatTextView tvSummation;

  @NonNull
  public final AppCompatTextView tvSummationTip;

  /**
   * Private so that only bind creates instances, after it has confirmed each view exists, which is
   * why every field can be marked non-null.
   */
  private ActivityConfirmOrderBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout layoutLce,
      @NonNull RecyclerView rvContent, @NonNull RecyclerView rvPaymentMethod,
      @NonNull ViewTitleBinding title, @NonNull AppCompatTextView tvActuallyPaid,
      @NonNull AppCompatTextView tvActuallyPaidTip, @NonNull AppCompatTextView tvCardNum,
      @NonNull AppCompatTextView tvCardNumTip, @NonNull AppCompatTextView tvCommodityName,
      @NonNull AppCompatTextView tvCommodityNameTip, @NonNull AppCompatTextView tvDataFlow,
      @NonNull AppCompatTextView tvPrice, @NonNull AppCompatTextView tvPurchasePeriod,
      @NonNull AppCompatTextView tvPurchasePeriodTip, @NonNull AppCompatTextView tvSetMealTip,
      @NonNull AppCompatTextView tvSummation, @NonNull AppCompatTextView tvSummationTip) {
    this.rootView = rootView;
    this.layoutLce = layoutLce;
    this.rvContent = rvContent;
    this.rvPaymentMethod = rvPaymentMethod;
    this.title = title;
    this.tvActuallyPaid = tvActuallyPaid;
    this.tvActuallyPaidTip = tvActuallyPaidTip;
    this.tvCardNum = tvCardNum;
    this.tvCardNumTip = tvCardNumTip;
    this.tvCommodityName = tvCommodityName;
    this.tvCommodityNameTip = tvCommodityNameTip;
    this.tvDataFlow = tvDataFlow;
    this.tvPrice = tvPrice;
    this.tvPurchasePeriod = tvPurchasePeriod;
    this.tvPurchasePeriodTip = tvPurchasePeriodTip;
    this.tvSetMealTip = tvSetMealTip;
    this.tvSummation = tvSummation;
    this.tvSummationTip = tvSummationTip;
  }

  /**
   * Returns the same view that was passed to bind, which is the one to attach to a window or
   * parent to show the screen.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Same as inflate(inflater, null, false): with no parent the root's layout_ attributes have no
   * container to resolve against, and nothing is attached.
   */
  @NonNull
  public static ActivityConfirmOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityConfirmOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false to the inflater, so the parent only supplies layout parameters for the
    // root; attaching is done by hand below so that bind gets the same root either way.
    View root = inflater.inflate(R.layout.activity_confirm_order, parent, false);
    // attachToParent set to true needs a non-null parent, otherwise addView fails with a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityConfirmOrderBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view, reported below.
    int id;
    // Lookups follow field order: if both rv_content and tv_price were absent, the error would
    // name rv_content because it is checked first.
    missingId: {
      id = R.id.layout_lce;
      // findChildViewById searches the views below rootView rather than rootView itself and yields
      // null when the id is not found; a view of another type under the id throws
      // ClassCastException instead.
      LinearLayout layoutLce = ViewBindings.findChildViewById(rootView, id);
      if (layoutLce == null) {
        break missingId;
      }

      id = R.id.rv_content;
      RecyclerView rvContent = ViewBindings.findChildViewById(rootView, id);
      if (rvContent == null) {
        break missingId;
      }

      id = R.id.rv_payment_method;
      RecyclerView rvPaymentMethod = ViewBindings.findChildViewById(rootView, id);
      if (rvPaymentMethod == null) {
        break missingId;
      }

      id = R.id.title;
      // Fetched as a plain View because only its id is needed here; ViewTitleBinding.bind then
      // resolves the views inside the included title.
      View title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }
      ViewTitleBinding binding_title = ViewTitleBinding.bind(title);

      id = R.id.tv_actually_paid;
      AppCompatTextView tvActuallyPaid = ViewBindings.findChildViewById(rootView, id);
      if (tvActuallyPaid == null) {
        break missingId;
      }

      id = R.id.tv_actually_paid_tip;
      AppCompatTextView tvActuallyPaidTip = ViewBindings.findChildViewById(rootView, id);
      if (tvActuallyPaidTip == null) {
        break missingId;
      }

      id = R.id.tv_card_num;
      AppCompatTextView tvCardNum = ViewBindings.findChildViewById(rootView, id);
      if (tvCardNum == null) {
        break missingId;
      }

      id = R.id.tv_card_num_tip;
      AppCompatTextView tvCardNumTip = ViewBindings.findChildViewById(rootView, id);
      if (tvCardNumTip == null) {
        break missingId;
      }

      id = R.id.tv_commodity_name;
      AppCompatTextView tvCommodityName = ViewBindings.findChildViewById(rootView, id);
      if (tvCommodityName == null) {
        break missingId;
      }

      id = R.id.tv_commodity_name_tip;
      AppCompatTextView tvCommodityNameTip = ViewBindings.findChildViewById(rootView, id);
      if (tvCommodityNameTip == null) {
        break missingId;
      }

      id = R.id.tv_data_flow;
      AppCompatTextView tvDataFlow = ViewBindings.findChildViewById(rootView, id);
      if (tvDataFlow == null) {
        break missingId;
      }

      id = R.id.tv_price;
      AppCompatTextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_purchase_period;
      AppCompatTextView tvPurchasePeriod = ViewBindings.findChildViewById(rootView, id);
      if (tvPurchasePeriod == null) {
        break missingId;
      }

      id = R.id.tv_purchase_period_tip;
      AppCompatTextView tvPurchasePeriodTip = ViewBindings.findChildViewById(rootView, id);
      if (tvPurchasePeriodTip == null) {
        break missingId;
      }

      id = R.id.tv_set_meal_tip;
      AppCompatTextView tvSetMealTip = ViewBindings.findChildViewById(rootView, id);
      if (tvSetMealTip == null) {
        break missingId;
      }

      id = R.id.tv_summation;
      AppCompatTextView tvSummation = ViewBindings.findChildViewById(rootView, id);
      if (tvSummation == null) {
        break missingId;
      }

      id = R.id.tv_summation_tip;
      AppCompatTextView tvSummationTip = ViewBindings.findChildViewById(rootView, id);
      if (tvSummationTip == null) {
        break missingId;
      }

      // The cast requires the layout's root element to be a LinearLayout; any other root type
      // throws ClassCastException here even though every id was found.
      return new ActivityConfirmOrderBinding((LinearLayout) rootView, layoutLce, rvContent,
          rvPaymentMethod, binding_title, tvActuallyPaid, tvActuallyPaidTip, tvCardNum,
          tvCardNumTip, tvCommodityName, tvCommodityNameTip, tvDataFlow, tvPrice, tvPurchasePeriod,
          tvPurchasePeriodTip, tvSetMealTip, tvSummation, tvSummationTip);
    }
    // getResourceName turns the numeric id into a name of the form package:type/entry, for example
    // com.norverio.pump:id/tv_price, so the message points at the XML entry.
    String missingId = rootView.getResources().getResourceName(id);
    // Failing here means a layout that lacks a required view breaks at binding time rather than
    // later, when the field would first be used.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
