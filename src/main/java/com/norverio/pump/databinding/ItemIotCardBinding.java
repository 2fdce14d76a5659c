/*
 * Wraps one inflated card layout and gives callers direct, typed references to its 34 child views
 * plus the CardView root, so they need no per-view lookups. Callers either inflate through the two
 * inflate overloads, which both end in bind, or call bind on a view they already hold. bind finds
 * every required child by id in a fixed order and only then runs the private constructor, so an
 * instance exists only when every reference was found. The object holds no state beyond these
 * final references and does no work after construction.
 */
package com.norverio.pump.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norverio.pump.R;
import com.norverio.pump.widget.GradientProgressBar;

public final class ItemIotCardBinding implements ViewBinding {
  /**
   * Root of the layout, kept private and exposed only through getRoot. bind fills it by casting
   * the view it receives, so it is the very object the caller passed or the inflater produced.
   */
  @NonNull
  private final CardView rootView;

  /**
   * All public fields are final and set once by the constructor. Each field's declared type
   * matches the local that bind assigns its lookup result to, so changing a view's class in the
   * layout means changing the matching field, constructor parameter and local in bind together.
   */
  @NonNull
  public final AppCompatTextView appCompatTextView1;

  @NonNull
  public final AppCompatTextView appCompatTextView2;

  @NonNull
  public final AppCompatTextView appCompatTextView3;

  @NonNull
  public final AppCompatTextView appCompatTextView4;

  @NonNull
  public final AppCompatTextView appCompatTextView5;

  @NonNull
  public final AppCompatTextView appCompatTextView6;

  @NonNull
  public final AppCompatTextView appCompatTextView7;

  @NonNull
  public final AppCompatTextView appCompatTextView8;

  @NonNull
  public final AppCompatTextView appCompatTextView9;

  /**
   * Typed as GradientProgressBar, so the lookup in bind only succeeds at assignment if the view
   * under this id is that class or a subclass of it.
   */
  @NonNull
  public final GradientProgressBar gradientProgressBarCardFlow;

  @NonNull
  public final GradientProgressBar gradientProgressBarOp;

  /**
   * Held as a ConstraintLayout rather than a plain View, so callers can use its layout-specific
   * API without a cast.
   */
  @NonNull
  public final ConstraintLayout layoutOverlayPackage;

  @NonNull
  public final AppCompatTextView tvCardFlow;

  @NonNull
  public final AppCompatTextView tvCardFlowTip;

  @NonNull
  public final AppCompatTextView tvCardId;

  @NonNull
  public final AppCompatTextView tvCardIdTip;

  @NonNull
  public final AppCompatTextView tvCardStatus;

  @NonNull
  public final AppCompatTextView tvCardStatusTip;

  @NonNull
  public final AppCompatTextView tvDataFlowProgress;

  @NonNull
  public final AppCompatTextView tvExpiredDay;

  @NonNull
  public final AppCompatTextView tvExpiredDayTip;

  @NonNull
  public final AppCompatTextView tvImei;

  @NonNull
  public final AppCompatTextView tvImeiTip;

  @NonNull
  public final AppCompatTextView tvOpDataFlowProgress;

  @NonNull
  public final AppCompatTextView tvOpExpiredDay;

  @NonNull
  public final AppCompatTextView tvOpExpiredDayTip;

  @NonNull
  public final AppCompatTextView tvOpRemainDay;

  @NonNull
  public final AppCompatTextView tvOpRemainDayTip;

  @NonNull
  public final AppCompatTextView tvOverlayPackageTip;

  @NonNull
  public final AppCompatTextView tvRemainDay;

  @NonNull
  public final AppCompatTextView tvRemainDayTip;

  @NonNull
  public final AppCompatTextView tvRenew;

  @NonNull
  public final AppCompatTextView tvTip;

  /**
   * Held as a bare View, so bind accepts any view class under this id, and callers get no
   * type-specific API from it.
   */
  @NonNull
  public final View vLine;

