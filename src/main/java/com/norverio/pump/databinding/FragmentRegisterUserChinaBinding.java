/*
 * Binds the fragment_register_user_china layout to typed fields so callers can use its views
 * without their own lookups. Callers either call inflate, which builds the layout and hands its
 * root to bind, or call bind directly on a root they already have. bind finds all twelve required
 * children by id, and the private constructor runs only after every one of them is found. The
 * first absent child, in lookup order, stops bind with a NullPointerException that names its id.
 * The root has to be a LinearLayout, because bind casts it to that type.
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

public final class FragmentRegisterUserChinaBinding implements ViewBinding {
    /**
     * Root of the inflated layout, exposed only through getRoot; bind casts it to LinearLayout, so
     * a layout with any other root type fails there with a ClassCastException.
     */
    @NonNull
    private final LinearLayout rootView;

    /**
     * Each public view field is assigned once, in the private constructor, from a lookup in bind
     * that has already rejected null, so no field of a built instance is null.
     */
    @NonNull
    public final TextView btnConfirm;

    @NonNull
    public final AppCompatCheckBox checkboxRegist;

    @NonNull
    public final EditText etCode;

    @NonNull
    public final EditText etPassword;

    @NonNull
    public final EditText etPasswordAgain;

    @NonNull
    public final EditText etPhone;

    @NonNull
    public final EditText etUsername;

    @NonNull
    public final ImageView ivAccounts;

    @NonNull
    public final ImageView ivPass;

    @NonNull
    public final ImageView ivPassAgain;

    @NonNull
    public final TextView registAgreementTv;

    @NonNull
    public final TextView tvSendCode;

    /**
     * Private, so bind is the only way to create an instance; it stores its arguments as given and
     * checks nothing itself.
     */
    private FragmentRegisterUserChinaBinding(@NonNull LinearLayout rootView, @NonNull TextView btnConfirm,
                                             @NonNull AppCompatCheckBox checkboxRegist, @NonNull EditText etCode, @NonNull EditText etPassword,
                                             @NonNull EditText etPasswordAgain, @NonNull EditText etPhone, @NonNull EditText etUsername,
                                             @NonNull ImageView ivAccounts, @NonNull ImageView ivPass, @NonNull ImageView ivPassAgain,
                                             @NonNull TextView registAgreementTv, @NonNull TextView tvSendCode) {
        this.rootView = rootView;
        this.btnConfirm = btnConfirm;
        this.checkboxRegist = checkboxRegist;
        this.etCode = etCode;
        this.etPassword = etPassword;
        this.etPasswordAgain = etPasswordAgain;
        this.etPhone = etPhone;
        this.etUsername = etUsername;
        this.ivAccounts = ivAccounts;
        this.ivPass = ivPass;
        this.ivPassAgain = ivPassAgain;
        this.registAgreementTv = registAgreementTv;
        this.tvSendCode = tvSendCode;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent and no attaching, so layout params declared on the root in XML are
     * not applied.
     */
    @NonNull
    public static FragmentRegisterUserChinaBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentRegisterUserChinaBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                                           boolean attachToParent) {
        // The third argument stays false even when attachToParent is true: the parent only
        // supplies layout params here, and the attach is done by hand below, which means
        // attachToParent may be true only with a non-null parent.
        View root = inflater.inflate(R.layout.fragment_register_user_china, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // Binding happens after any attach, so if a child is missing the exception is thrown while
        // the root already sits in the parent.
        return bind(root);
    }

    /**
     * Looks children up in a fixed order inside the labeled block, and writes each one's id into
     * id before its lookup; a null result breaks out with id holding exactly the absent view, and
     * later lookups are skipped.
     */
    @NonNull
    public static FragmentRegisterUserChinaBinding bind(@NonNull View rootView) {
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

            // Example: if the layout lacks et_code, btn_confirm and checkbox_regist are found, id
            // becomes R.id.et_code, the check breaks, and the message ends in id/et_code.
            id = R.id.et_code;
            EditText etCode = ViewBindings.findChildViewById(rootView, id);
            if (etCode == null) {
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

            id = R.id.et_phone;
            EditText etPhone = ViewBindings.findChildViewById(rootView, id);
            if (etPhone == null) {
                break missingId;
            }

            id = R.id.et_username;
            EditText etUsername = ViewBindings.findChildViewById(rootView, id);
            if (etUsername == null) {
                break missingId;
            }

            id = R.id.iv_accounts;
            ImageView ivAccounts = ViewBindings.findChildViewById(rootView, id);
            if (ivAccounts == null) {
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

            id = R.id.tv_send_code;
            TextView tvSendCode = ViewBindings.findChildViewById(rootView, id);
            if (tvSendCode == null) {
                break missingId;
            }

            // Reached only when all twelve lookups succeeded.
            return new FragmentRegisterUserChinaBinding((LinearLayout) rootView, btnConfirm, checkboxRegist,
                    etCode, etPassword, etPasswordAgain, etPhone, etUsername, ivAccounts, ivPass, ivPassAgain,
                    registAgreementTv, tvSendCode);
        }
        // Reached only through a break; getResourceName turns the stored id into its
        // package:id/name form for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
