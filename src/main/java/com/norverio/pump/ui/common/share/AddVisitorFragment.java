/*
 * One screen either adds a visitor or edits an existing visitor's permission, depending on whether
 * the activity-scoped ShareHostViewModel holds editVisitor. The user types a name, picks sites on
 * the site-selection screen (the choice is kept in ShareHostViewModel), and picks a permission
 * from a list fetched through AddVisitorViewModel events. If the name is not registered, a
 * register event leads to either an SMS verification dialog or an email captcha dialog, which add
 * and create the visitor in one step. Success events write the result back to ShareHostViewModel,
 * signal visitorChangeEvent and navigate up.
 */
package com.norverio.pump.ui.common.share;

import android.content.DialogInterface;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.Editable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.style.StyleSpan;
import android.util.Base64;
import android.view.Gravity;
import android.view.View;

import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.Navigation;

import com.norverio.pump.R;
import com.norverio.pump.base.BaseViewBindingFragment;
import com.norverio.pump.databinding.FragmentAddVisitorBinding;
import com.norverio.pump.utils.ToastUtils;
import com.norverio.pump.utils.Utils;
import com.norverio.pump.utils.ViewUtils;
import com.norverio.pump.widget.dialog.ListDialog;
import com.norverio.pump.widget.dialog.TipDialog;
import com.norverio.pump.widget.dialog.TipDialog2;
import com.norverio.pump.widget.dialog.VerifyEmailDialog;
import com.norverio.pump.widget.dialog.VerifyPhoneDialog;

import java.util.ArrayList;
import java.util.List;

/**
 * des: 添加访客
 */
public class AddVisitorFragment extends BaseViewBindingFragment<FragmentAddVisitorBinding> {
    /**
     * Fragment-scoped; holds shareId, the chosen permission and the request events observed in
     * startObserve.
     */
    private AddVisitorViewModel viewModel;
    /**
     * Activity-scoped, so the site selection, the visitor being edited and visitorChangeEvent are
     * shared with the site-selection screen and the visitor list across navigation.
     */
    private ShareHostViewModel shareHostViewModel;

