/*
 * Shared login-screen behaviour that a concrete login fragment wires to its own views, passing its
 * username, password, button and icon views into these methods instead of binding them here.
 * bntLoginListener keeps the hasName and hasPsd flags in step with the two fields and restyles the
 * login button through changeLoginBnt. initViewData restores saved credentials from
 * GlobalSharedPreference and must run before the account popup is used, because the popup handlers
 * write through the preference object it creates. showAccounts toggles a drop-down that
 * showPopWindow builds from a stored JSON list of accounts; its handlers fill the fields, or clear
 * and rewrite that list and the saved credentials. login hands the entered values to a lazily
 * created LoginPresenter, which reports back through the ILoginPlatformView callbacks at the end.
 */
package com.norverio.pump.ui.common.fragment;

import android.annotation.SuppressLint;
import android.graphics.drawable.ColorDrawable;
import android.text.Editable;
import android.text.InputType;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.norverio.pump.R;
import com.norverio.pump.base.AppContext;
import com.norverio.pump.base.BaseFragment;
import com.norverio.pump.model.LoginAccount;
import com.norverio.pump.net.api.ApiConstants;
import com.norverio.pump.sp.GlobalSharedPreference;
import com.norverio.pump.ui.common.activity.MainCommonActivity;
import com.norverio.pump.ui.common.adapter.AccountAdapter;
import com.norverio.pump.ui.common.callback.OnItemClickedListener;
import com.norverio.pump.ui.common.presenter.LoginPresenter;
import com.norverio.pump.ui.common.view.ILoginPlatformView;
import com.norverio.pump.utils.AppLog;
import com.norverio.pump.utils.ToastUtils;
import com.norverio.pump.utils.Utils;
import com.norverio.pump.utils.ViewUtils;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

public class LoginBaseFragment extends BaseFragment implements ILoginPlatformView {


    /**
     * Created on the first login call and reused after that, so every attempt reports to this same
     * fragment.
     */
    private LoginPresenter loginPresenter;
    /**
     * Assigned only in initViewData; the popup's clear-all and delete handlers write through it,
     * so they need initViewData to have run first.
     */
    private GlobalSharedPreference mGlobalSharedPreference;
    /**
     * The popup from the latest showPopWindow call, replaced on each open; showAccounts and the
     * item handlers check isShowing on it before dismissing.
     */
    private PopupWindow selectPopupWindow;

    /**
     * Together with hasPsd, decides the login button's style in changeLoginBnt; both must be true
     * for the active look.
     */
    private boolean hasName;
    private boolean hasPsd;


    @Override
    public int getLayoutId() {
        return 0;
    }

