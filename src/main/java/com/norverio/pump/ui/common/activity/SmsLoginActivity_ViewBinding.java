/*
 * Binds the views of SmsLoginActivity's layout to that activity's fields and routes clicks from
 * four of them to its onViewClicked. These four are the register text, the login control, the
 * send-code text and the back icon. Every lookup is required, so the layout must already be
 * attached. unbind clears all eight fields and the four listeners, and only the first call
 * succeeds.
 */
package com.norverio.pump.ui.common.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.norverio.pump.R;

public class SmsLoginActivity_ViewBinding implements Unbinder {
  private SmsLoginActivity target;

  /**
   * Saved so unbind can detach the listener, which captures target, after the activity's fields
   * are cleared.
   */
  private View tvRegisterUserView;

  private View btnLoginView;

  private View tvSendCodeView;

  private View ivBackView;

  public SmsLoginActivity_ViewBinding(SmsLoginActivity target) {
    // Uses the window's decor view, so the content view must be set before this runs.
    this(target, target.getWindow().getDecorView());
  }

  public SmsLoginActivity_ViewBinding(final SmsLoginActivity target, View source) {
    this.target = target;

    View view;
    target.view = Utils.findRequiredView(source, R.id.view, "field 'view'");
    // The two EditTexts and the pass icon are only located and type-checked; no listeners are
    // attached to them here.
    target.etPhone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'etPhone'", EditText.class);
    target.etCode = Utils.findRequiredViewAsType(source, R.id.et_code, "field 'etCode'", EditText.class);
    target.ivPass = Utils.findRequiredViewAsType(source, R.id.iv_pass, "field 'ivPass'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.tv_register_user, "field 'tvRegisterUser' and method 'onViewClicked'");
    target.tvRegisterUser = Utils.castView(view, R.id.tv_register_user, "field 'tvRegisterUser'", TextView.class);
    tvRegisterUserView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_login, "field 'btnLogin' and method 'onViewClicked'");
    // btnLogin is checked against TextView, so a Button, being a TextView subclass, or a plain
    // TextView with this id both pass the cast.
    target.btnLogin = Utils.castView(view, R.id.btn_login, "field 'btnLogin'", TextView.class);
    btnLoginView = view;
    // Debounced, so a repeated tap that arrives before the main thread re-enables clicks does not
    // call onViewClicked a second time.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_send_code, "field 'tvSendCode' and method 'onViewClicked'");
    target.tvSendCode = Utils.castView(view, R.id.tv_send_code, "field 'tvSendCode'", TextView.class);
    tvSendCodeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    ivBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
  }

  @Override
  public void unbind() {
    SmsLoginActivity target = this.target;
    // A second unbind call finds target already null and throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.view = null;
    target.etPhone = null;
    target.etCode = null;
    target.ivPass = null;
    target.tvRegisterUser = null;
    target.btnLogin = null;
    target.tvSendCode = null;
    target.ivBack = null;

    // Removing each listener drops the views' references to the activity held through the captured
    // target.
    tvRegisterUserView.setOnClickListener(null);
    tvRegisterUserView = null;
    btnLoginView.setOnClickListener(null);
    btnLoginView = null;
    tvSendCodeView.setOnClickListener(null);
    tvSendCodeView = null;
    ivBackView.setOnClickListener(null);
    ivBackView = null;
  }
}
