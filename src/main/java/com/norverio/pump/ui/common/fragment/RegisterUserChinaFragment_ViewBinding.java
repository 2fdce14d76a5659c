/*
 * Binds a registration form into the fragment. Every lookup runs in the constructor in a fixed
 * order, and any missing or wrongly typed view throws before the later fields are set. Five views
 * get a debounced listener that forwards to the fragment's single onViewClicked, and each of these
 * is also kept in a private field so unbind can remove its listener. unbind clears the fragment's
 * twelve fields and then the five listeners, and may run only once per instance.
 */
package com.norverio.pump.ui.common.fragment;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatCheckBox;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.norverio.pump.R;

public class RegisterUserChinaFragment_ViewBinding implements Unbinder {
  private RegisterUserChinaFragment target;

  /**
   * This holds the same view as tvSendCode; it is kept here because unbind nulls the fragment's
   * field before it removes the listeners.
   */
  private View sendCodeClickTarget;

  private View agreementClickTarget;

  private View confirmClickTarget;

  private View passClickTarget;

  private View passAgainClickTarget;

  public RegisterUserChinaFragment_ViewBinding(final RegisterUserChinaFragment target,
      View source) {
    this.target = target;

    View view;
    target.etUsername = Utils.findRequiredViewAsType(source, R.id.et_username, "field 'etUsername'", EditText.class);
    // No listener is attached here, so taps on this icon are not forwarded to onViewClicked.
    target.ivAccounts = Utils.findRequiredViewAsType(source, R.id.iv_accounts, "field 'ivAccounts'", ImageView.class);
    target.etPhone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'etPhone'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_send_code, "field 'tvSendCode' and method 'onViewClicked'");
    target.tvSendCode = Utils.castView(view, R.id.tv_send_code, "field 'tvSendCode'", TextView.class);
    sendCodeClickTarget = view;
    // Shared handler: the fragment must branch on the clicked view, for example by comparing its
    // id with R.id.tv_send_code. The debouncing listener drops rapid repeat taps.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.etCode = Utils.findRequiredViewAsType(source, R.id.et_code, "field 'etCode'", EditText.class);
    target.etPassword = Utils.findRequiredViewAsType(source, R.id.et_password, "field 'etPassword'", EditText.class);
    target.etPasswordAgain = Utils.findRequiredViewAsType(source, R.id.et_password_again, "field 'etPasswordAgain'", EditText.class);
    // The view under checkbox_regist must be an AppCompatCheckBox instance, or the cast throws.
    target.checkboxRegist = Utils.findRequiredViewAsType(source, R.id.checkbox_regist, "field 'checkboxRegist'", AppCompatCheckBox.class);
    view = Utils.findRequiredView(source, R.id.regist_agreement_tv, "field 'registAgreementTv' and method 'onViewClicked'");
    target.registAgreementTv = Utils.castView(view, R.id.regist_agreement_tv, "field 'registAgreementTv'", TextView.class);
    agreementClickTarget = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_confirm, "field 'btnConfirm' and method 'onViewClicked'");
    // btnConfirm is typed as TextView, so any TextView subclass under btn_confirm passes the cast.
    target.btnConfirm = Utils.castView(view, R.id.btn_confirm, "field 'btnConfirm'", TextView.class);
    confirmClickTarget = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // The two password icons are bound after the other inputs, but only their ids tell them apart
    // in onViewClicked; the order here does not matter for dispatch.
    view = Utils.findRequiredView(source, R.id.iv_pass, "field 'ivPass' and method 'onViewClicked'");
    target.ivPass = Utils.castView(view, R.id.iv_pass, "field 'ivPass'", ImageView.class);
    passClickTarget = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_pass_again, "field 'ivPassAgain' and method 'onViewClicked'");
    target.ivPassAgain = Utils.castView(view, R.id.iv_pass_again, "field 'ivPassAgain'", ImageView.class);
    passAgainClickTarget = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
  }

  @Override
  public void unbind() {
    RegisterUserChinaFragment target = this.target;
    // target is nulled just below, so a repeated call fails here instead of writing nulls into a
    // fragment that has already been unbound.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etUsername = null;
    target.ivAccounts = null;
    target.etPhone = null;
    target.tvSendCode = null;
    target.etCode = null;
    target.etPassword = null;
    target.etPasswordAgain = null;
    target.checkboxRegist = null;
    target.registAgreementTv = null;
    target.btnConfirm = null;
    target.ivPass = null;
    target.ivPassAgain = null;

    // The listeners capture the fragment, so clearing them lets the fragment be released even if
    // the views outlive this binding.
    sendCodeClickTarget.setOnClickListener(null);
    sendCodeClickTarget = null;
    agreementClickTarget.setOnClickListener(null);
    agreementClickTarget = null;
    confirmClickTarget.setOnClickListener(null);
    confirmClickTarget = null;
    passClickTarget.setOnClickListener(null);
    passClickTarget = null;
    passAgainClickTarget.setOnClickListener(null);
    passAgainClickTarget = null;
  }
}
