/*
 * Lists the alarm notice contacts of one kind, phone or email, chosen by an intent extra, and lets
 * the user add, edit or delete them. Loading, deleting and saving go through
 * NoticeAccountViewModel. The activity reacts to its LiveData and events by reloading through the
 * refresh layout and posting a NoticeAccountChangeEvent on EventBus. Adding and editing share one
 * VerifyPhoneDialog, configured for phone or email, where a verification code is requested and
 * then entered before saving. Until the first successful load, the base class handles loading
 * state as full-screen states; after that, loading runs through pull-to-refresh.
 */
package com.norverio.pump.ui.setting;

import android.content.Context;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.norverio.pump.R;
import com.norverio.pump.base.BaseViewBindingActivity;
import com.norverio.pump.databinding.ActivityNoticeAccountBinding;
import com.norverio.pump.event.NoticeAccountChangeEvent;
import com.norverio.pump.utils.ClickUtils;
import com.norverio.pump.utils.ToastUtils;
import com.norverio.pump.utils.Utils;
import com.norverio.pump.widget.dialog.ClickListener;
import com.norverio.pump.widget.dialog.ImageTipDialog;
import com.norverio.pump.widget.dialog.VerifyPhoneDialog;
import com.scwang.smart.refresh.header.MaterialHeader;

import org.greenrobot.eventbus.EventBus;

public class NoticeAccountActivity extends BaseViewBindingActivity<ActivityNoticeAccountBinding> {
    /**
     * Intent extra key, holding TYPE_PHONE or TYPE_EMAIL.
     */
    private static final String TYPE = "type";
    private static final int TYPE_PHONE = 1;
    private static final int TYPE_EMAIL = 2;
    private BaseQuickAdapter<NoticeAccountViewModel.Account, BaseViewHolder> mAdapter;
    private NoticeAccountViewModel mViewModel;
    /**
     * Holds the open add or edit dialog so that a successful save can dismiss it. Each dialog that
     * is opened replaces it.
     */
    private VerifyPhoneDialog verifyDialog;

    public static void launchPhone(Context context) {
        Intent intent = new Intent(context, NoticeAccountActivity.class);
        intent.putExtra(TYPE, TYPE_PHONE);
        context.startActivity(intent);
    }

    public static void launchEmail(Context context) {
        Intent intent = new Intent(context, NoticeAccountActivity.class);
        intent.putExtra(TYPE, TYPE_EMAIL);
        context.startActivity(intent);
    }

    @Override
    protected Runnable getRetryAction() {
        // The error retry and pull-to-refresh both reload through getData.
        return () -> mViewModel.getData();
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);