  /**
   * Private so that instances come only from bind, which has already checked that no argument is
   * null. The constructor itself performs no checks and just stores the root and each child.
   */
  private ItemIotCardBinding(@NonNull CardView rootView,
      @NonNull AppCompatTextView appCompatTextView1, @NonNull AppCompatTextView appCompatTextView2,
      @NonNull AppCompatTextView appCompatTextView3, @NonNull AppCompatTextView appCompatTextView4,
      @NonNull AppCompatTextView appCompatTextView5, @NonNull AppCompatTextView appCompatTextView6,
      @NonNull AppCompatTextView appCompatTextView7, @NonNull AppCompatTextView appCompatTextView8,
      @NonNull AppCompatTextView appCompatTextView9,
      @NonNull GradientProgressBar gradientProgressBarCardFlow,
      @NonNull GradientProgressBar gradientProgressBarOp,
      @NonNull ConstraintLayout layoutOverlayPackage, @NonNull AppCompatTextView tvCardFlow,
      @NonNull AppCompatTextView tvCardFlowTip, @NonNull AppCompatTextView tvCardId,
      @NonNull AppCompatTextView tvCardIdTip, @NonNull AppCompatTextView tvCardStatus,
      @NonNull AppCompatTextView tvCardStatusTip, @NonNull AppCompatTextView tvDataFlowProgress,
      @NonNull AppCompatTextView tvExpiredDay, @NonNull AppCompatTextView tvExpiredDayTip,
      @NonNull AppCompatTextView tvImei, @NonNull AppCompatTextView tvImeiTip,
      @NonNull AppCompatTextView tvOpDataFlowProgress, @NonNull AppCompatTextView tvOpExpiredDay,
      @NonNull AppCompatTextView tvOpExpiredDayTip, @NonNull AppCompatTextView tvOpRemainDay,
      @NonNull AppCompatTextView tvOpRemainDayTip, @NonNull AppCompatTextView tvOverlayPackageTip,
      @NonNull AppCompatTextView tvRemainDay, @NonNull AppCompatTextView tvRemainDayTip,
      @NonNull AppCompatTextView tvRenew, @NonNull AppCompatTextView tvTip, @NonNull View vLine) {
    this.rootView = rootView;
    this.appCompatTextView1 = appCompatTextView1;
    this.appCompatTextView2 = appCompatTextView2;
    this.appCompatTextView3 = appCompatTextView3;
    this.appCompatTextView4 = appCompatTextView4;
    this.appCompatTextView5 = appCompatTextView5;
    this.appCompatTextView6 = appCompatTextView6;
    this.appCompatTextView7 = appCompatTextView7;
    this.appCompatTextView8 = appCompatTextView8;
    this.appCompatTextView9 = appCompatTextView9;
    this.gradientProgressBarCardFlow = gradientProgressBarCardFlow;
    this.gradientProgressBarOp = gradientProgressBarOp;
    this.layoutOverlayPackage = layoutOverlayPackage;
    this.tvCardFlow = tvCardFlow;
    this.tvCardFlowTip = tvCardFlowTip;
    this.tvCardId = tvCardId;
    this.tvCardIdTip = tvCardIdTip;
    this.tvCardStatus = tvCardStatus;
    this.tvCardStatusTip = tvCardStatusTip;
    this.tvDataFlowProgress = tvDataFlowProgress;
    this.tvExpiredDay = tvExpiredDay;
    this.tvExpiredDayTip = tvExpiredDayTip;
    this.tvImei = tvImei;
    this.tvImeiTip = tvImeiTip;
    this.tvOpDataFlowProgress = tvOpDataFlowProgress;
    this.tvOpExpiredDay = tvOpExpiredDay;
    this.tvOpExpiredDayTip = tvOpExpiredDayTip;
    this.tvOpRemainDay = tvOpRemainDay;
    this.tvOpRemainDayTip = tvOpRemainDayTip;
    this.tvOverlayPackageTip = tvOverlayPackageTip;
    this.tvRemainDay = tvRemainDay;
    this.tvRemainDayTip = tvRemainDayTip;
    this.tvRenew = tvRenew;
    this.tvTip = tvTip;
    this.vLine = vLine;
  }

