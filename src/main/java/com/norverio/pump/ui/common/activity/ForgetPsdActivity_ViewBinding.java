/*
 * Binds the password reset screen's views to the activity: the username, code and two password
 * fields, plus five tappable views. Taps on the send-code text, the confirm control, the back icon
 * and both password icons all go to one onViewClicked(View), which receives the tapped view. Each
 * tappable view is also kept in a private field so unbind can detach its listener after the
 * activity's ten view fields are nulled.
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

public class ForgetPsdActivity_ViewBinding implements Unbinder {
  private ForgetPsdActivity target;

  /**
   * Five saved click views, one for each listener set below. Each stays non-null until unbind.
   */
  private View tvSendCodeClickView;

  private View btnConfirmClickView;

  private View ivBackClickView;

  private View ivPsd1ClickView;

  private View ivPsd2ClickView;

  public ForgetPsdActivity_ViewBinding(ForgetPsdActivity target) {
    // Searches from the window's decor view, so the activity's layout must already be set when
    // this runs.
    this(target, target.getWindow().getDecorView());
  }

  public ForgetPsdActivity_ViewBinding(final ForgetPsdActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.tv_send_code, "field 'tvSendCode' and method 'onViewClicked'");
    target.tvSendCode = Utils.castView(view, R.id.tv_send_code, "field 'tvSendCode'", TextView.class);
    tvSendCodeClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // Passing v lets the shared handler tell the five sources apart by id.
        target.onViewClicked(v);
      }
    });
    target.etCode = Utils.findRequiredViewAsType(source, R.id.et_code, "field 'etCode'", EditText.class);
    target.etPassword = Utils.findRequiredViewAsType(source, R.id.et_password, "field 'etPassword'", EditText.class);
    target.etPasswordAgain = Utils.findRequiredViewAsType(source, R.id.et_password_again, "field 'etPasswordAgain'", EditText.class);
    view = Utils.findRequiredView(source, R.id.btn_confirm, "field 'btnConfirm' and method 'onViewClicked'");
    // btnConfirm is cast to TextView, not Button. castView accepts any view that is a TextView or
    // a subclass of it, and throws otherwise.
    target.btnConfirm = Utils.castView(view, R.id.btn_confirm, "field 'btnConfirm'", TextView.class);
    btnConfirmClickView = view;
    // The debounce flag is shared by all these listeners, so after any tap, further taps on any of
    // the five views are ignored until the main thread re-enables them.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.ivName = Utils.findRequiredViewAsType(source, R.id.iv_name, "field 'ivName'", ImageView.class);
    target.etUsername = Utils.findRequiredViewAsType(source, R.id.et_username, "field 'etUsername'", EditText.class);
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    ivBackClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_psd1, "field 'ivPsd1' and method 'onViewClicked'");
    target.ivPsd1 = Utils.castView(view, R.id.iv_psd1, "field 'ivPsd1'", ImageView.class);
    ivPsd1ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_psd2, "field 'ivPsd2' and method 'onViewClicked'");
    target.ivPsd2 = Utils.castView(view, R.id.iv_psd2, "field 'ivPsd2'", ImageView.class);
    ivPsd2ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    ForgetPsdActivity target = this.target;
    // Throws on a second call because target is nulled before any field is touched.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvSendCode = null;
    target.etCode = null;
    target.etPassword = null;
    target.etPasswordAgain = null;
    target.btnConfirm = null;
    target.ivName = null;
    target.etUsername = null;
    target.ivBack = null;
    target.ivPsd1 = null;
    target.ivPsd2 = null;

    // Listeners come off through the saved references because the matching activity fields are
    // already null. Dropping them ends the chain from each view back to the activity.
    tvSendCodeClickView.setOnClickListener(null);
    tvSendCodeClickView = null;
    btnConfirmClickView.setOnClickListener(null);
    btnConfirmClickView = null;
    ivBackClickView.setOnClickListener(null);
    ivBackClickView = null;
    ivPsd1ClickView.setOnClickListener(null);
    ivPsd1ClickView = null;
    ivPsd2ClickView.setOnClickListener(null);
    ivPsd2ClickView = null;
  }
}
