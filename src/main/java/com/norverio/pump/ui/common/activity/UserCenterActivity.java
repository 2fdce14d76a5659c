/*
 * Shows the signed-in user's account page with the avatar, nickname status, phone and email, plus
 * rows that open the edit screens, an about page and a logout prompt. bindView looks up the views
 * and routes clicks, initViews fills them from AuthManager's user, and each onResume refreshes
 * them through updateUIStatus so edits made in the child screens show on return. A new avatar
 * comes from the camera or gallery after a permission check, or from the base class's takeSuccess,
 * and goes through uploadPic to UploadImagePresenter. The presenter's three callbacks drive the
 * loading dialog and, on success, update the cached user and the image view.
 */
package com.norverio.pump.ui.common.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.hjq.permissions.XXPermissions;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.permissions.PermissionConfig;
import com.norverio.pump.R;
import com.norverio.pump.base.BaseTakePhotoActivity;
import com.norverio.pump.helper.CustomHelper;
import com.norverio.pump.helper.pic.PicHelper;
import com.norverio.pump.manager.ActivityManager;
import com.norverio.pump.manager.AuthManager;
import com.norverio.pump.ui.common.presenter.UploadImagePresenter;
import com.norverio.pump.ui.common.view.IUploadImageView;
import com.norverio.pump.ui.login.LoginActivity;
import com.norverio.pump.utils.AppLog;
import com.norverio.pump.utils.ToastUtils;
import com.norverio.pump.utils.Utils;
import com.norverio.pump.utils.permission.PermissionInterceptor;
import com.norverio.pump.utils.permission.PermissionUtil;
import com.norverio.pump.widget.ActionSheetDialog;
import com.norverio.pump.widget.GoodAlertDialog;

import org.devio.takephoto.model.TResult;

public class UserCenterActivity extends BaseTakePhotoActivity implements IUploadImageView {

    private ImageView ivBack;
    private TextView tvTitle;
    private TextView tvNickNameStatus;
    private LinearLayout layoutResetNickname;
    private LinearLayout layoutResetPwd;
    private TextView tvPhone;
    private LinearLayout layoutResetPhone;
    private TextView tvEmail;
    private LinearLayout layoutSetEmail;
    private ImageView ivUserPhoto;
    private CustomHelper customHelper;
    /**
     * Path of the image most recently handed to uploadPic; updateHeadImgSuccess reads it to update
     * the cached user and redraw the avatar, so it has to stay set until the presenter answers.
     */
    private String compressPath;
    /**
     * Created on the first upload and reused for later ones.
     */
    private UploadImagePresenter uploadImagePresenter;

    /**
     * The default portrait serves as both placeholder and error image, so an empty or unreachable
     * head image still shows a picture.
     */
    RequestOptions options = new RequestOptions()
            .placeholder(R.mipmap.personal_photo)
            .error(R.mipmap.personal_photo);