    @Override
    protected void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        viewModel = new ViewModelProvider(this).get(AddVisitorViewModel.class);
        shareHostViewModel = new ViewModelProvider(requireActivity()).get(ShareHostViewModel.class);
        setLoadingDialogState(viewModel.ldState);
    }

    @Override
    protected void initView() {
        super.initView();
        // The hint is also the toast shown when the name is blank, so it asks for a phone or an
        // email depending on Utils.isChinaNetNode().
        mBinding.etVisitorName.setHint(Utils.isChinaNetNode() ? R.string.share_input_visitor_name_phone : R.string.share_input_visitor_name_email);
        ShareHostViewModel.VisitorModel visitorModel = shareHostViewModel.editVisitor;
        // In edit mode the name is locked and the site cannot change: the arrow is hidden and no
        // click listener is set. Only the permission can change, and Save sends the shareId and
        // permission copied here through modifyVisitorPermission.
        if (visitorModel != null) {//编辑访客
            viewModel.shareId = visitorModel.shareId;
            viewModel.selectPermission = visitorModel.permissionType;
            mBinding.etVisitorName.setText(visitorModel.visitorName);
            mBinding.tvChosePlant.setText(visitorModel.siteName);
            mBinding.tvChoosePermission.setText(visitorModel.permissionName);
            mBinding.etVisitorName.setEnabled(false);
            mBinding.ivChoosePlant.setVisibility(View.GONE);
            mBinding.title.tvTitle.setText(R.string.edit_visitor);
            mBinding.btnAdd.setText(getString(R.string.save));
            mBinding.btnAdd.setOnClickListener(v -> {
                viewModel.modifyVisitorPermission();
            });
            mBinding.tvChoosePermission.setOnClickListener(v -> {
                viewModel.getPermissionList(mBinding.etVisitorName.getText().toString().trim());
            });
            mBinding.tvTips.setOnClickListener(v -> {
                viewModel.getPermissionTip(mBinding.etVisitorName.getText().toString().trim());
            });
        } else {// 添加访客
            mBinding.title.tvTitle.setText(R.string.add_visitor);
            // In add mode the fields are refilled from the view models, which outlive this view,
            // so choices made before going to site selection show again when the view is rebuilt.
            mBinding.tvChoosePermission.setText(viewModel.selectPermissionName);
            mBinding.tvChosePlant.setText(shareHostViewModel.selectSiteName);
            // When shareSingleSite() is true the site is fixed, so the site text gets no click
            // listener.
            if (shareHostViewModel.shareSingleSite()) {
                mBinding.ivChoosePlant.setVisibility(View.GONE);
            } else {
                mBinding.ivChoosePlant.setVisibility(View.VISIBLE);
                mBinding.tvChosePlant.setOnClickListener(v -> {
                    if (TextUtils.isEmpty(mBinding.etVisitorName.getText().toString().trim())) {
                        ToastUtils.showShort(mBinding.etVisitorName.getHint());
                        return;
                    }
                    // The name is stored in the shared model before navigating so the
                    // site-selection screen can use it. It is stored untrimmed, while the requests
                    // here send trimmed text.
                    shareHostViewModel.shareUserName = mBinding.etVisitorName.getText().toString();
                    ViewUtils.hiddenKeyBoard(requireActivity());
                    Navigation.findNavController(requireView())
                            .navigate(R.id.action_addVisitorFragment_to_siteSelectFragment);
                });
            }
            mBinding.tvChoosePermission.setOnClickListener(v -> {
                // The permission list, tip and add request are all made for the typed name, so
                // each action first requires a non-blank name.
                if (TextUtils.isEmpty(mBinding.etVisitorName.getText().toString().trim())) {
                    ToastUtils.showShort(mBinding.etVisitorName.getHint());
                    return;
                }
                viewModel.getPermissionList(mBinding.etVisitorName.getText().toString().trim());
            });
            mBinding.tvTips.setOnClickListener(v -> {
                if (TextUtils.isEmpty(mBinding.etVisitorName.getText().toString().trim())) {
                    ToastUtils.showShort(mBinding.etVisitorName.getHint());
                    return;
                }
                viewModel.getPermissionTip(mBinding.etVisitorName.getText().toString().trim());
            });
            mBinding.btnAdd.setOnClickListener(v -> {
                if (TextUtils.isEmpty(mBinding.etVisitorName.getText().toString().trim())) {
                    ToastUtils.showShort(mBinding.etVisitorName.getHint());
                    return;
                }
                // Sends the site uids and product type from the shared model together with the
                // trimmed name.
                viewModel.addVisitor(shareHostViewModel.selectSiteUidList,
                        mBinding.etVisitorName.getText().toString().trim(), shareHostViewModel.productType);
            });
        }
        mBinding.title.ivBack.setImageResource(R.mipmap.ic_back_black);
        mBinding.title.ivBack.setOnClickListener(v -> {
            ViewUtils.hiddenKeyBoard(requireActivity());
            Navigation.findNavController(requireView()).navigateUp();
        });
        mBinding.btnCancel.setOnClickListener(v -> {
            ViewUtils.hiddenKeyBoard(requireActivity());
            Navigation.findNavController(requireView()).navigateUp();
        });
        // 获取权限说明
        mBinding.tvTips.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG); // 下划线
    }

    /**
     * Any edit to the name invalidates choices made for the previous name. It clears the
     * permission list and text, and also the site selection unless a single fixed site is being
     * shared.
     */
    private final TextWatcher visitorNameWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable s) {
            if (!shareHostViewModel.shareSingleSite()) {
                shareHostViewModel.selectSiteName = "";
                shareHostViewModel.selectSiteUidList.clear();
                mBinding.tvChosePlant.setText("");
            }
            viewModel.resetPermissionList();
            mBinding.tvChoosePermission.setText("");
        }
    };

    @Override
    public void onResume() {
        super.onResume();
        // The watcher is attached here, after initView, so the setText calls made there (such as
        // filling the name in edit mode) do not trigger the clearing. It is detached again in
        // onPause.
        mBinding.etVisitorName.addTextChangedListener(visitorNameWatcher);
    }

    @Override
    public void onPause() {
        super.onPause();
        mBinding.etVisitorName.removeTextChangedListener(visitorNameWatcher);
    }


    @Override
    protected void startObserve() {
        super.startObserve();
        viewModel.showPermissionListEvent.observe(this, permissionModels -> {
            // An empty permission list opens no dialog.
            if (permissionModels.isEmpty()) return;
            showPermissionDialog(permissionModels);
        });
        viewModel.showPermissionTipEvent.observe(this, permissionModels -> {
            if (permissionModels.isEmpty()) return;
            showPermissionTipDialog(permissionModels);
        });
        viewModel.modifyVisitorSuccessEvent.observe(this, unused -> {
            // The displayed permission name and the selected type are copied into editVisitor,
            // which is then posted on visitorChangeEvent so the list can update that entry before
            // the screen closes.
            shareHostViewModel.editVisitor.permissionName = mBinding.tvChoosePermission.getText().toString();
            shareHostViewModel.editVisitor.permissionType = viewModel.selectPermission;
            shareHostViewModel.visitorChangeEvent.setValue(shareHostViewModel.editVisitor);
            Navigation.findNavController(requireView()).navigateUp();
        });
        viewModel.addVisitorSuccessEvent.observe(this, unused -> {
            // The shared site selection is cleared unless the site is fixed. A null is posted on
            // visitorChangeEvent, and any open verification dialog is dismissed after navigating
            // up.
            if (!shareHostViewModel.shareSingleSite()) {
                shareHostViewModel.selectSiteUidList.clear();
                shareHostViewModel.selectSiteName = "";
            }
            shareHostViewModel.visitorChangeEvent.setValue(null);
            Navigation.findNavController(requireView()).navigateUp();
            if (verifyPhoneDialog != null) {
                verifyPhoneDialog.dismiss();
            }
            if (verifyEmailDialog != null) {
                verifyEmailDialog.dismiss();
            }
        });
        // 提示该邮箱或手机号还没有注册，请注册
        viewModel.showRegisterViewEvent.observe(this, this::showRegisterTip);
        // 获取图片验证码成功
        viewModel.getCaptchaCodeSuccessEvent.observe(this, data -> {
            // The text is split on commas and only the second part is Base64-decoded into the
            // image. Text with no comma is ignored.
            if (TextUtils.isEmpty(data)) return;
            String[] split = data.split(",");
            if (split.length >= 2) {
                byte[] bitmapByte = Base64.decode(split[1], Base64.DEFAULT);
                showVerifyEmailDialog(bitmapByte);
            }
        });
    }

    /**
     * A registerType of "phone" opens the SMS dialog straight away. Any other value first requests
     * a captcha, and the email dialog opens only when getCaptchaCodeSuccessEvent delivers the
     * image.
     */
    private void showRegisterTip(AddVisitorViewModel.RegisterModel registerModel) {
        new TipDialog(requireContext())
                .setTitleText(getString(R.string.tip))
                .setContent(registerModel.tip)
                .setCancelString(getString(R.string.cancel), view -> true)
                .setConfirmString(getString(R.string.creatStation_nextStep), view -> {
                    if (registerModel.registerType.equals("phone")) {// 显示注册手机号
                        showVerifyPhoneDialog();
                    } else {// 显示注册邮箱号
                        viewModel.getCaptchaCode();
                    }
                    return true;
                })
                .show();
    }

    /**
     * Held so the add-success observer can dismiss them. Each dismiss listener resets its field to
     * null, so the next request builds a fresh dialog.
     */
    private VerifyPhoneDialog verifyPhoneDialog;
    private VerifyEmailDialog verifyEmailDialog;

    // 输入手机验证码，然后添加
    private void showVerifyPhoneDialog() {
        // An existing dialog is reused. A new one is prefilled with the entered name as the phone
        // number, and the number cannot be edited.
        if (verifyPhoneDialog == null) {
            verifyPhoneDialog = new VerifyPhoneDialog(requireContext());
            verifyPhoneDialog.setPhone(mBinding.etVisitorName.getText().toString().trim());
            verifyPhoneDialog.setPhoneEnableEdit(false);
            verifyPhoneDialog.setCallback(new VerifyPhoneDialog.ICallback() {
                @Override
                public void getVerificationCode(String phone, Runnable countDownRunnable) {
                    viewModel.getSmsCode(phone, countDownRunnable);
                }

                @Override
                public void confirm(String phone, String smsCode) {
                    // A blank SMS code shows a toast and sends no request.
                    if (TextUtils.isEmpty(smsCode)) {
                        ToastUtils.showShort(R.string.public_input_code);
                        return;
                    }
                    viewModel.addAndCreateVisitorByPhone(shareHostViewModel.selectSiteUidList,
                            phone, smsCode, shareHostViewModel.productType);
                }
            });
            verifyPhoneDialog.setOnDismissListener(dialog -> verifyPhoneDialog = null);
        }
        verifyPhoneDialog.show();
    }

    /**
     * Each item's click writes the permission type and name into the view model and the text
     * field. The current text is passed as the select key.
     */
    private void showPermissionDialog(List<AddVisitorViewModel.PermissionModel> permissionModels) {
        List<ListDialog.ItemList> itemLists = new ArrayList<>();
        for (AddVisitorViewModel.PermissionModel permissionModel : permissionModels) {
            itemLists.add(new ListDialog.ItemList(permissionModel.permissionName, integer -> {
                mBinding.tvChoosePermission.setText(permissionModel.permissionName);
                viewModel.selectPermission = permissionModel.permissionType;
                viewModel.selectPermissionName = permissionModel.permissionName;
                return true;
            }));
        }
        ListDialog dialog = new ListDialog(requireContext());
        dialog.setGravity(Gravity.BOTTOM);
        dialog.setNewData(itemLists);
        dialog.setSelectKey(mBinding.tvChoosePermission.getText().toString());
        dialog.show();
    }

    private void showPermissionTipDialog(List<AddVisitorViewModel.PermissionModel> permissionModels) {
        // Builds one line per permission: the name followed by ": " in bold, then its tip text.
        SpannableStringBuilder tip = new SpannableStringBuilder();
        for (AddVisitorViewModel.PermissionModel permissionModel : permissionModels) {
            SpannableString title = new SpannableString(permissionModel.permissionName + ": ");
            title.setSpan(new StyleSpan(Typeface.BOLD), 0, title.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            tip.append(title);
            tip.append(permissionModel.permissionTip);
            tip.append("\n");
        }
        new TipDialog2(requireActivity())
                .setTitleText(getString(R.string.share_permission_tips))
                .setTipContent(tip)
                .setConfirmString(getString(R.string.confirm))
                .setCancelOutSide(false)
                .show();
    }

    // 输入邮箱验证码，并设置密码，然后添加
    private void showVerifyEmailDialog(byte[] bitmapByte) {
        // Asking for a new code requests a new captcha. It comes back through
        // getCaptchaCodeSuccessEvent to this method, which reuses the open dialog.
        if (verifyEmailDialog == null) {
            verifyEmailDialog = new VerifyEmailDialog(requireContext());
            verifyEmailDialog.setEmailEnableEdit(false);
            verifyEmailDialog.setEmail(mBinding.etVisitorName.getText().toString().trim());
            verifyEmailDialog.setCallback(new VerifyEmailDialog.ICallback() {
                @Override
                public void getVerificationCode() {
                    viewModel.getCaptchaCode();
                }

                @Override
                public void confirm(String email, String code, String password, String confirmPassword) {
                    viewModel.addAndCreateVisitorByEmail(shareHostViewModel.selectSiteUidList,
                            email, code, shareHostViewModel.productType, password, confirmPassword);
                }
            });
            verifyEmailDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                @Override
                public void onDismiss(DialogInterface dialog) {
                    verifyEmailDialog = null;
                }
            });
        }
        // The image is set on every call, so a reused dialog shows the latest captcha.
        verifyEmailDialog.setBitmap(bitmapByte);
        verifyEmailDialog.show();
    }
}
