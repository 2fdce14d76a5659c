/*
 * Binds an order-form row: a ConstraintLayout root with one ImageView and twelve TextViews for
 * card, package, flow, payment, date and totals. Callers go through either inflate overload, which
 * creates the row and forwards it to bind, or call bind on an existing view. bind resolves the
 * thirteen children one by one in a fixed order. The first failed lookup ends it with a
 * NullPointerException naming that id, so the constructor is reached only with every reference
 * found and no field is ever null.
 */
package com.norverio.pump.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norverio.pump.R;

/**
 * A view binding for the {@code view_item_order_form.xml} layout.
 * ConstraintLayout that groups various TextViews and an ImageView for an order-form list item.
 * @see androidx.viewbinding.ViewBinding
 */
public final class ViewItemOrderFormBinding implements ViewBinding {
  /**
   * Backing field for getRoot, holding the root cast to ConstraintLayout in bind.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The only image in the row; all other public fields are TextViews.
   */
  @NonNull
  public final ImageView ivMore;

  @NonNull
  public final TextView tvCardNum;

  @NonNull
  public final TextView tvCardNumName;

  @NonNull
  public final TextView tvCardPackageName;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvFlow;

  @NonNull
  public final TextView tvFlowPrice;

  @NonNull
  public final TextView tvPayStatus;

  @NonNull
  public final TextView tvPurchasePeriodName;

  @NonNull
  public final TextView tvSetMealName;

  @NonNull
  public final TextView tvToPay;

  @NonNull
  public final TextView tvTotalMoney;

  @NonNull
  public final TextView tvYear;

  /**
   * Private, so bind is the only way to get an instance, and it passes the thirteen children in
   * the same order they are looked up.
   */
  private ViewItemOrderFormBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivMore,
      @NonNull TextView tvCardNum, @NonNull TextView tvCardNumName,
      @NonNull TextView tvCardPackageName, @NonNull TextView tvDate, @NonNull TextView tvFlow,
      @NonNull TextView tvFlowPrice, @NonNull TextView tvPayStatus,
      @NonNull TextView tvPurchasePeriodName, @NonNull TextView tvSetMealName,
      @NonNull TextView tvToPay, @NonNull TextView tvTotalMoney, @NonNull TextView tvYear) {
    this.rootView = rootView;
    this.ivMore = ivMore;
    this.tvCardNum = tvCardNum;
    this.tvCardNumName = tvCardNumName;
    this.tvCardPackageName = tvCardPackageName;
    this.tvDate = tvDate;
    this.tvFlow = tvFlow;
    this.tvFlowPrice = tvFlowPrice;
    this.tvPayStatus = tvPayStatus;
    this.tvPurchasePeriodName = tvPurchasePeriodName;
    this.tvSetMealName = tvSetMealName;
    this.tvToPay = tvToPay;
    this.tvTotalMoney = tvTotalMoney;
    this.tvYear = tvYear;
  }

  /**
   * Returns the ConstraintLayout itself, not a child, so an adapter can use it as the row view.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewItemOrderFormBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attach. The root then gets no layout params from a parent,
    // which matters when it is later added to a list.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewItemOrderFormBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent lets the inflater derive layout params for the root even though
    // attachToParent here stays false. Adding is done explicitly below; attachToParent true with a
    // null parent throws at addView.
    View root = inflater.inflate(R.layout.view_item_order_form, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewItemOrderFormBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    // The thirteen ids are checked in declaration order from iv_more to tv_year. For example, if
    // tv_date and tv_year are both absent, the lookup stops at tv_date and the exception names it;
    // tv_year is never reached.
    missingId: {
      id = R.id.iv_more;
      // findChildViewById is generic, so a view with this id of an unexpected type fails with
      // ClassCastException at the assignment rather than taking the break.
      ImageView ivMore = ViewBindings.findChildViewById(rootView, id);
      if (ivMore == null) {
        break missingId;
      }

      id = R.id.tv_card_num;
      TextView tvCardNum = ViewBindings.findChildViewById(rootView, id);
      if (tvCardNum == null) {
        break missingId;
      }

      id = R.id.tv_card_num_name;
      TextView tvCardNumName = ViewBindings.findChildViewById(rootView, id);
      if (tvCardNumName == null) {
        break missingId;
      }

      id = R.id.tv_card_package_name;
      TextView tvCardPackageName = ViewBindings.findChildViewById(rootView, id);
      if (tvCardPackageName == null) {
        break missingId;
      }

      id = R.id.tv_date;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_flow;
      TextView tvFlow = ViewBindings.findChildViewById(rootView, id);
      if (tvFlow == null) {
        break missingId;
      }

      id = R.id.tv_flow_price;
      TextView tvFlowPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvFlowPrice == null) {
        break missingId;
      }

      // Each step overwrites id before searching, which keeps id equal to the view being looked up
      // at the moment of any break.
      id = R.id.tv_pay_status;
      TextView tvPayStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvPayStatus == null) {
        break missingId;
      }

      id = R.id.tv_purchase_period_name;
      TextView tvPurchasePeriodName = ViewBindings.findChildViewById(rootView, id);
      if (tvPurchasePeriodName == null) {
        break missingId;
      }

      id = R.id.tv_set_meal_name;
      TextView tvSetMealName = ViewBindings.findChildViewById(rootView, id);
      if (tvSetMealName == null) {
        break missingId;
      }

      id = R.id.tv_to_pay;
      TextView tvToPay = ViewBindings.findChildViewById(rootView, id);
      if (tvToPay == null) {
        break missingId;
      }

      id = R.id.tv_total_money;
      TextView tvTotalMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalMoney == null) {
        break missingId;
      }

      id = R.id.tv_year;
      TextView tvYear = ViewBindings.findChildViewById(rootView, id);
      if (tvYear == null) {
        break missingId;
      }

      // The root cast is the last step: a tree with all children present but a root that is not a
      // ConstraintLayout throws ClassCastException here.
      return new ViewItemOrderFormBinding((ConstraintLayout) rootView, ivMore, tvCardNum,
          tvCardNumName, tvCardPackageName, tvDate, tvFlow, tvFlowPrice, tvPayStatus,
          tvPurchasePeriodName, tvSetMealName, tvToPay, tvTotalMoney, tvYear);
    }
    // getResourceName expands the numeric id into its full resource name, so the message
    // identifies the view by name rather than by number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
