/*
 * Lets the user pick one or more cancellation reasons from the list that the cancellation screen's
 * view model stored in CancelReasonList. A reason of type 0 opens a text box for a custom reason
 * of its own. Confirming checks the choices and submits the cancellation with the channel flag and
 * verification code from the launch intent. Each row's selection and custom text live in the
 * adapter's ReasonModel items, so rebinding restores them. On success a dialog that cannot be
 * dismissed by tapping outside sends the user to the login page after logging out and closing all
 * activities.
 */
package com.norverio.pump.cancel_account;

import android.content.Context;
import android.content.Intent;
import android.graphics.Rect;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.SizeUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.norverio.pump.R;
import com.norverio.pump.base.BaseViewBindingActivity;
import com.norverio.pump.cancel_account.response.CancelReasonListBean;
import com.norverio.pump.cancel_account.util.CancelReasonList;
import com.norverio.pump.databinding.LoginActivitySelectCancelAccountReasonBinding;
import com.norverio.pump.manager.ActivityManager;
import com.norverio.pump.manager.AuthManager;
import com.norverio.pump.net.base.ApiExceptionConsumer;
import com.norverio.pump.net.response.BaseResponse;
import com.norverio.pump.ui.login.LoginActivity;
import com.norverio.pump.utils.ClickUtils;
import com.norverio.pump.utils.ToastUtils;
import com.norverio.pump.widget.dialog.TipDialog;

import java.util.ArrayList;
import java.util.List;

import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

public class SelectCancelReasonActivity extends BaseViewBindingActivity<LoginActivitySelectCancelAccountReasonBinding> {

    private static final String CANCEL_ACCOUNT_BY_PHONE = "cancel_account_by_phone";
    private static final String VERIFICATION_CODE = "verification_code";

    public static void launch(Context context, boolean cancelAccountByPhone, String code) {
        Intent intent = new Intent(context, SelectCancelReasonActivity.class);
        intent.putExtra(CANCEL_ACCOUNT_BY_PHONE, cancelAccountByPhone);
        intent.putExtra(VERIFICATION_CODE, code);
        context.startActivity(intent);
    }

    /**
     * This chooses whether the code is submitted as smsCode (true) or emailCode (false).
     */
    private boolean byPhone = false;

    /**
     * This may be null or empty, in which case no code is sent with the cancellation.
     */
    private String code;

    @Override
    protected void initView() {
        super.initView();
        mBinding.layoutTitle.ivBack.setImageResource(R.mipmap.ic_back_black);
        mBinding.layoutTitle.tvTitle.setText(R.string.common_cancel_account);

        ClickUtils.applySingleDebouncing(mBinding.layoutTitle.ivBack, view -> finish());
        ClickUtils.applySingleDebouncing(mBinding.tvConfirm, view -> confirm());

        byPhone = getIntent().getBooleanExtra(CANCEL_ACCOUNT_BY_PHONE, false);
        code = getIntent().getStringExtra(VERIFICATION_CODE);

        (mAdapter = new BaseQuickAdapter<ReasonModel, BaseViewHolder>(R.layout.login_item_cancel_account_reason) {

            @Override
            protected void convert(@NonNull BaseViewHolder holder, ReasonModel item) {
                holder.setImageResource(R.id.iv_reason, item.isSelect ? R.mipmap.common_icon_red_selected : R.mipmap.common_icon_gray_selected)
                        .setText(R.id.tv_reason, item.reasonName);
                // The text box shows only on a custom-reason row that is selected; otherwise it is
                // hidden.
                if (item.diy && item.isSelect) {
                    holder.setGone(R.id.layout_diy_reason, false);
                    EditText etReason = holder.getView(R.id.et_reason);
                    // The saved text is restored from the item, and the counter starts from its
                    // length; for example, 12 characters shows "12/100".
                    etReason.setText(item.diyReason);
                    holder.setText(R.id.tv_num, etReason.getText().length() + "/100");
                    etReason.addTextChangedListener(new TextWatcher() {
                        @Override
                        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                        }

                        @Override
                        public void onTextChanged(CharSequence s, int start, int before, int count) {

                        }

                        @Override
                        public void afterTextChanged(Editable s) {
                            holder.setText(R.id.tv_num, s.length() + "/" + "100");
                            // The typed text is written back to the item at the row's current
                            // position, which is where confirm() reads it.
                            mAdapter.getData().get(holder.getBindingAdapterPosition()).diyReason = s.toString();
                        }
                    });
                } else {
                    holder.setGone(R.id.layout_diy_reason, true);
                }

            }
        }).addChildClickViewIds(R.id.iv_reason);

