/*
 * Binds an email-based registration form into the fragment's fields and routes taps on five views
 * to its single onViewClicked handler. Lookups all run in the constructor, so any missing id or
 * wrongly typed view throws and leaves the remaining fields unset. Each tappable view is also
 * stored in a private field, so unbind can remove its listener after it nulls the fragment's ten
 * fields. A second unbind call throws.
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

public class RegisterUserOverseasFragment_ViewBinding implements Unbinder {
  private RegisterUserOverseasFragment target;

  /**
   * This points to the same view as registAgreementTv; it is kept separately because unbind clears
   * the fragment's field first.
   */
  private View agreementClickTarget;

  private View confirmClickTarget;

  private View passClickTarget;

  private View passAgainClickTarget;

  private View captchaClickTarget;

  /**
   * target is final so the anonymous listeners can capture it. Each of them calls onViewClicked
   * with the tapped view.
   */
  public RegisterUserOverseasFragment_ViewBinding(final RegisterUserOverseasFragment target,
      View source) {
    this.target = target;

    View view;
    // The four text inputs and the checkbox get no listeners; the fragment reads them directly
    // through these fields.
    target.etEmail = Utils.findRequiredViewAsType(source, R.id.et_email, "field 'etEmail'", EditText.class);
    target.etCode = Utils.findRequiredViewAsType(source, R.id.et_code, "field 'etCode'", EditText.class);
    target.etPassword = Utils.findRequiredViewAsType(source, R.id.et_password, "field 'etPassword'", EditText.class);
    target.etPasswordAgain = Utils.findRequiredViewAsType(source, R.id.et_password_again, "field 'etPasswordAgain'", EditText.class);
    // The cast requires an AppCompatCheckBox instance under checkbox_regist.
    target.checkboxRegist = Utils.findRequiredViewAsType(source, R.id.checkbox_regist, "field 'checkboxRegist'", AppCompatCheckBox.class);
    view = Utils.findRequiredView(source, R.id.regist_agreement_tv, "field 'registAgreementTv' and method 'onViewClicked'");
    target.registAgreementTv = Utils.castView(view, R.id.regist_agreement_tv, "field 'registAgreementTv'", TextView.class);
    agreementClickTarget = view;
    // All five listeners call the same onViewClicked, so the fragment must branch on the view, for
    // example its id. Repeat taps in quick succession are dropped by the debouncing listener.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_confirm, "field 'btnConfirm' and method 'onViewClicked'");
    target.btnConfirm = Utils.castView(view, R.id.btn_confirm, "field 'btnConfirm'", TextView.class);
    confirmClickTarget = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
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
    // The captcha image is also tappable and goes through the same handler, so onViewClicked needs
    // a branch for R.id.iv_captcha as well.
    view = Utils.findRequiredView(source, R.id.iv_captcha, "field 'ivCaptcha' and method 'onViewClicked'");
    target.ivCaptcha = Utils.castView(view, R.id.iv_captcha, "field 'ivCaptcha'", ImageView.class);
    captchaClickTarget = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
  }

  @Override
  public void unbind() {
    RegisterUserOverseasFragment target = this.target;
    // Because target is nulled just below, only the first call gets past this check.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etEmail = null;
    target.etCode = null;
    target.etPassword = null;
    target.etPasswordAgain = null;
    target.checkboxRegist = null;
    target.registAgreementTv = null;
    target.btnConfirm = null;
    target.ivPass = null;
    target.ivPassAgain = null;
    target.ivCaptcha = null;

    // The listeners hold the fragment, so each one is removed before its view reference is
    // dropped.
    agreementClickTarget.setOnClickListener(null);
    agreementClickTarget = null;
    confirmClickTarget.setOnClickListener(null);
    confirmClickTarget = null;
    passClickTarget.setOnClickListener(null);
    passClickTarget = null;
    passAgainClickTarget.setOnClickListener(null);
    passAgainClickTarget = null;
    captchaClickTarget.setOnClickListener(null);
    captchaClickTarget = null;
  }
}
