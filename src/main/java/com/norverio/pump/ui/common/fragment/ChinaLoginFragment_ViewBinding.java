/*
 * Wires ChinaLoginFragment's layout into its fields and click handling. The constructor looks up
 * each view under source and assigns the typed view to the fragment field. For seven views it also
 * installs a debouncing click listener that forwards every tap to target.onViewClicked(v), which
 * must tell the views apart by v. Each clickable view is kept in a private field here so unbind()
 * can later detach its listener. unbind() nulls the fragment's view fields and then those
 * listeners, and may run only once.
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

public class ChinaLoginFragment_ViewBinding implements Unbinder {
    private ChinaLoginFragment target;

    /**
     * Clickable views are held here, apart from the fragment's fields, because unbind() still
     * needs them after nulling target's fields; tvDemoView has no fragment field at all.
     */
    private View ivAccountsView;
    private View ivPassView;
    private View tvRegisterUserView;
    private View tvForgetPasswordView;
    private View btnLoginView;
    private View tvSmsLoginView;
    private View tvDemoView;

    /**
     * source must be a root whose subtree holds every id below. A missing id, or a view of the
     * wrong class, makes the Utils call throw IllegalStateException naming the quoted field or
     * method, so construction stops part way with earlier fields already set.
     */
    public ChinaLoginFragment_ViewBinding(final ChinaLoginFragment target, View source) {
        this.target = target;

        target.etUsername = Utils.findRequiredViewAsType(source, R.id.et_username, "field 'etUsername'", EditText.class);
        View view;
        // findRequiredView returns an untyped View so one object can be cast for the field by
        // castView and also receive the listener.
        view = Utils.findRequiredView(source, R.id.iv_accounts, "field 'ivAccounts' and method 'onViewClicked'");
        target.ivAccounts = Utils.castView(view, R.id.iv_accounts, "field 'ivAccounts'", ImageView.class);
        ivAccountsView = view;
        // The anonymous listener captures target, so the view references the fragment until
        // unbind() replaces the listener with null. DebouncingOnClickListener drops further clicks
        // until the current one has been handled and its re-enable, posted to the main thread, has
        // run.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.etPassword = Utils.findRequiredViewAsType(source, R.id.et_password, "field 'etPassword'", EditText.class);
        view = Utils.findRequiredView(source, R.id.iv_pass, "field 'ivPass' and method 'onViewClicked'");
        target.ivPass = Utils.castView(view, R.id.iv_pass, "field 'ivPass'", ImageView.class);
        ivPassView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_register_user, "field 'tvRegisterUser' and method 'onViewClicked'");
        target.tvRegisterUser = Utils.castView(view, R.id.tv_register_user, "field 'tvRegisterUser'", TextView.class);
        tvRegisterUserView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_forget_password, "field 'tvForgetPassword' and method 'onViewClicked'");
        target.tvForgetPassword = Utils.castView(view, R.id.tv_forget_password, "field 'tvForgetPassword'", TextView.class);
        tvForgetPasswordView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_login, "field 'btnLogin' and method 'onViewClicked'");
        target.btnLogin = Utils.castView(view, R.id.btn_login, "field 'btnLogin'", TextView.class);
        btnLoginView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_sms_login, "field 'tvSmsLogin' and method 'onViewClicked'");
        target.tvSmsLogin = Utils.castView(view, R.id.tv_sms_login, "field 'tvSmsLogin'", TextView.class);
        tvSmsLoginView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // tv_demo is bound only for its click, so it is fetched as a plain View and stored nowhere
        // on the fragment.
        view = Utils.findRequiredView(source, R.id.tv_demo, "method 'onViewClicked'");
        tvDemoView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }

    @Override
    public void unbind() {
        ChinaLoginFragment target = this.target;
        // this.target is cleared before any other work so that a second call hits the null check
        // and throws rather than clearing twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // etUsername and etPassword have no listener, so nulling their fields is all they need.
        target.etUsername = null;
        target.ivAccounts = null;
        target.etPassword = null;
        target.ivPass = null;
        target.tvRegisterUser = null;
        target.tvForgetPassword = null;
        target.btnLogin = null;
        target.tvSmsLogin = null;

        // Removing each listener drops the view's reference to the captured fragment, and then the
        // holder field is cleared.
        ivAccountsView.setOnClickListener(null);
        ivAccountsView = null;
        ivPassView.setOnClickListener(null);
        ivPassView = null;
        tvRegisterUserView.setOnClickListener(null);
        tvRegisterUserView = null;
        tvForgetPasswordView.setOnClickListener(null);
        tvForgetPasswordView = null;
        btnLoginView.setOnClickListener(null);
        btnLoginView = null;
        tvSmsLoginView.setOnClickListener(null);
        tvSmsLoginView = null;
        tvDemoView.setOnClickListener(null);
        tvDemoView = null;
    }
}