  /**
   * Narrows the ViewBinding return type to CardView, so callers get card-specific methods without
   * casting.
   */
  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  /**
   * Shortcut with no parent: without a container the inflater cannot build layout parameters for
   * the root, so the root's own layout attributes may be dropped until it is added somewhere.
   */
  @NonNull
  public static ItemIotCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates the card layout and binds it. When attachToParent is true, parent must be non-null,
   * since it is dereferenced directly below.
   */
  @NonNull
  public static ItemIotCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater build layout parameters from the
    // parent's type, while the actual add is left to the step below.
    View root = inflater.inflate(R.layout.item_iot_card, parent, false);
    // Attaching here rather than through the inflater keeps the returned root as the card itself;
    // an inflater asked to attach returns the parent instead.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after any attach, so a missing child throws only after the root has already
    // been added to parent.
    return bind(root);
  }

  /**
   * Accepts any view that already holds this layout. rootView must itself be a CardView, because
   * the constructor call casts it; otherwise a ClassCastException is thrown after all lookups
   * succeed.
   */
  @NonNull
  public static ItemIotCardBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Every lookup sits in this labelled block. The first null breaks out to the error code below,
    // skipping the constructor call, and the only normal exit is the return at the end of the
    // block.
    missingId: {
      // id is reassigned before each lookup, so after a break it holds the id of the view that was
      // not found.
      id = R.id.appCompatTextView1;
      // The generic lookup searches below rootView for a view with this id. Because the result is
      // assigned to a typed local, a view of another class under this id throws ClassCastException
      // here instead of returning null.
      AppCompatTextView appCompatTextView1 = ViewBindings.findChildViewById(rootView, id);
      // A null result means no view below the root carries this id. Lookups run in declaration
      // order, so when several views are missing only the first is reported.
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

      id = R.id.appCompatTextView4;
      AppCompatTextView appCompatTextView4 = ViewBindings.findChildViewById(rootView, id);
      if (appCompatTextView4 == null) {
        break missingId;
      }

      id = R.id.appCompatTextView5;
      AppCompatTextView appCompatTextView5 = ViewBindings.findChildViewById(rootView, id);
      if (appCompatTextView5 == null) {
        break missingId;
      }

      id = R.id.appCompatTextView6;
      AppCompatTextView appCompatTextView6 = ViewBindings.findChildViewById(rootView, id);
      if (appCompatTextView6 == null) {
        break missingId;
      }

      id = R.id.appCompatTextView7;
      AppCompatTextView appCompatTextView7 = ViewBindings.findChildViewById(rootView, id);
      if (appCompatTextView7 == null) {
        break missingId;
      }

      id = R.id.appCompatTextView8;
      AppCompatTextView appCompatTextView8 = ViewBindings.findChildViewById(rootView, id);
      if (appCompatTextView8 == null) {
        break missingId;
      }

      id = R.id.appCompatTextView9;
      AppCompatTextView appCompatTextView9 = ViewBindings.findChildViewById(rootView, id);
      if (appCompatTextView9 == null) {
        break missingId;
      }

      // Example: if the layout had every view except gradient_progress_bar_card_flow, the nine
      // text-view checks pass, id is set here, the lookup returns null, and the exception message
      // names this id.
      id = R.id.gradient_progress_bar_card_flow;
      GradientProgressBar gradientProgressBarCardFlow = ViewBindings.findChildViewById(rootView, id);
      if (gradientProgressBarCardFlow == null) {
        break missingId;
      }

      id = R.id.gradient_progress_bar_op;
      GradientProgressBar gradientProgressBarOp = ViewBindings.findChildViewById(rootView, id);
      if (gradientProgressBarOp == null) {
        break missingId;
      }

      id = R.id.layout_overlay_package;
      ConstraintLayout layoutOverlayPackage = ViewBindings.findChildViewById(rootView, id);
      if (layoutOverlayPackage == null) {
        break missingId;
      }

      id = R.id.tv_card_flow;
      AppCompatTextView tvCardFlow = ViewBindings.findChildViewById(rootView, id);
      if (tvCardFlow == null) {
        break missingId;
      }

      id = R.id.tv_card_flow_tip;
      AppCompatTextView tvCardFlowTip = ViewBindings.findChildViewById(rootView, id);
      if (tvCardFlowTip == null) {
        break missingId;
      }

      id = R.id.tv_card_id;
      AppCompatTextView tvCardId = ViewBindings.findChildViewById(rootView, id);
      if (tvCardId == null) {
        break missingId;
      }

      id = R.id.tv_card_id_tip;
      AppCompatTextView tvCardIdTip = ViewBindings.findChildViewById(rootView, id);
      if (tvCardIdTip == null) {
        break missingId;
      }

      id = R.id.tv_card_status;
      AppCompatTextView tvCardStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvCardStatus == null) {
        break missingId;
      }

      id = R.id.tv_card_status_tip;
      AppCompatTextView tvCardStatusTip = ViewBindings.findChildViewById(rootView, id);
      if (tvCardStatusTip == null) {
        break missingId;
      }

      id = R.id.tv_data_flow_progress;
      AppCompatTextView tvDataFlowProgress = ViewBindings.findChildViewById(rootView, id);
      if (tvDataFlowProgress == null) {
        break missingId;
      }

      id = R.id.tv_expired_day;
      AppCompatTextView tvExpiredDay = ViewBindings.findChildViewById(rootView, id);
      if (tvExpiredDay == null) {
        break missingId;
      }

      id = R.id.tv_expired_day_tip;
      AppCompatTextView tvExpiredDayTip = ViewBindings.findChildViewById(rootView, id);
      if (tvExpiredDayTip == null) {
        break missingId;
      }

      id = R.id.tv_imei;
      AppCompatTextView tvImei = ViewBindings.findChildViewById(rootView, id);
      if (tvImei == null) {
        break missingId;
      }

      id = R.id.tv_imei_tip;
      AppCompatTextView tvImeiTip = ViewBindings.findChildViewById(rootView, id);
      if (tvImeiTip == null) {
        break missingId;
      }

      id = R.id.tv_op_data_flow_progress;
      AppCompatTextView tvOpDataFlowProgress = ViewBindings.findChildViewById(rootView, id);
      if (tvOpDataFlowProgress == null) {
        break missingId;
      }

      id = R.id.tv_op_expired_day;
      AppCompatTextView tvOpExpiredDay = ViewBindings.findChildViewById(rootView, id);
      if (tvOpExpiredDay == null) {
        break missingId;
      }

      id = R.id.tv_op_expired_day_tip;
      AppCompatTextView tvOpExpiredDayTip = ViewBindings.findChildViewById(rootView, id);
      if (tvOpExpiredDayTip == null) {
        break missingId;
      }

      id = R.id.tv_op_remain_day;
      AppCompatTextView tvOpRemainDay = ViewBindings.findChildViewById(rootView, id);
      if (tvOpRemainDay == null) {
        break missingId;
      }

      id = R.id.tv_op_remain_day_tip;
      AppCompatTextView tvOpRemainDayTip = ViewBindings.findChildViewById(rootView, id);
      if (tvOpRemainDayTip == null) {
        break missingId;
      }

      id = R.id.tv_overlay_package_tip;
      AppCompatTextView tvOverlayPackageTip = ViewBindings.findChildViewById(rootView, id);
      if (tvOverlayPackageTip == null) {
        break missingId;
      }

      id = R.id.tv_remain_day;
      AppCompatTextView tvRemainDay = ViewBindings.findChildViewById(rootView, id);
      if (tvRemainDay == null) {
        break missingId;
      }

      id = R.id.tv_remain_day_tip;
      AppCompatTextView tvRemainDayTip = ViewBindings.findChildViewById(rootView, id);
      if (tvRemainDayTip == null) {
        break missingId;
      }

      id = R.id.tv_renew;
      AppCompatTextView tvRenew = ViewBindings.findChildViewById(rootView, id);
      if (tvRenew == null) {
        break missingId;
      }

      id = R.id.tv_tip;
      AppCompatTextView tvTip = ViewBindings.findChildViewById(rootView, id);
      if (tvTip == null) {
        break missingId;
      }

      // Last lookup: reaching the return below means all 34 children were found.
      id = R.id.v_line;
      View vLine = ViewBindings.findChildViewById(rootView, id);
      if (vLine == null) {
        break missingId;
      }

      // rootView is cast only here, after every lookup, so a root of the wrong type is detected
      // last.
      return new ItemIotCardBinding((CardView) rootView, appCompatTextView1, appCompatTextView2,
          appCompatTextView3, appCompatTextView4, appCompatTextView5, appCompatTextView6,
          appCompatTextView7, appCompatTextView8, appCompatTextView9, gradientProgressBarCardFlow,
          gradientProgressBarOp, layoutOverlayPackage, tvCardFlow, tvCardFlowTip, tvCardId,
          tvCardIdTip, tvCardStatus, tvCardStatusTip, tvDataFlowProgress, tvExpiredDay,
          tvExpiredDayTip, tvImei, tvImeiTip, tvOpDataFlowProgress, tvOpExpiredDay,
          tvOpExpiredDayTip, tvOpRemainDay, tvOpRemainDayTip, tvOverlayPackageTip, tvRemainDay,
          tvRemainDayTip, tvRenew, tvTip, vLine);
    }
    // Reached only through a break. getResourceName turns the numeric id into its resource name in
    // package:type/entry form, so the message names the missing view instead of printing a number.
    String missingId = rootView.getResources().getResourceName(id);
    // Callers that want to handle a missing view must catch NullPointerException; the message is
    // the fixed prefix followed by the name built above.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