        mViewModel = new ViewModelProvider(this).get(NoticeAccountViewModel.class);
        // isPhone must be set before any getData call, because the view model chooses the phone or
        // email requests from it. An intent without the extra falls back to phone.
        mViewModel.isPhone = getIntent().getIntExtra(TYPE, TYPE_PHONE) == TYPE_PHONE;
    }

    @Override
    protected void initView() {
        super.initView();

        mBinding.layoutTitle.ivBack.setImageResource(R.mipmap.ic_back_black);
        mBinding.layoutTitle.tvTitle.setText(R.string.alarm_notice);
        ClickUtils.applySingleDebouncing(mBinding.layoutTitle.ivBack, (v) -> finish());
        ClickUtils.applySingleDebouncing(mBinding.btnAdd, (v) -> {
            if (mViewModel.isPhone) {
                // Adding passes a null account, which the dialog reads only when isEdit is true.
                showPhoneDialog(false, null);
            } else {
                showEmailDialog(false, null);
            }
        });
        mAdapter = new BaseQuickAdapter<NoticeAccountViewModel.Account, BaseViewHolder>(R.layout.item_alarm_account) {
            @Override
            protected void convert(@NonNull BaseViewHolder holder, NoticeAccountViewModel.Account model) {
                holder.setText(R.id.tv_account, model.name);
            }
        };
        // Only these two child views reach the child click listener below.
        mAdapter.addChildClickViewIds(R.id.iv_edit, R.id.iv_delete);
        mAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            switch (view.getId()) {
                case R.id.iv_delete:
                    // The row's Account supplies the server id used for deletion.
                    showDeleteDialog(mAdapter.getItem(position));
                    break;
                case R.id.iv_edit:
                    if (mViewModel.isPhone) {
                        showPhoneDialog(true, mAdapter.getItem(position));
                    } else {
                        showEmailDialog(true, mAdapter.getItem(position));
                    }
                    break;
            }
        });
        mBinding.rvContent.setLayoutManager(new LinearLayoutManager(this));
        mBinding.rvContent.setHasFixedSize(true);
        mBinding.rvContent.setAdapter(mAdapter);
        mBinding.rvContent.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);
                // A 1dp gap below each row acts as the separator.
                outRect.set(0, 0, 0, Utils.dp2px(NoticeAccountActivity.this, 1.0F));
            }
        });

        mBinding.smartRefreshLayout.setRefreshHeader(new MaterialHeader(this));
        // The list cannot be touched while a refresh is running.
        mBinding.smartRefreshLayout.setDisableContentWhenRefresh(true);
        mBinding.smartRefreshLayout.setOnRefreshListener((refreshLayout -> getRetryAction().run()));

        // The first load starts only after the adapter and refresh layout are set up.
        getRetryAction().run();
    }

    @Override
    protected void startObserve() {
        super.startObserve();

        mViewModel.accountLiveData.observe(this, accounts -> {
            // Guards against an emission arriving before initView has created the adapter.
            if (mAdapter != null) {
                mAdapter.setList(accounts);
            }
            // The add button shows only below three accounts. For example, with 2 accounts it is
            // visible, and with 3 it is gone; that limit is enforced only here in the screen.
            mBinding.btnAdd.setVisibility(accounts.size() < 3 ? View.VISIBLE : View.GONE);
        });
        mViewModel.lceState.state.observe(this, lceState -> {
            // Before the first successful load, every state goes to the base handler; after it,
            // the states only close the pull-to-refresh.
            if (mViewModel.isFirst) {
                handleLceState(lceState);
            } else {
                // any state other than loading ends the pull-to-refresh
                if (lceState.intValue() != 0) {
                    mBinding.smartRefreshLayout.finishRefresh();
                }
            }
        });
        mViewModel.deleteAccountEvent.observe(this, o -> {
            // autoRefresh triggers the refresh listener and so reloads the list. The event tells
            // other screens that the contacts changed.
            mBinding.smartRefreshLayout.autoRefresh();
            EventBus.getDefault().post(new NoticeAccountChangeEvent());
        });
        mViewModel.saveAccountSuccess.observe(this, v -> {
            mBinding.smartRefreshLayout.autoRefresh();
            if (verifyDialog != null) {
                // The dialog is dismissed only on success, so after a failed save it stays open
                // with the input. Clearing the field stops a later success from dismissing a
                // dialog twice.
                verifyDialog.dismiss();
                verifyDialog = null;
            }
            EventBus.getDefault().post(new NoticeAccountChangeEvent());
        });
    }

    private void showDeleteDialog(NoticeAccountViewModel.Account account) {
        new ImageTipDialog(this)
                .setImageIcon(R.mipmap.ic_question)
                .setContent(getString(R.string.if_delete))

                .setConfirmString(getString(R.string.confirm), new ClickListener<View>() {
                    @Override
                    public boolean click(View v) {
                        // Deletion uses the server id, not the displayed text.
                        mViewModel.deleteAccount(account.id);
                        return true;
                    }
                })
                .setCancelString(getString(R.string.cancel), v -> true).show();
    }

    private void showPhoneDialog(boolean isEdit, NoticeAccountViewModel.Account account) {
        verifyDialog = new VerifyPhoneDialog(this)
                .setTitleString(getString(isEdit ? R.string.edit_phone : R.string.add_phone))
                .setPhoneInputType()
                .setCallback(new VerifyPhoneDialog.ICallback() {
                    @Override
                    public void getVerificationCode(String phone, Runnable action) {
                        // An empty phone is rejected before any request. The view model runs
                        // action only if the code request succeeds.
                        if (TextUtils.isEmpty(phone)) {
                            ToastUtils.showShort(R.string.regist_enter_phone);
                            return;
                        }
                        mViewModel.getSmsCode(phone, action);
                    }

                    @Override
                    public void confirm(String phone, String code) {
                        if (TextUtils.isEmpty(phone)) {
                            ToastUtils.showShort(R.string.regist_enter_phone);
                            return;
                        }
                        if (TextUtils.isEmpty(code)) {
                            ToastUtils.showShort(R.string.public_input_code);
                            return;
                        }
                        // An empty id tells the server this is a new contact; when editing, the
                        // existing id is sent. account is read only when isEdit is true, so a null
                        // account is fine when adding.
                        mViewModel.savePhone(isEdit ? account.id : "", phone, code);
                    }
                });
        // Tapping outside the dialog does not close it, which keeps typed input from being lost.
        verifyDialog.setCancelOutSide(false);
        verifyDialog.show();
    }

    private void showEmailDialog(boolean isEdit, NoticeAccountViewModel.Account account) {
        // The phone dialog is reused for email by changing its tip, hint and input type.
        verifyDialog = new VerifyPhoneDialog(this)
                .setTitleString(getString(isEdit ? R.string.edit_email : R.string.add_email))
                .setPhoneTip(getString(R.string.user_set_email))
                .setPhoneHint(getString(R.string.regist_enter_email))
                .setEmailInputType()
                .setCallback(new VerifyPhoneDialog.ICallback() {
                    @Override
                    public void getVerificationCode(String email, Runnable action) {
                        if (TextUtils.isEmpty(email)) {
                            ToastUtils.showShort(R.string.regist_enter_email);
                            return;
                        }
                        // The email path mirrors the phone path: the code is requested only for a
                        // non-empty address.
                        mViewModel.getEmailCode(email, action);
                    }

                    @Override
                    public void confirm(String email, String code) {
                        if (TextUtils.isEmpty(email)) {
                            ToastUtils.showShort(R.string.regist_enter_email);
                            return;
                        }
                        if (TextUtils.isEmpty(code)) {
                            ToastUtils.showShort(R.string.public_input_code);
                            return;
                        }
                        // As with phone, an empty id means a new email contact.
                        mViewModel.saveEmail(isEdit ? account.id : "", email, code);
                    }
                });
        verifyDialog.setCancelOutSide(false);
        verifyDialog.show();
    }
}
