/*
 * Binds the dialog_time_pick layout, whose ConstraintLayout root holds a nested ConstraintLayout,
 * a plain View, three AppCompatTextViews and a WheelView. bind looks up each one by ID in field
 * order and builds the binding only if all six exist; otherwise it throws, naming the first absent
 * ID. inflate creates the tree from the layout and passes its root to bind.
 */
package com.norverio.pump.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norverio.pump.R;
import com.wx.wheelview.widget.WheelView;

public final class DialogTimePickBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * bind assigns the view at R.id.commonLinearlayout to a ConstraintLayout variable, so the layout
   * must declare that type at that ID.
   */
  @NonNull
  public final ConstraintLayout commonLinearlayout;

  /**
   * Held as a plain View, so any view class at commonView passes the lookup.
   */
  @NonNull
  public final View commonView;

  @NonNull
  public final AppCompatTextView tvCancel;

  @NonNull
  public final AppCompatTextView tvConfirm;

  @NonNull
  public final AppCompatTextView tvUnit;

  /**
   * Like the other fields, this is found in bind and is non-null in any constructed binding. A
   * view of another class at wheel_view_time fails the assignment in bind.
   */
  @NonNull
  public final WheelView wheelViewTime;

  private DialogTimePickBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout commonLinearlayout, @NonNull View commonView,
      @NonNull AppCompatTextView tvCancel, @NonNull AppCompatTextView tvConfirm,
      @NonNull AppCompatTextView tvUnit, @NonNull WheelView wheelViewTime) {
    this.rootView = rootView;
    this.commonLinearlayout = commonLinearlayout;
    this.commonView = commonView;
    this.tvCancel = tvCancel;
    this.tvConfirm = tvConfirm;
    this.tvUnit = tvUnit;
    this.wheelViewTime = wheelViewTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogTimePickBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogTimePickBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is false so that inflate returns the layout root; parent still supplies layout
    // params.
    View root = inflater.inflate(R.layout.dialog_time_pick, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogTimePickBinding bind(@NonNull View rootView) {
    // Any missing view breaks out to the error below.
    int id;
    // id is set before each lookup. So if wheel_view_time alone is absent, the first five lookups
    // succeed and the exception names wheel_view_time.
    missingId: {
      id = R.id.commonLinearlayout;
      ConstraintLayout commonLinearlayout = ViewBindings.findChildViewById(rootView, id);
      if (commonLinearlayout == null) {
        break missingId;
      }

      id = R.id.commonView;
      View commonView = ViewBindings.findChildViewById(rootView, id);
      if (commonView == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      AppCompatTextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_confirm;
      AppCompatTextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tv_unit;
      AppCompatTextView tvUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvUnit == null) {
        break missingId;
      }

      id = R.id.wheel_view_time;
      WheelView wheelViewTime = ViewBindings.findChildViewById(rootView, id);
      if (wheelViewTime == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout, so a different root type throws a ClassCastException
      // here.
      return new DialogTimePickBinding((ConstraintLayout) rootView, commonLinearlayout, commonView,
          tvCancel, tvConfirm, tvUnit, wheelViewTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