    /**
     * Seeds the two flags from the fields' current text, paints the button once, then keeps flags
     * and button in step through one text watcher per field. The seeding only ever sets a flag to
     * true, and it trims first, so text of only spaces leaves a flag unset.
     */
    public void bntLoginListener(TextView bntLogin, EditText etUsername, EditText etPassword) {

        if (!TextUtils.isEmpty(etUsername.getText().toString().trim())) {
            hasName = true;
        }
        if (!TextUtils.isEmpty(etPassword.getText().toString().trim())) {
            hasPsd = true;
        }

        changeLoginBnt(bntLogin);

        etUsername.addTextChangedListener(new TextWatcher() {

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Any change to the username, including a programmatic setText, empties the
                // password field, which is why the code here sets the username before the
                // password.
                etPassword.setText("");
                // Not trimmed, unlike the initial check, so spaces alone count as a name here.
                hasName = !TextUtils.isEmpty(s.toString());
                AppLog.d("hasName:" + hasName);
                changeLoginBnt(bntLogin);

            }
        });
        etPassword.addTextChangedListener(new TextWatcher() {

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {


            }

            @Override
            public void afterTextChanged(Editable s) {
                hasPsd = !TextUtils.isEmpty(s.toString());
                AppLog.d("hasPsd:" + hasPsd);

                changeLoginBnt(bntLogin);
            }
        });
    }

    /**
     * With both flags set the button gets white text on the blue background; otherwise
     * accent-coloured text on a white background with a blue stroke. Runs on every edit of either
     * field.
     */
    public void changeLoginBnt(TextView view) {
        if (hasName && hasPsd) {
            view.setTextColor(getResources().getColor(R.color.white));
            view.setBackgroundResource(R.drawable.bg_login_bnt_selector_blue);
        } else {
            view.setTextColor(getResources().getColor(R.color.colorAccent));
            view.setBackgroundResource(R.drawable.bg_login_bnt_selector_white_stroke_blue);
        }
    }

    /**
     * Refills the fields when the remember flag is on. The username goes in first because, once
     * bntLoginListener's watcher is attached, setting it clears the password.
     */
    void initViewData(ImageView ivAccounts,EditText etUsername,EditText etPassword){
    mGlobalSharedPreference = new GlobalSharedPreference();
    if (mGlobalSharedPreference.isRememberPwd()) {
        etUsername.setText(mGlobalSharedPreference.getUsername());
        etPassword.setText(mGlobalSharedPreference.getPassword());
        // Puts the caret after the restored username.
        etUsername.setSelection(etUsername.length());
    }
    // Turned on regardless of the check above, so later calls restore whatever username and
    // password are stored.
    mGlobalSharedPreference.setRememberPwd(true);


    String accounts = new GlobalSharedPreference().getAccounts();
    // No stored account JSON means nothing to pick, so the drop-down icon is removed from the
    // layout.
    if(TextUtils.isEmpty(accounts)){
        ivAccounts.setVisibility(View.GONE);
    }

}
   /**
    * Passes the flag straight to ApiConstants.changeService, which decides what each value
    * selects.
    */
   void selectNode( boolean boo){
       ApiConstants.changeService(boo);
   }

   /**
    * Toggles by comparing the whole inputType to visible-password text, so any other value counts
    * as hidden. The caret is moved back to the end after each type change.
    */
   void passwordType( ImageView ivPasswordVisible,EditText etPassword){
        if (etPassword.getInputType() != (InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD)) {
            ivPasswordVisible.setImageResource(R.mipmap.loginin_visible);
            etPassword.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
            etPassword.setSelection(etPassword.getText().length());
        } else {
            ivPasswordVisible.setImageResource(R.mipmap.loginin_invisible);
            etPassword.setInputType(InputType.TYPE_TEXT_VARIATION_PASSWORD | InputType.TYPE_CLASS_TEXT);
            etPassword.setSelection(etPassword.getText().length());
        }
    }
    /**
     * Acts as a toggle on the popup's showing state: up arrow while open, down arrow when closed.
     * The dismiss listener also restores the down arrow after outside taps or item picks.
     */
    void showAccounts(ImageView ivAccounts,EditText etUsername,EditText etPassword){
        if (selectPopupWindow != null && selectPopupWindow.isShowing()) {
            ivAccounts.setImageResource(R.mipmap.drop_down_black);
            selectPopupWindow.dismiss();
        } else {
            ivAccounts.setImageResource(R.mipmap.drop_up_black);
            showPopWindow(ivAccounts,etUsername,etPassword);
        }
    }
    /**
     * Rebuilds the list from storage on every open, so it reflects the latest saved JSON. It then
     * wires the adapter's select and delete callbacks and a clear-all footer to edit that list,
     * save it back and keep the saved credentials in step.
     */
    void showPopWindow(ImageView ivAccounts,EditText etUsername,EditText etPassword) {

        String accounts = new GlobalSharedPreference().getAccounts();
        // The TypeToken subclass keeps the generic ArrayList<LoginAccount> type, which Gson needs
        // to build LoginAccount elements rather than generic maps.
        Type listType = new TypeToken<ArrayList<LoginAccount>>() {
        }.getType();
        List<LoginAccount> loginAccounts = new Gson().fromJson(accounts, listType);
        View contentView = getLayoutInflater().inflate(R.layout.view_pop_list, null);
        ListView listView = contentView.findViewById(R.id.list);
        AccountAdapter optionsAdapter = new AccountAdapter(mContext, loginAccounts);
        listView.setAdapter(optionsAdapter);
        // The clear-all footer is only offered when at least one account is stored.
        if (loginAccounts.size() > 0) {
            @SuppressLint("InflateParams") View footerView = LayoutInflater.from(mContext).inflate(R.layout.item_view_clear_all, null);
            listView.addFooterView(footerView);
            footerView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    etUsername.setText("");
                    etPassword.setText("");
                    // Clearing the same list the adapter shows and then saving it stores an empty
                    // JSON array, so the next open finds no accounts.
                    loginAccounts.clear();
                    optionsAdapter.setData(loginAccounts);
                    new GlobalSharedPreference().setAccounts(new Gson().toJson(loginAccounts));
                    if (loginAccounts.isEmpty()) {
                        // INVISIBLE keeps the icon's space in the layout, unlike the GONE used in
                        // initViewData.
                        ivAccounts.setVisibility(View.INVISIBLE);
                    }
                    // Blanks the saved credentials so the next initViewData restores empty fields.
                    mGlobalSharedPreference.setUsername("");
                    mGlobalSharedPreference.setPassword("");
                    if (selectPopupWindow != null && selectPopupWindow.isShowing()) {
                        selectPopupWindow.dismiss();
                    }
                }
            });
        }

        optionsAdapter.setOnAccountDeletedListener(new OnItemClickedListener() {
            @Override
            public void onClicked(int position) {
                // Fields are cleared only when the deleted entry is the account currently typed
                // in, compared after trimming.
                if (loginAccounts.get(position).getAccount().equals(etUsername.getText().toString().trim())) {
                    etUsername.setText("");
                    etPassword.setText("");
                }
                loginAccounts.remove(position);
                optionsAdapter.setData(loginAccounts);
                new GlobalSharedPreference().setAccounts(new Gson().toJson(loginAccounts));
                if (loginAccounts.isEmpty()) {
                    ivAccounts.setVisibility(View.INVISIBLE);
                }
                // Saved credentials move to the first remaining entry. For example, deleting index
                // 0 from [a, b, c] leaves [b, c] and saves b's account and password; deleting the
                // last entry saves empty strings.
                if (loginAccounts != null && loginAccounts.size() > 0) {
                    mGlobalSharedPreference.setUsername(loginAccounts.get(0).getAccount());
                    mGlobalSharedPreference.setPassword(loginAccounts.get(0).getPassword());
                } else {
                    mGlobalSharedPreference.setUsername("");
                    mGlobalSharedPreference.setPassword("");

                }
            }
        });

        optionsAdapter.setOnAccountSelectedListener(new OnItemClickedListener() {
            @Override
            public void onClicked(int position) {
                // Username is filled before password because the username watcher clears the
                // password field.
                etUsername.setText(loginAccounts.get(position).getAccount());
                etPassword.setText(loginAccounts.get(position).getPassword());
                etUsername.setSelection(etUsername.length());
                if (selectPopupWindow != null && selectPopupWindow.isShowing()) {
                    selectPopupWindow.dismiss();
                }
            }
        });

        // Width is the screen width less 60 dp; the true argument makes the popup focusable so it
        // takes input while open.
        selectPopupWindow = new PopupWindow(contentView,
                ViewUtils.getDeviceScreenWidth() - ViewUtils.getPxFromDp(60.0F), ViewGroup.LayoutParams.WRAP_CONTENT, true);

        selectPopupWindow.setOutsideTouchable(true);

        // A background drawable is set so that, together with setOutsideTouchable, taps outside
        // dismiss the popup.
        ColorDrawable dw = new ColorDrawable(ContextCompat.getColor(mContext, R.color.colorAccent));

        selectPopupWindow.setBackgroundDrawable(dw);

        selectPopupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                ivAccounts.setImageResource(R.mipmap.drop_down_black);
            }
        });
        // Anchored directly below the username field with no offset.
        selectPopupWindow.showAsDropDown(etUsername, 0, 0);
    }
    public void login(String username, String password) {

        if (loginPresenter == null) {
            loginPresenter = new LoginPresenter(this);
        }

        loginPresenter.login(username, password);
    }

    @Override
    public void loginStarted() {
        showLoadingDialog();
    }

    /**
     * A non-empty server message is shown as is. Otherwise the toast depends on connectivity:
     * connected gives the unknown-error text, offline gives the login-failed text.
     */
    @Override
    public void loginFailed(String errorMsg) {
        hideLoadingDialog();
        if (errorMsg != null && !errorMsg.isEmpty()) {
            Utils.toast(errorMsg);
        } else {
            if (Utils.isNetworkConnected(AppContext.getInstance())) {
                Utils.toast(R.string.login_toast_login_unknown);
            } else {
                Utils.toast(R.string.login_toast_login_failed);
            }
        }
    }

    @Override
    public void loginSuccess() {
        hideLoadingDialog();
        ToastUtils.showShort(R.string.login_toast_login_success);
        // Opens the main screen and finishes the host activity, so back does not return to login.
        MainCommonActivity.launch(this.mContext);
        mContext.finish();
    }


}