    @Override
    protected void initViews(Bundle savedInstanceState) {
        tvTitle.setText(R.string.user_center);
        ivBack.setImageResource(R.mipmap.ic_back_black);

        // An ifEmail value of "1" shows the stored email; any other value, including null, shows
        // the not-bound text. updateUIStatus in onResume then replaces this text based only on
        // whether the email string is empty.
        String ifEmailStr = AuthManager.getInstance().getUser().getIfEmail();
        String ifEmail = "1";
        tvEmail.setText(ifEmail.equals(ifEmailStr) ? AuthManager.getInstance().getUser().getEmail() : getString(R.string.user_phone_number_not_bind));
        String ifNameStr = AuthManager.getInstance().getUser().getIfName();//用户是否修改过昵称 :1是,0否
        String ifName = "1";
        // An empty status text marks the nickname as already set.
        tvNickNameStatus.setText(ifName.equals(ifNameStr) ? "" : getString(R.string.user_set_username_not_set));
        // Crop settings of 800 by 800 with a 1:1 aspect.
        customHelper = CustomHelper.init()
                .configCrop(800, 800)
                .configAspect(1, 1);
        Glide.with(this).load(AuthManager.getInstance().getUser().getHeadImg()).apply(options).into(ivUserPhoto);

        // In demo mode the avatar and all four account-editing rows are hidden. Otherwise exactly
        // one of the phone and email rows is visible, chosen by the network node.
        if (Utils.demoCheck()) {
            findViewById(R.id.layout_user_photo).setVisibility(View.GONE);
            findViewById(R.id.layout_reset_nickname).setVisibility(View.GONE);
            findViewById(R.id.layout_reset_pwd).setVisibility(View.GONE);
            findViewById(R.id.layout_reset_phone).setVisibility(View.GONE);
            findViewById(R.id.layout_set_email).setVisibility(View.GONE);
        } else {
            layoutResetPhone.setVisibility(Utils.isChinaNetNode() ? View.VISIBLE : View.GONE);
            layoutSetEmail.setVisibility((!Utils.isChinaNetNode()) ? View.VISIBLE : View.GONE);
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_user_center;
    }


    @Override
    protected void bindView(View view) {
        super.bindView(view);
        ivBack = (ImageView) view.findViewById(R.id.iv_back);
        tvTitle = (TextView) view.findViewById(R.id.tv_title);
        tvNickNameStatus = (TextView) view.findViewById(R.id.tv_nick_name_status);
        layoutResetNickname = (LinearLayout) view.findViewById(R.id.layout_reset_nickname);
        layoutResetPwd = (LinearLayout) view.findViewById(R.id.layout_reset_pwd);
        tvPhone = (TextView) view.findViewById(R.id.tv_phone);
        layoutResetPhone = (LinearLayout) view.findViewById(R.id.layout_reset_phone);
        tvEmail = (TextView) view.findViewById(R.id.tv_email);
        layoutSetEmail = (LinearLayout) view.findViewById(R.id.layout_set_email);
        ivUserPhoto = (ImageView) view.findViewById(R.id.iv_user_photo);
        // Each registered row and button funnels into onViewClicked, which dispatches by view id.
        view.findViewById(R.id.iv_back).setOnClickListener(v -> onViewClicked(v));
        view.findViewById(R.id.layout_reset_nickname).setOnClickListener(v -> onViewClicked(v));
        view.findViewById(R.id.layout_reset_pwd).setOnClickListener(v -> onViewClicked(v));
        view.findViewById(R.id.layout_reset_phone).setOnClickListener(v -> onViewClicked(v));
        view.findViewById(R.id.layout_set_email).setOnClickListener(v -> onViewClicked(v));
        view.findViewById(R.id.layout_user_photo).setOnClickListener(v -> onViewClicked(v));
        view.findViewById(R.id.layout_about_us).setOnClickListener(v -> onViewClicked(v));
        view.findViewById(R.id.tv_quit).setOnClickListener(v -> onViewClicked(v));
    }

    private void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.layout_reset_nickname:
                startActivity(new Intent(this, UserEditNickNameActivity.class));
                break;
            case R.id.layout_reset_pwd:
                startActivity(new Intent(this, UserEditPassWordActivity.class));
                break;
            case R.id.layout_reset_phone:
                PhoneSetActivity.launch(mContext);
                break;
            case R.id.layout_set_email:
                startActivity(new Intent(this, UserEditEmailActivity.class));
                break;
            case R.id.layout_user_photo:
                initmPopupWindowView();
                break;
            case R.id.layout_about_us:
                AboutActivity.launch(mContext);
                break;
            case R.id.tv_quit:
                // Touching outside does not dismiss the logout prompt, and cancel only closes it.
                new GoodAlertDialog(mContext)
                        .builder()
                        .setCanceledOnTouchOutside(false)
                        .setTitle(R.string.tips)
                        .setMsg(R.string.logout_tip)
                        .setPositiveButton(
                                R.string.confirm,
                                v -> {
                                    // Opens the login screen, clears the signed-in user, then
                                    // finishes the activities ActivityManager tracks.
                                    LoginActivity.launch(this);
                                    AuthManager.getInstance().logout();
                                    ActivityManager.getInstance().finishAllActivity();
                                })
                        .setNegativeButton(R.string.cancel, v -> {
                        })
                        .show();
                break;
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        updateUIStatus();
    }

