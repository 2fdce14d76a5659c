/*
 * Looks up the login screen's views in an inflated layout, stores them in the fragment's fields
 * and sends taps on six of them to the fragment's single onViewClicked handler. Every lookup runs
 * in the constructor, so the source view must already hold each listed id; a missing or wrongly
 * typed view throws and leaves the later fields unset. Each tappable view is also kept in a
 * private field of this class, so unbind can detach its listener after the fragment's fields are
 * cleared. unbind may run only once per instance.
 */
package com.norverio.pump.ui.common.fragment;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.norverio.pump.R;

public class OverseasLoginFragment_ViewBinding implements Unbinder {
  /**
   * unbind sets this to null, which is how a second unbind call is detected.
   */
  private OverseasLoginFragment target;

  private View accountsClickTarget;

  private View passClickTarget;

  private View registerUserClickTarget;

  private View forgetPasswordClickTarget;

  private View loginClickTarget;

  /**
   * The demo view has no matching field on the fragment, so this reference is the only way unbind
   * can reach it to remove its listener.
   */
  private View demoClickTarget;

  public OverseasLoginFragment_ViewBinding(final OverseasLoginFragment target, View source) {
    this.target = target;

    View view;
    // Fragment fields are written directly, so they cannot be private. A missing id or a view of
    // another type throws here, and the quoted text names the field in the error message.
    target.etUsername = Utils.findRequiredViewAsType(source, R.id.et_username, "field 'etUsername'", EditText.class);
    view = Utils.findRequiredView(source, R.id.iv_accounts, "field 'ivAccounts' and method 'onViewClicked'");
    target.ivAccounts = Utils.castView(view, R.id.iv_accounts, "field 'ivAccounts'", ImageView.class);
    accountsClickTarget = view;
    // Every listener in this class calls the same onViewClicked, so the fragment must tell taps
    // apart by the passed view, for example by its id. The debouncing listener drops rapid repeat
    // taps.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.etPassword = Utils.findRequiredViewAsType(source, R.id.et_password, "field 'etPassword'", EditText.class);
    view = Utils.findRequiredView(source, R.id.iv_pass, "field 'ivPass' and method 'onViewClicked'");
    target.ivPass = Utils.castView(view, R.id.iv_pass, "field 'ivPass'", ImageView.class);
    passClickTarget = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_register_user, "field 'tvRegisterUser' and method 'onViewClicked'");
    target.tvRegisterUser = Utils.castView(view, R.id.tv_register_user, "field 'tvRegisterUser'", TextView.class);
    registerUserClickTarget = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_forget_password, "field 'tvForgetPassword' and method 'onViewClicked'");
    target.tvForgetPassword = Utils.castView(view, R.id.tv_forget_password, "field 'tvForgetPassword'", TextView.class);
    forgetPasswordClickTarget = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_login, "field 'btnLogin' and method 'onViewClicked'");
    // btnLogin is cast to TextView, so the view under btn_login may be any TextView subclass, a
    // Button for example.
    target.btnLogin = Utils.castView(view, R.id.btn_login, "field 'btnLogin'", TextView.class);
    loginClickTarget = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // Only a listener is attached here; no fragment field receives this view.
    view = Utils.findRequiredView(source, R.id.tv_demo, "method 'onViewClicked'");
    demoClickTarget = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
  }

  @Override
  public void unbind() {
    OverseasLoginFragment target = this.target;
    // The first call nulls target just below, so any second call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etUsername = null;
    target.ivAccounts = null;
    target.etPassword = null;
    target.ivPass = null;
    target.tvRegisterUser = null;
    target.tvForgetPassword = null;
    target.btnLogin = null;

    // Listeners are removed after the fields are nulled, so the kept views no longer reach the
    // fragment through the anonymous listeners, which capture it.
    accountsClickTarget.setOnClickListener(null);
    accountsClickTarget = null;
    passClickTarget.setOnClickListener(null);
    passClickTarget = null;
    registerUserClickTarget.setOnClickListener(null);
    registerUserClickTarget = null;
    forgetPasswordClickTarget.setOnClickListener(null);
    forgetPasswordClickTarget = null;
    loginClickTarget.setOnClickListener(null);
    loginClickTarget = null;
    demoClickTarget.setOnClickListener(null);
    demoClickTarget = null;
  }
}
