/*
 * Drives the password login screen: the two text fields feed LoginViewModel.login, and success
 * comes back as a LoginSuccessEvent over EventBus, which opens the main screen and closes this
 * one. GlobalSharedPreference holds the remembered credentials and a JSON list of past accounts.
 * initView restores the credentials, and the drop-down popup lets the user pick, delete or clear
 * saved accounts, writing the whole list back each time. LiveData from the ViewModel controls
 * password masking and which links show for the current network node. A "more" overlay lists node,
 * language and, when ApiConstants allows it, environment choices, and each one opens its own
 * dialog.
 */
package com.norverio.pump.ui.login;

import android.content.Context;
import android.content.Intent;
import android.graphics.Paint;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.PopupWindow;

import androidx.core.content.ContextCompat;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.KeyboardUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.norverio.pump.R;
import com.norverio.pump.base.BaseViewBindingActivity;
import com.norverio.pump.databinding.ActivityLoginBinding;
import com.norverio.pump.model.LoginAccount;
import com.norverio.pump.net.api.ApiConstants;
import com.norverio.pump.sp.GlobalSharedPreference;
import com.norverio.pump.ui.common.activity.ForgetPsdActivity;
import com.norverio.pump.ui.common.activity.MainCommonActivity;
import com.norverio.pump.ui.common.activity.RegisterUserActivity;
import com.norverio.pump.ui.common.activity.SmsLoginActivity;
import com.norverio.pump.ui.common.adapter.AccountAdapter;
import com.norverio.pump.utils.ClickUtils;
import com.norverio.pump.utils.ToastUtils;
import com.norverio.pump.utils.Utils;
import com.norverio.pump.utils.ViewUtils;
import com.norverio.pump.widget.BottomListDialog;
import com.norverio.pump.widget.dialog.ListDialog;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class LoginActivity extends BaseViewBindingActivity<ActivityLoginBinding> {

    private LoginViewModel mViewModel;
    private GlobalSharedPreference mGlobalSharedPreference;

    /**
     * Built again on each open of the account drop-down; the toggle and item handlers check it so
     * they only dismiss a popup that is showing.
     */
    private PopupWindow selectPopupWindow;
    private BaseQuickAdapter<MoreActionBean, BaseViewHolder> mMoreActionAdapter;
    /**
     * Cached environment dialog; it is set back to null on dismiss, so the next open builds it
     * again with the current selection.
     */
    private ListDialog listDialog;

    /***
     * 启动
     * @param context
     */
    public static void launch(Context context) {
        context.startActivity(new Intent(context, LoginActivity.class));
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);

        // Scoped to this activity; its ldState is the same object the ViewModel's login calls show
        // and hide the loading dialog on.
        mViewModel = new ViewModelProvider(this).get(LoginViewModel.class);
        setLoadingDialogState(mViewModel.ldState);
        mGlobalSharedPreference = new GlobalSharedPreference();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registered from onCreate until onDestroy, so onLoginSuccessEvent can arrive even while
        // the forgot-password or register screen is in front.
        EventBus.getDefault().register(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    protected void initView() {
        // Uses mViewModel and mGlobalSharedPreference from initData, so it must run after
        // initData.
        super.initView();

        mBinding.tvForgetPassword.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
        mBinding.tvRegisterUser.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);

        // Debounced so quick repeated taps send one request; input is trimmed here, and the empty
        // check happens in LoginViewModel.login, not in the button's look.
        ClickUtils.applySingleDebouncing(mBinding.btnLogin, (view) ->
                mViewModel.login(mBinding.etUsername.getText().toString().trim(),
                        mBinding.etPassword.getText().toString().trim()));
        // Passes 1 on the China node and 2 otherwise; these screens do not finish this one, so
        // Back returns here.
        ClickUtils.applySingleDebouncing(mBinding.tvForgetPassword, (view) ->
                ForgetPsdActivity.launch(this, Utils.isChinaNetNode() ? 1 : 2));
        ClickUtils.applySingleDebouncing(mBinding.tvRegisterUser, (view) ->
                RegisterUserActivity.launch(this, Utils.isChinaNetNode() ? 1 : 2));
        // Unlike the links above, this finishes the login screen, so leaving SMS login does not
        // come back here.
        ClickUtils.applySingleDebouncing(mBinding.tvSmsLogin, (view) -> {
            SmsLoginActivity.launch(this);
            finish();
        });
        ClickUtils.applySingleDebouncing(mBinding.tvDemo, (view) -> {
            mViewModel.loginByDemo();
        });

        // ivMore opens the overlay and a tap on the mask vMask closes it; both go through
        // showMoreActionDialog.
        ClickUtils.applySingleDebouncing(mBinding.ivMore, (view) -> {
            showMoreActionDialog(true);
        });
        ClickUtils.applySingleDebouncing(mBinding.vMask, (view) -> {
            showMoreActionDialog(false);
        });

        // Both fields call changeLoginBnt after every edit, so the button style follows whether
        // both trimmed fields hold text.
        mBinding.etPassword.addTextChangedListener(new TextWatcher() {
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            public void onTextChanged(CharSequence s,
                                      int start, int before, int count) {

            }

            public void afterTextChanged(Editable s) {
                changeLoginBnt();
            }
        });

        mBinding.etUsername.addTextChangedListener(new TextWatcher() {
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            public void onTextChanged(CharSequence s,
                                      int start, int before, int count) {

            }

            public void afterTextChanged(Editable s) {
                changeLoginBnt();
            }
        });

        // Acts as a toggle: a second tap dismisses the open popup; otherwise the arrow flips up
        // and a new popup is built from the stored account list.
        ClickUtils.applySingleDebouncing(mBinding.ivAccounts, (v -> {
            if (selectPopupWindow != null && selectPopupWindow.isShowing()) {
                mBinding.ivAccounts.setImageResource(R.mipmap.drop_down_black);
                selectPopupWindow.dismiss();
                return;
            }
            mBinding.ivAccounts.setImageResource(R.mipmap.drop_up_black);
            showPopWindow(this, mBinding.ivAccounts, mBinding.etUsername, mBinding.etPassword);
        }));

        ClickUtils.applySingleDebouncing(mBinding.ivPass, (v -> {
            // The value starts as true in the ViewModel and is only changed through
            // setPasswordHidden, so it is never null here; the observer in startObserve applies
            // the change.
            mViewModel.setPasswordHidden(!mViewModel.hiddenPasswordLiveData.getValue());
        }));

        // Restores the last saved credentials only if remembering was already on, then forces the
        // flag on so the next successful login is saved by the ViewModel.
        if (mGlobalSharedPreference.isRememberPwd()) {
            mBinding.etUsername.setText(mGlobalSharedPreference.getUsername());
            mBinding.etPassword.setText(mGlobalSharedPreference.getPassword());
            mBinding.etUsername.setSelection(mBinding.etUsername.length());
        }
        mGlobalSharedPreference.setRememberPwd(true);
        // No saved accounts: hide the account drop-down
        GlobalSharedPreference sharedPreference = new GlobalSharedPreference();
        if (TextUtils.isEmpty(sharedPreference.getAccounts()))
            mBinding.ivAccounts.setVisibility(View.GONE);
    }

    @Override
    protected void startObserve() {
        super.startObserve();

        // Masks with PasswordTransformationMethod or shows plain text with
        // HideReturnsTransformationMethod, then puts the cursor back at the end of the text.
        mViewModel.hiddenPasswordLiveData.observe(this, isHidden -> {
            if (isHidden) {
                mBinding.ivPass.setImageResource(R.mipmap.loginin_invisible);
                mBinding.etPassword.setTransformationMethod(PasswordTransformationMethod.getInstance());
            } else {
                mBinding.ivPass.setImageResource(R.mipmap.loginin_visible);
                mBinding.etPassword.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
            }
            mBinding.etPassword.setSelection(mBinding.etPassword.getText().length());
        });
        // Only the SMS link depends on the node; INVISIBLE keeps its space in the layout, and the
        // demo link is visible in both cases.
        mViewModel.chinaNodeLiveData.observe(this, isChinaNode -> {
            if (isChinaNode) {
                mBinding.tvSmsLogin.setVisibility(View.VISIBLE);
                mBinding.tvDemo.setVisibility(View.VISIBLE);
            } else {
                mBinding.tvSmsLogin.setVisibility(View.INVISIBLE);
                mBinding.tvDemo.setVisibility(View.VISIBLE);
            }
        });
    }

    /**
     * Changes only colours and background; the button stays clickable when a field is empty, and
     * LoginViewModel.login then shows the matching toast.
     */
    public void changeLoginBnt() {
        if (!TextUtils.isEmpty(mBinding.etUsername.getText().toString().trim()) && !TextUtils.isEmpty(mBinding.etPassword.getText().toString().trim())) {
            mBinding.btnLogin.setTextColor(getResources().getColor(R.color.white));
            mBinding.btnLogin.setBackgroundResource(R.drawable.bg_login_bnt_selector_blue);
        } else {
            mBinding.btnLogin.setTextColor(getResources().getColor(R.color.colorAccent));
            mBinding.btnLogin.setBackgroundResource(R.drawable.bg_login_bnt_selector_white_stroke_blue);
        }
    }

    /**
     * Parses the saved JSON into one list shared by the adapter and every handler below; each
     * handler edits that list, refreshes the adapter and writes the whole list back to
     * preferences.
     */
    private void showPopWindow(final Context context, final ImageView view, final EditText userEdit, final EditText passEdit) {
        GlobalSharedPreference sharedPreference = new GlobalSharedPreference();
        String accountsJson = sharedPreference.getAccounts();
        Type type = new TypeToken<ArrayList<LoginAccount>>() {
        }.getType();
        final List<LoginAccount> accounts = new Gson().fromJson(accountsJson, type);

        View contentView = getLayoutInflater().inflate(R.layout.view_pop_list, null);
        ListView listView = contentView.findViewById(R.id.list);
        AccountAdapter adapter = new AccountAdapter(context, accounts);
        listView.setAdapter(adapter);

        // The clear-all footer is added only when there is at least one saved account.
        if (accounts.size() > 0) {
            View footView = LayoutInflater.from(context).inflate(R.layout.item_view_clear_all, null);
            listView.addFooterView(footView);
            footView.setOnClickListener(view1 -> {
                userEdit.setText("");
                passEdit.setText("");
                // Empties the list, both input fields and the remembered username and password;
                // the arrow is then hidden because the list is now empty.
                accounts.clear();
                adapter.setData(accounts);
                new GlobalSharedPreference().setAccounts(new Gson().toJson(accounts));
                if (accounts.isEmpty())
                    view.setVisibility(View.INVISIBLE);
                mGlobalSharedPreference.setUsername("");
                mGlobalSharedPreference.setPassword("");
                if (selectPopupWindow != null && selectPopupWindow.isShowing())
                    selectPopupWindow.dismiss();
            });
        }

        adapter.setOnAccountDeletedListener(position -> {
            // The name is compared before the remove because removing shifts later indices; if the
            // deleted account is the one typed in, both fields are emptied.
            if (accounts.get(position).getAccount().equals(userEdit.getText().toString().trim())) {
                userEdit.setText("");
                passEdit.setText("");
            }
            accounts.remove(position);
            adapter.setData(accounts);

            new GlobalSharedPreference().setAccounts(new Gson().toJson(accounts));
            if (accounts.isEmpty())
                view.setVisibility(View.INVISIBLE);
            // Keeps the remembered credentials in step with the list: they become the first
            // remaining entry, or empty when none is left. For example, deleting a from [a, b]
            // leaves b remembered.
            if (accounts.size() > 0) {
                mGlobalSharedPreference.setUsername(accounts.get(0).getAccount());
                mGlobalSharedPreference.setPassword(accounts.get(0).getPassword());
            } else {
                mGlobalSharedPreference.setUsername("");
                mGlobalSharedPreference.setPassword("");
            }
        });

        // Fills both fields from the chosen entry and closes the popup, which fires the dismiss
        // listener that resets the arrow.
        adapter.setOnAccountSelectedListener(position -> {
            userEdit.setText(accounts.get(position).getAccount());
            passEdit.setText(accounts.get(position).getPassword());
            userEdit.setSelection(userEdit.length());

            if (selectPopupWindow != null && selectPopupWindow.isShowing())
                selectPopupWindow.dismiss();
        });

        // Width is the screen width minus 60 dp in pixels; for example, a 1080 px screen where
        // getPxFromDp(60) gives 180 yields 900 px. Focusable plus outside-touchable lets a tap
        // elsewhere dismiss it.
        selectPopupWindow = new PopupWindow(contentView, ViewUtils.getDeviceScreenWidth() - ViewUtils.getPxFromDp(60.0F), ViewGroup.LayoutParams.WRAP_CONTENT, true);
        selectPopupWindow.setOutsideTouchable(true);
        ColorDrawable dw = new ColorDrawable(ContextCompat.getColor(context, R.color.colorAccent));
        selectPopupWindow.setBackgroundDrawable(dw);
        // Runs on every dismissal, including outside taps, so the arrow never stays pointing up.
        selectPopupWindow.setOnDismissListener(() -> {
            view.setImageResource(R.mipmap.drop_down_black);
        });
        selectPopupWindow.showAsDropDown(userEdit, 0, 0);
    }

    private void showMoreActionDialog(boolean show) {
        // Hides the keyboard first, in both directions, so it is not left open over the overlay or
        // the dialog that follows.
        KeyboardUtils.hideSoftInput(this);
        if (show) {
            mBinding.groupMore.setVisibility(View.VISIBLE);
            // The action list is built again on every open, so a change in
            // ApiConstants.canChangeEnvironment shows up the next time.
            List<MoreActionBean> actionList = new ArrayList<>();
            actionList.add(new MoreActionBean(R.mipmap.icon_node, getString(R.string.select_net_node), this::showNetworkNodeDialog));
            actionList.add(new MoreActionBean(R.mipmap.icon_language, getString(R.string.select_language), this::showLanDialog));
            if (ApiConstants.canChangeEnvironment()) {
                actionList.add(new MoreActionBean(R.mipmap.icon_language, "环境切换", this::showEnvironmentDialog));
            }

            mMoreActionAdapter = new BaseQuickAdapter<MoreActionBean, BaseViewHolder>(R.layout.login_item_more, actionList) {
                @Override
                protected void convert(BaseViewHolder helper, MoreActionBean item) {
                    // The divider v_line is hidden only on the last row; with three actions,
                    // position 2 has no line.
                    helper.setImageResource(R.id.iv_icon, item.iconRes)
                            .setText(R.id.tv_name, item.actionName)
                            .setGone(R.id.v_line, helper.getBindingAdapterPosition() == actionList.size() - 1);
                }
            };
            // Closes the overlay before running the action, so the overlay is gone when the chosen
            // dialog appears.
            mMoreActionAdapter.setOnItemClickListener((adapter, view, position) -> {
                showMoreActionDialog(false);
                mMoreActionAdapter.getData().get(position).action.run();
            });
            mBinding.rvMore.setAdapter(mMoreActionAdapter);
            mBinding.rvMore.setLayoutManager(new LinearLayoutManager(this));
        } else {
            mBinding.groupMore.setVisibility(View.GONE);
        }
    }

    private void showEnvironmentDialog() {
        // Built only when no dialog is cached; the three entries call
        // ApiConstants.setEnvironmentType with 1, 2 or 3 and return true.
        if (listDialog == null) {
            List<ListDialog.ItemList> list = new ArrayList<>();
            list.add(new ListDialog.ItemList(ApiConstants.getEnvironmentName(this, 1), env -> {
                ApiConstants.setEnvironmentType(1);
                return true;
            }));
            list.add(new ListDialog.ItemList(ApiConstants.getEnvironmentName(this, 2), env -> {
                ApiConstants.setEnvironmentType(2);
                return true;
            }));
            list.add(new ListDialog.ItemList(ApiConstants.getEnvironmentName(this, 3), env -> {
                ApiConstants.setEnvironmentType(3);
                return true;
            }));
            listDialog = new ListDialog(this);
            listDialog.setGravity(Gravity.BOTTOM);
            listDialog.setNewData(list);
            listDialog.setCancelOutSide(true);
            // On dismiss, shows the picked item's name if one was chosen and drops the cache.
            listDialog.setOnDismissListener(dialog -> {
                if (listDialog.getSelectItem() != null) {
                    ToastUtils.showShort(listDialog.getSelectItem().getItemName());
                }
                listDialog = null;
            });
            // Preselects the entry whose name matches the current ApiConstants.environmentType.
            listDialog.setSelectKey(ApiConstants.getEnvironmentName(this, ApiConstants.environmentType));
        }
        if (!listDialog.isShowing()) {
            listDialog.show();
        }
    }

    /**
     * Built fresh each time; picking an entry calls setNetNode, whose LiveData update refreshes
     * the SMS link. Position 0 is preselected on the China node and 1 otherwise.
     */
    private void showNetworkNodeDialog() {
        List<BottomListDialog.ItemList> list = new ArrayList<>();
        list.add(new BottomListDialog.ItemList(getString(R.string.china_node),
                getString(R.string.china_node_tip),
                chinaNode -> {
                    mViewModel.setNetNode(true);
                    return true;
                }));
        list.add(new BottomListDialog.ItemList(getString(R.string.foreign_node),
                getString(R.string.foreign_node_tip),
                otherNode -> {
                    mViewModel.setNetNode(false);
                    return true;
                }));
        BottomListDialog dialog = new BottomListDialog(this);
        dialog.setCancelString(getString(R.string.cancel), dialog::dismiss)
                .setNewData(list)
                .setSelectPosition(mViewModel.chinaNodeLiveData.getValue() ? 0 : 1)
                .show();
    }

    private void showLanDialog() {
        List<BottomListDialog.ItemList> list = new ArrayList<>();
        list.add(new BottomListDialog.ItemList(getString(R.string.lan_zh), java.util.Locale.CHINA,
                local -> {
                    Utils.changeLanguage(java.util.Locale.CHINA);
                    return true;
                }));
        list.add(new BottomListDialog.ItemList(getString(R.string.lan_en), java.util.Locale.ENGLISH,
                local -> {
                    Utils.changeLanguage(java.util.Locale.ENGLISH);
                    return true;
                }));
        // Finds the entry whose Locale language code equals Utils.getLan(); for example, "en"
        // matches Locale.ENGLISH at index 1. With no match, choice stays -1.
        String languageSaved = Utils.getLan();
        int choice = -1;
        for (int i = 0, len = list.size(); i < len; i++) {
            BottomListDialog.ItemList item = list.get(i);
            Locale locale = (Locale) item.getTag();
            if (locale.getLanguage().equals(languageSaved)) {
                choice = i;
                break;
            }
        }
        BottomListDialog dialog = new BottomListDialog(this);
        dialog.setCancelString(getString(R.string.cancel), dialog::dismiss)
                .setNewData(list)
                .setSelectPosition(choice)
                .show();
    }

    /**
     * Posted by LoginViewModel after a password or demo login succeeds; it is delivered on the
     * main thread, so it can start MainCommonActivity and finish this screen.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onLoginSuccessEvent(LoginSuccessEvent event) {
        ToastUtils.showShort(R.string.login_toast_login_success);
        MainCommonActivity.launch(this);
        finish();
    }

    /**
     * One row of the more overlay: the icon, the label and the Runnable that runs when the row is
     * tapped.
     */
    static final class MoreActionBean {
        public int iconRes;
        public String actionName;
        public Runnable action;

        public MoreActionBean(int iconRes, String name, Runnable action) {
            this.iconRes = iconRes;
            this.actionName = name;
            this.action = action;
        }
    }
}
