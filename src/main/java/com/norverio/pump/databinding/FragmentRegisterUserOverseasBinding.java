/*
 * Binds the fragment_register_user_overseas layout to typed fields, using the same
 * inflate-then-bind flow as the other bindings in this package. inflate builds the layout and can
 * attach it to a parent, then passes the root to bind. bind looks up all ten required children in
 * a fixed order and builds the instance through the private constructor only when every one is
 * found. Otherwise it throws a NullPointerException that names the first missing id. The layout
 * root must be a LinearLayout for bind's cast to succeed.
 */
package com.norverio.pump.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norverio.pump.R;

public final class FragmentRegisterUserOverseasBinding implements ViewBinding {
    /**
     * Layout root, returned by getRoot; bind's cast means it is always a LinearLayout on a built
     * instance.
     */
    @NonNull
    private final LinearLayout rootView;

    /**
     * The public view fields are set once in the constructor from non-null lookups, so they can be
     * used directly after bind returns.
     */
    @NonNull
    public final TextView btnConfirm;

    @NonNull
    public final AppCompatCheckBox checkboxRegist;

    @NonNull
    public final EditText etCode;

    @NonNull
    public final EditText etEmail;

    @NonNull
    public final EditText etPassword;

    @NonNull
    public final EditText etPasswordAgain;

    @NonNull
    public final ImageView ivCaptcha;

    @NonNull
    public final ImageView ivPass;

    @NonNull
    public final ImageView ivPassAgain;

    @NonNull
    public final TextView registAgreementTv;

    /**
     * Private; instances come only from bind, which passes views it has already checked for null.
     */
    private FragmentRegisterUserOverseasBinding(@NonNull LinearLayout rootView,
                                                @NonNull TextView btnConfirm, @NonNull AppCompatCheckBox checkboxRegist, @NonNull EditText etCode,
                                                @NonNull EditText etEmail, @NonNull EditText etPassword, @NonNull EditText etPasswordAgain,
                                                @NonNull ImageView ivCaptcha, @NonNull ImageView ivPass, @NonNull ImageView ivPassAgain,
                                                @NonNull TextView registAgreementTv) {
        this.rootView = rootView;
        this.btnConfirm = btnConfirm;
        this.checkboxRegist = checkboxRegist;
        this.etCode = etCode;
        this.etEmail = etEmail;
        this.etPassword = etPassword;
        this.etPasswordAgain = etPasswordAgain;
        this.ivCaptcha = ivCaptcha;
        this.ivPass = ivPass;
        this.ivPassAgain = ivPassAgain;
        this.registAgreementTv = registAgreementTv;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Same as calling the three-argument inflate with a null parent and no attaching.
     */
    @NonNull
    public static FragmentRegisterUserOverseasBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentRegisterUserOverseasBinding inflate(@NonNull LayoutInflater inflater,
                                                              @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToParent is kept out of the inflate call, so the parent only shapes layout params;
        // when attachToParent is true, parent must be non-null because addView is called on it.
        View root = inflater.inflate(R.layout.fragment_register_user_overseas, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Each step sets id before its lookup, so when a lookup returns null, the break carries that
     * exact id to the message; no later view is searched for.
     */
    @NonNull
    public static FragmentRegisterUserOverseasBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        missingId: {
            id = R.id.btn_confirm;
            TextView btnConfirm = ViewBindings.findChildViewById(rootView, id);
            if (btnConfirm == null) {
                break missingId;
            }

            id = R.id.checkbox_regist;
            AppCompatCheckBox checkboxRegist = ViewBindings.findChildViewById(rootView, id);
            if (checkboxRegist == null) {
                break missingId;
            }

            id = R.id.et_code;
            EditText etCode = ViewBindings.findChildViewById(rootView, id);
            if (etCode == null) {
                break missingId;
            }

            // Example: with et_email absent, the first three lookups pass, id is set to
            // R.id.et_email, and the exception message ends in id/et_email.
            id = R.id.et_email;
            EditText etEmail = ViewBindings.findChildViewById(rootView, id);
            if (etEmail == null) {
                break missingId;
            }

            id = R.id.et_password;
            EditText etPassword = ViewBindings.findChildViewById(rootView, id);
            if (etPassword == null) {
                break missingId;
            }

            id = R.id.et_password_again;
            EditText etPasswordAgain = ViewBindings.findChildViewById(rootView, id);
            if (etPasswordAgain == null) {
                break missingId;
            }

            id = R.id.iv_captcha;
            ImageView ivCaptcha = ViewBindings.findChildViewById(rootView, id);
            if (ivCaptcha == null) {
                break missingId;
            }

            id = R.id.iv_pass;
            ImageView ivPass = ViewBindings.findChildViewById(rootView, id);
            if (ivPass == null) {
                break missingId;
            }

            id = R.id.iv_pass_again;
            ImageView ivPassAgain = ViewBindings.findChildViewById(rootView, id);
            if (ivPassAgain == null) {
                break missingId;
            }

            id = R.id.regist_agreement_tv;
            TextView registAgreementTv = ViewBindings.findChildViewById(rootView, id);
            if (registAgreementTv == null) {
                break missingId;
            }

            // Reached only when all ten views were found.
            return new FragmentRegisterUserOverseasBinding((LinearLayout) rootView, btnConfirm,
                    checkboxRegist, etCode, etEmail, etPassword, etPasswordAgain, ivCaptcha, ivPass,
                    ivPassAgain, registAgreementTv);
        }
        // Only the break path gets here; the id left in id is turned into its full resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