        mAdapter.setOnItemChildClickListener(((adapter, view, position) -> {
            if (view.getId() == R.id.iv_reason) {
                // Only the icon toggles selection. notifyItemChanged rebinds the row, which shows
                // or hides the custom-reason box.
                mAdapter.getItem(position).isSelect = !mAdapter.getItem(position).isSelect;
                mAdapter.notifyItemChanged(position);
            }
        }));

        mBinding.rvReason.setAdapter(mAdapter);
        mBinding.rvReason.setLayoutManager(new LinearLayoutManager(this));
        mBinding.rvReason.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);
                // This adds a 5dp gap below every row.
                outRect.set(0, 0, 0, SizeUtils.dp2px(5));
            }
        });


        List<ReasonModel> data = new ArrayList<>();
        // If the explanation fetch never succeeded, this list is empty, and confirm() can only
        // show the select-a-reason toast.
        for (CancelReasonListBean reasonListBean : CancelReasonList.reasonList) {
            ReasonModel model = new ReasonModel();
            model.reasonName = reasonListBean.getCancelReason();
            model.reasonType = reasonListBean.getCancelReasonType();
            // Reason type 0 lets the user type a custom reason
            if (reasonListBean.getCancelReasonType() == 0) {
                model.diy = true;
            }
            data.add(model);
        }

        mAdapter.setList(data);

    }

    private void confirm() {
        StringBuilder sb = new StringBuilder();
        String diyReason = "";
        // Selected types are joined in list order. For example, selecting type 2 and then the
        // custom type 0 with text "x" submits "2,0" with otherReason "x".
        for (ReasonModel model : mAdapter.getData()) {
            if (model.isSelect) {
                if (model.diy) {
                    // A selected custom reason with no text stops the submission before anything
                    // is sent.
                    if (TextUtils.isEmpty(model.diyReason)) {
                        ToastUtils.showShort(R.string.common_login_please_input_reason);
                        return;
                    }
                    diyReason = model.diyReason;
                }

                if (sb.length() > 0) {
                    sb.append(",");
                }
                sb.append(model.reasonType);
            }
        }
        String reasonTypeStr = sb.toString();
        // An empty string here means no reason was selected.
        if (TextUtils.isEmpty(reasonTypeStr)) {
            ToastUtils.showShort(R.string.common_login_please_select_cancel_reason);
            return;
        }

        cancelAccount(reasonTypeStr, diyReason);
    }


    private BaseQuickAdapter<ReasonModel, BaseViewHolder> mAdapter;


    /**
     * One row of the reason list. reasonType is what gets submitted; isSelect and diyReason change
     * as the user interacts with the row.
     */
    static final class ReasonModel {
        public String reasonName;
        public int reasonType;
        public boolean isSelect;
        public boolean diy;
        public String diyReason;
    }

    /**
     * The loading dialog opens on subscribe and closes on unsubscribe. Errors go to the default
     * ApiExceptionConsumer, leaving the user on this screen.
     */
    private void cancelAccount(String reasonTypes, String diyReason) {
        CancelAccountNetUtils.cancelAccount(byPhone, code, reasonTypes, diyReason)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(() -> showLoadingDialog(""))
                .observeOn(AndroidSchedulers.mainThread())
                .doOnUnsubscribe(() -> hideLoadingDialog())
                .subscribe(new Action1<BaseResponse>() {
                    @Override
                    public void call(BaseResponse baseResponse) {
                        cancelSuccess();
                    }
                }, new ApiExceptionConsumer());
    }

    private void cancelSuccess() {
        new TipDialog(this)
                .setTitleText(getString(R.string.common_login_cancel_success))
                .setContent(getString(R.string.common_login_back_to_login_page))
                .setCancelString(getString(R.string.confirm), view -> {
                    // The login screen is launched before the session is cleared and every tracked
                    // activity is finished, so the user lands on login after cancelling.
                    LoginActivity.launch(this);
                    AuthManager.getInstance().logout();
                    ActivityManager.getInstance().finishAllActivity();
                    return true;
                })
                .setCancelOutSide(false)
                .show();
    }

}
