/*
 * Drives adding a visitor to shared plants and changing an existing visitor's permission: it loads
 * the permission options, the screen picks one into selectPermission, then the add or modify
 * request is sent. shareId chooses the source of the options: when it is empty the list is loaded
 * for a name, otherwise the share's current permission list is loaded. Both paths fill the one
 * permissionModelList and then run a callback that posts it to either the list event or the tip
 * event, so both displays reuse one cached copy. Each network call subscribes on the io scheduler
 * and delivers on the main thread, and failures go to ApiExceptionConsumer.
 */
package com.norverio.pump.ui.common.share;

import android.text.TextUtils;

import com.norverio.pump.base.BaseViewModel;
import com.norverio.pump.base.SingleLiveEvent;
import com.norverio.pump.net.base.ApiExceptionConsumer;
import com.norverio.pump.net.response.GetPermissionListResponse;
import com.norverio.pump.net.response.GetShareInfoResponse;
import com.norverio.pump.net.utils.CodeNetUtils;
import com.norverio.pump.net.utils.ShareNetUtils;

import java.util.ArrayList;
import java.util.List;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class AddVisitorViewModel extends BaseViewModel {
    /**
     * Cached permission options filled by both loaders; this same instance is posted to observers,
     * so a later reload changes the list they already hold.
     */
    private final List<PermissionModel> permissionModelList = new ArrayList<>();
    public SingleLiveEvent<List<PermissionModel>> showPermissionListEvent = new SingleLiveEvent<>();
    public SingleLiveEvent<List<PermissionModel>> showPermissionTipEvent = new SingleLiveEvent<>();
    /**
     * Name whose permission list currently fills permissionModelList; a request for the same name
     * reuses the cache instead of going to the network.
     */
    private String nameCache;

    public String shareId; //修改访客权限时使用
    /**
     * Permission type sent by modifyVisitorPermission and by all three add methods;
     * resetPermissionList sets it back to 0.
     */
    public int selectPermission; //选中的权限类型
    public String selectPermissionName;

    public SingleLiveEvent<Void> modifyVisitorSuccessEvent = new SingleLiveEvent<>();
    public SingleLiveEvent<Void> addVisitorSuccessEvent = new SingleLiveEvent<>();
    public SingleLiveEvent<String> getCaptchaCodeSuccessEvent = new SingleLiveEvent<>(); //获取图形校验码成功

    /**
     * Clears the list and nameCache so the next request loads it again.
     */
    public void resetPermissionList() {
        permissionModelList.clear();
        nameCache = null;
        // The selection is cleared as well, since its type and name belong to the list being
        // dropped.
        selectPermission = 0;
        selectPermissionName = "";
    }

    /**
     * Chooses the source by shareId and publishes the ready list on showPermissionListEvent;
     * getPermissionTip follows the same path but publishes on showPermissionTipEvent.
     */
    public void getPermissionList(String name) {
        if (TextUtils.isEmpty(shareId)) {
            getPermissionList(name, () -> showPermissionListEvent.setValue(permissionModelList));
        } else {
            getShareInfo(() -> showPermissionListEvent.setValue(permissionModelList));
        }
    }

    public void getPermissionTip(String name) {
        if (TextUtils.isEmpty(shareId)) {
            getPermissionList(name, () -> showPermissionTipEvent.setValue(permissionModelList));
        } else {
            getShareInfo(() -> showPermissionTipEvent.setValue(permissionModelList));
        }
    }

    /**
     * 获取权限列表，then中刷新ui
     */
    private void getPermissionList(String name, Runnable runnable) {
        // Cache hit: a second call with the same name after a successful load runs the callback at
        // once, with no request and no loading dialog.
        if (name.equals(nameCache)) {
            runnable.run();
            return;
        }

        // The loading dialog is shown when the subscription starts and hidden when it ends, after
        // either success or error.
        ShareNetUtils.getPermissionList(name)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(() -> ldState.showLoadingDialog())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnUnsubscribe(() -> ldState.hideLoadingDialog())
                .subscribe(response -> {
                    // nameCache is set only on success, so a failed load for a new name leaves the
                    // old key in place and the next call for that name retries.
                    nameCache = name;
                    // Clearing before refilling keeps entries for an earlier name out of the new
                    // list.
                    permissionModelList.clear();
                    for (GetPermissionListResponse.DataBean d : response.getData()) {
                        permissionModelList.add(new PermissionModel(d.getPermissionName(), d.getPermissionTip(), d.getPermissionType()));
                    }
                    runnable.run();
                }, new ApiExceptionConsumer());
    }

    private void getShareInfo(Runnable runnable) {
        // In edit mode a non-empty list is treated as already loaded and no name is compared;
        // resetPermissionList empties it to force a reload.
        if (!permissionModelList.isEmpty()) {
            runnable.run();
            return;
        }

        ShareNetUtils.getShareInfo(shareId)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(() -> ldState.showLoadingDialog())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnUnsubscribe(() -> ldState.hideLoadingDialog())
                .subscribe(response -> {
                    permissionModelList.clear();
                    // Here the permissions come from the share's info instead of a permission-list
                    // request, and they are mapped into the same PermissionModel shape.
                    for (GetShareInfoResponse.DataBean.PermissionListBean p : response.getData().getPermissionList()) {
                        permissionModelList.add(new PermissionModel(p.getPermissionName(), p.getPermissionTip(), p.getPermissionType()));
                    }
                    runnable.run();
                }, new ApiExceptionConsumer());
    }

    public void modifyVisitorPermission() {
        // Applies selectPermission to the share identified by shareId; on success
        // modifyVisitorSuccessEvent fires with no payload.
        ShareNetUtils.modifyVisitorPermission(shareId, selectPermission)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(() -> ldState.showLoadingDialog())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnUnsubscribe(() -> ldState.hideLoadingDialog())
                .subscribe(response -> modifyVisitorSuccessEvent.call(), new ApiExceptionConsumer());
    }

    public void addVisitor(List<String> plantUidList, String targetUserUid, String webAppName) {
        // Joins the plant uids with commas, so [a, b, c] becomes "a,b,c"; an empty list gives an
        // empty string.
        StringBuilder builder = new StringBuilder();
        for (String s : plantUidList) {
            if (builder.length() > 0) builder.append(",");
            builder.append(s);
        }

        ShareNetUtils.addVisitor(builder.toString(), targetUserUid, selectPermission, webAppName)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(() -> ldState.showLoadingDialog())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnUnsubscribe(() -> ldState.hideLoadingDialog())
                .subscribe(response -> {
                    // A result of 1 does not finish the add: it asks the screen to show the
                    // registration view with the returned registerType and tip. Any other result
                    // counts as success.
                    if (response.getResult() == 1) {
                        showRegisterViewEvent.setValue(new RegisterModel(response.getRegisterType(), response.getTip()));
                    } else {
                        addVisitorSuccessEvent.call();
                    }
                }, new ApiExceptionConsumer());
    }

    /**
     * @param userName 邮箱或者电话号
     */
    public void addAndCreateVisitorByPhone(List<String> plantUidList, String targetUserUid, String userName, String webAppName) {
        StringBuilder builder = new StringBuilder();
        for (String s : plantUidList) {
            if (builder.length() > 0) builder.append(",");
            builder.append(s);
        }

        // Unlike addVisitor, this path checks no result code, so any successful response fires
        // addVisitorSuccessEvent.
        ShareNetUtils.addAndCreateVisitorByPhone(builder.toString(), targetUserUid, selectPermission, userName, webAppName)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(() -> ldState.showLoadingDialog())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnUnsubscribe(() -> ldState.hideLoadingDialog())
                .subscribe(response -> addVisitorSuccessEvent.call(), new ApiExceptionConsumer());
    }

    /**
     * @param email      邮箱或者电话号
     * @param smsCaptcha 短信校验码
     */
    public void addAndCreateVisitorByEmail(List<String> plantUidList, String targetUserUid, String email, String smsCaptcha, String password, String webAppName) {
        StringBuilder builder = new StringBuilder();
        for (String s : plantUidList) {
            if (builder.length() > 0) builder.append(",");
            builder.append(s);
        }

        // Same uid joining and the same flow as the phone variant, with the SMS code and the
        // password sent as well.
        ShareNetUtils.addAndCreateVisitorByEmail(builder.toString(), targetUserUid, selectPermission, email, smsCaptcha, password, webAppName)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(() -> ldState.showLoadingDialog())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnUnsubscribe(() -> ldState.hideLoadingDialog())
                .subscribe(response -> addVisitorSuccessEvent.call(), new ApiExceptionConsumer());
    }

    public void getSmsCode(String phoneNo, Runnable runnable) {
        // No loading dialog is shown here; the caller's runnable runs on the main thread only when
        // the SMS request succeeds.
        CodeNetUtils.getSmsCode(phoneNo, CodeNetUtils.TYPE_REGISTER)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> runnable.run(), new ApiExceptionConsumer());
    }

    public void getCaptchaCode() {
        // The captcha payload from response.getData() is posted unchanged on
        // getCaptchaCodeSuccessEvent.
        CodeNetUtils.getCaptchaCode()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> getCaptchaCodeSuccessEvent.setValue(response.getData()), new ApiExceptionConsumer());
    }

    ///////////////////////////////////////////////////
    // UI和数据层
    ///////////////////////////////////////////////////

    public SingleLiveEvent<RegisterModel> showRegisterViewEvent = new SingleLiveEvent<>();

    /**
     * Carries the registerType and tip from an addVisitor response whose result is 1.
     */
    static final class RegisterModel {
        public String registerType;
        public String tip;

        public RegisterModel(String registerType, String tip) {
            this.registerType = registerType;
            this.tip = tip;
        }
    }

    /**
     * One permission option, built the same way from either the permission-list response or the
     * share-info response.
     */
    static final class PermissionModel {
        /**
         * 权限名称
         */
        public String permissionName;
        /**
         * 权限说明
         */
        public String permissionTip;
        /**
         * 权限类型
         */
        public int permissionType;

        public PermissionModel(String permissionName, String permissionTip, int permissionType) {
            this.permissionName = permissionName;
            this.permissionTip = permissionTip;
            this.permissionType = permissionType;
        }
    }

}
