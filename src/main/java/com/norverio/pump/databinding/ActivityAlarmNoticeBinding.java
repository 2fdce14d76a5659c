/*
 * Binds the alarm notice settings layout, a LinearLayout root holding five AppCompatImageView
 * switches, two tip icons, five row containers, three text fields, a SmartRefreshLayout and an
 * included title bar. inflate creates the tree and hands its root to bind. bind looks up all
 * seventeen children in a fixed order, wraps the title in its own binding and returns them in one
 * object. The first id not found stops the lookups and is named in the thrown exception.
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
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norverio.pump.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class ActivityAlarmNoticeBinding implements ViewBinding {
  /**
   * The root is kept private and exposed through getRoot, which returns it typed as LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView alarmOnOff;

  @NonNull
  public final AppCompatImageView appOnOff;

  @NonNull
  public final AppCompatImageView emailOnOff;

  @NonNull
  public final ImageView ivIntervalTip;

  @NonNull
  public final ImageView ivMethodTip;

  @NonNull
  public final LinearLayout layoutEmail;

  @NonNull
  public final LinearLayout layoutInterval;

  @NonNull
  public final LinearLayout layoutNoticeContent;

  @NonNull
  public final LinearLayout layoutPhone;

  @NonNull
  public final LinearLayout layoutSms;

  /**
   * Unlike the other fields, this is a binding rather than a view, and the title's views are
   * reached through it.
   */
  @NonNull
  public final ViewTitleBinding layoutTitle;

  @NonNull
  public final AppCompatImageView popUpOnOff;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  @NonNull
  public final AppCompatImageView smsOnOff;

  @NonNull
  public final TextView tvEmail;

  @NonNull
  public final TextView tvInterval;

  @NonNull
  public final TextView tvPhone;

  /**
   * The constructor takes every resolved view positionally. It is private and called only from
   * bind, so bind is the only way to get an instance.
   */
  private ActivityAlarmNoticeBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView alarmOnOff, @NonNull AppCompatImageView appOnOff,
      @NonNull AppCompatImageView emailOnOff, @NonNull ImageView ivIntervalTip,
      @NonNull ImageView ivMethodTip, @NonNull LinearLayout layoutEmail,
      @NonNull LinearLayout layoutInterval, @NonNull LinearLayout layoutNoticeContent,
      @NonNull LinearLayout layoutPhone, @NonNull LinearLayout layoutSms,
      @NonNull ViewTitleBinding layoutTitle, @NonNull AppCompatImageView popUpOnOff,
      @NonNull SmartRefreshLayout smartRefreshLayout, @NonNull AppCompatImageView smsOnOff,
      @NonNull TextView tvEmail, @NonNull TextView tvInterval, @NonNull TextView tvPhone) {
    this.rootView = rootView;
    this.alarmOnOff = alarmOnOff;
    this.appOnOff = appOnOff;
    this.emailOnOff = emailOnOff;
    this.ivIntervalTip = ivIntervalTip;
    this.ivMethodTip = ivMethodTip;
    this.layoutEmail = layoutEmail;
    this.layoutInterval = layoutInterval;
    this.layoutNoticeContent = layoutNoticeContent;
    this.layoutPhone = layoutPhone;
    this.layoutSms = layoutSms;
    this.layoutTitle = layoutTitle;
    this.popUpOnOff = popUpOnOff;
    this.smartRefreshLayout = smartRefreshLayout;
    this.smsOnOff = smsOnOff;
    this.tvEmail = tvEmail;
    this.tvInterval = tvInterval;
    this.tvPhone = tvPhone;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAlarmNoticeBinding inflate(@NonNull LayoutInflater inflater) {
    // This inflates with no parent and leaves the root detached, so the caller has to place
    // getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAlarmNoticeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params only. The inflater does not attach, so the returned view is
    // the layout root, and attaching happens below only on request with a non-null parent.
    View root = inflater.inflate(R.layout.activity_alarm_notice, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAlarmNoticeBinding bind(@NonNull View rootView) {
    // A missing required view breaks out with its id, which is reported below.
    int id;
    missingId: {
      // Lookups follow the constructor's parameter order. Each view must be a descendant of
      // rootView, since findChildViewById searches below the root rather than the root itself.
      id = R.id.alarm_on_off;
      AppCompatImageView alarmOnOff = ViewBindings.findChildViewById(rootView, id);
      if (alarmOnOff == null) {
        break missingId;
      }

      id = R.id.app_on_off;
      AppCompatImageView appOnOff = ViewBindings.findChildViewById(rootView, id);
      if (appOnOff == null) {
        break missingId;
      }

      id = R.id.email_on_off;
      AppCompatImageView emailOnOff = ViewBindings.findChildViewById(rootView, id);
      if (emailOnOff == null) {
        break missingId;
      }

      id = R.id.iv_interval_tip;
      ImageView ivIntervalTip = ViewBindings.findChildViewById(rootView, id);
      if (ivIntervalTip == null) {
        break missingId;
      }

      id = R.id.iv_method_tip;
      ImageView ivMethodTip = ViewBindings.findChildViewById(rootView, id);
      if (ivMethodTip == null) {
        break missingId;
      }

      id = R.id.layout_email;
      LinearLayout layoutEmail = ViewBindings.findChildViewById(rootView, id);
      if (layoutEmail == null) {
        break missingId;
      }

      id = R.id.layout_interval;
      LinearLayout layoutInterval = ViewBindings.findChildViewById(rootView, id);
      if (layoutInterval == null) {
        break missingId;
      }

      id = R.id.layout_notice_content;
      LinearLayout layoutNoticeContent = ViewBindings.findChildViewById(rootView, id);
      if (layoutNoticeContent == null) {
        break missingId;
      }

      id = R.id.layout_phone;
      LinearLayout layoutPhone = ViewBindings.findChildViewById(rootView, id);
      if (layoutPhone == null) {
        break missingId;
      }

      id = R.id.layout_sms;
      LinearLayout layoutSms = ViewBindings.findChildViewById(rootView, id);
      if (layoutSms == null) {
        break missingId;
      }

      // The included title is located by its include id and handed to its own binding type. If
      // that id is absent, the message names layout_title.
      id = R.id.layout_title;
      View layoutTitle = ViewBindings.findChildViewById(rootView, id);
      if (layoutTitle == null) {
        break missingId;
      }
      ViewTitleBinding binding_layoutTitle = ViewTitleBinding.bind(layoutTitle);

      id = R.id.pop_up_on_off;
      AppCompatImageView popUpOnOff = ViewBindings.findChildViewById(rootView, id);
      if (popUpOnOff == null) {
        break missingId;
      }

      // The refresh layout is looked up like any other child, so it must sit below the
      // LinearLayout root rather than be the root.
      id = R.id.smart_refresh_layout;
      SmartRefreshLayout smartRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (smartRefreshLayout == null) {
        break missingId;
      }

      id = R.id.sms_on_off;
      AppCompatImageView smsOnOff = ViewBindings.findChildViewById(rootView, id);
      if (smsOnOff == null) {
        break missingId;
      }

      id = R.id.tv_email;
      TextView tvEmail = ViewBindings.findChildViewById(rootView, id);
      if (tvEmail == null) {
        break missingId;
      }

      id = R.id.tv_interval;
      TextView tvInterval = ViewBindings.findChildViewById(rootView, id);
      if (tvInterval == null) {
        break missingId;
      }

      // This is the last lookup, so reaching the constructor means all seventeen views were found.
      id = R.id.tv_phone;
      TextView tvPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvPhone == null) {
        break missingId;
      }

      // Arguments are positional, and five share AppCompatImageView while five share LinearLayout.
      // Swapping two of the same type still compiles but binds the wrong view to a field. A root
      // that is not a LinearLayout throws ClassCastException here.
      return new ActivityAlarmNoticeBinding((LinearLayout) rootView, alarmOnOff, appOnOff,
          emailOnOff, ivIntervalTip, ivMethodTip, layoutEmail, layoutInterval, layoutNoticeContent,
          layoutPhone, layoutSms, binding_layoutTitle, popUpOnOff, smartRefreshLayout, smsOnOff,
          tvEmail, tvInterval, tvPhone);
    }
    // Example: if every lookup up to layout_phone succeeds but layout_sms is missing, id holds
    // R.id.layout_sms. The exception text is then the fixed prefix followed by that resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