    private void updateUIStatus() {
        // Any exception while reading the user or setting the texts is only logged, so onResume
        // carries on.
        try {
            String email = AuthManager.getInstance().getUser().getEmail();
            tvEmail.setText(TextUtils.isEmpty(email) ? getString(R.string.user_phone_number_not_bind) : email);
            String ifNameStr = AuthManager.getInstance().getUser().getIfName();//用户是否修改过昵称 :1是,0否
            String ifName = "1";
            tvNickNameStatus.setText(ifName.equals(ifNameStr) ? "" : getString(R.string.user_set_username_not_set));
            String mPhone = AuthManager.getInstance().getUser().getPhone();
            if (mPhone != null && mPhone.length() > 0) {
                // Numbers shorter than 8 characters become just "****". Longer ones keep
                // everything before the last 8 characters and the last 4, with "****" between:
                // "13812345678" gives "138" + "****" + "5678" = "138****5678", and an 8-character
                // number keeps only its last 4.
                boolean isOverseaPhone = mPhone.length() < 8;
                mPhone = isOverseaPhone ? "****"
                        : mPhone.substring(0, mPhone.length() - 8) + "****" + mPhone.substring(mPhone.length() - 4);
                tvPhone.setText(mPhone);
            } else {
                tvPhone.setText(getResources().getString(R.string.user_phone_number_not_bind));
            }
        } catch (Exception ex) {
            AppLog.d(ex.toString());
        }
    }

    private void initmPopupWindowView() {
        // Bottom sheet built on the activity ActivityManager reports as current. Both choices crop
        // to a 1:1 ratio and upload the compressed path of the first returned item.
        new ActionSheetDialog(ActivityManager.getInstance().getCurrentActivity()).builder().setCancelable(true)
                .setCanceledOnTouchOutside(true)
                .addSheetItem(getResources().getString(R.string.take_photo),
                        ActionSheetDialog.SheetItemColor.Blue,
                        new ActionSheetDialog.OnSheetItemClickListener() {
                            @Override
                            public void onClick(int which) {
                                // The camera opens only once the camera permission check calls
                                // back.
                                PermissionUtil.checkCameraPermission(UserCenterActivity.this, () -> {
                                    PicHelper.cameraWithCrop(UserCenterActivity.this, 1, 1, list ->
                                            uploadPic(list.get(0).getCompressPath()));
                                });
                            }
                        }).addSheetItem(getResources().getString(R.string.choose_photo),
                        ActionSheetDialog.SheetItemColor.Blue,
                        new ActionSheetDialog.OnSheetItemClickListener() {
                            @Override
                            public void onClick(int which) {
                                // Requests the image read permissions PermissionConfig lists for
                                // this device; the interceptor supplies the explanation and tip
                                // texts shown around the request.
                                XXPermissions.with(UserCenterActivity.this)
                                        .permission(PermissionConfig.getReadPermissionArray(UserCenterActivity.this, PictureMimeType.ofImage()))
                                        .interceptor(new PermissionInterceptor(getString(R.string.local_pic_permission_explain),
                                                getString(R.string.local_pic_permission_tip)))
                                        .request((permissions, all) -> {
                                            PicHelper.selectFromGalleryWithCrop(UserCenterActivity.this, 1, 1, list ->
                                                    uploadPic(list.get(0).getCompressPath()));
                                        });
                            }
                        }).show();
    }

    @Override
    public void takeCancel() {
        super.takeCancel();
    }

    @Override
    public void takeFail(TResult result, String msg) {
        super.takeFail(result, msg);
        AppLog.d("takeFail=" + msg);
    }

    @Override
    public void takeSuccess(TResult result) {
        // Result of the base class's own capture flow; its compressed image takes the same upload
        // path as the sheet choices.
        super.takeSuccess(result);
        uploadPic(result.getImage().getCompressPath());
    }

    private void uploadPic(String path) {
        compressPath = path;
        AppLog.d("takeSuccess=" + compressPath);
        if (uploadImagePresenter == null) {
            uploadImagePresenter = new UploadImagePresenter(this);
        }
        // The Base64 encoding of the file and the presenter call run in a task posted to the main
        // thread. An exception from either is only printed.
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                try {
                    uploadImagePresenter.updateHeadImg(Utils.getBase64String(compressPath));
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    @Override
    public void updateHeadImgStart() {
        // Opened when the presenter reports the request start; the success and failure callbacks
        // both close it.
        showLoadingDialog();
    }

    @Override
    public void updateHeadImgSuccess() {
        hideLoadingDialog();
        ToastUtils.showShort(R.string.set_success);
        // Stores the local compressed file path as the user's head image and reloads the avatar
        // from that file.
        AuthManager.getInstance().getUser().setHeadImg(compressPath);
        Glide.with(this).load(compressPath).apply(options).into(ivUserPhoto);
    }

    @Override
    public void updateHeadImgFailed() {
        hideLoadingDialog();
        ToastUtils.showShort(R.string.set_failed);
    }
}
