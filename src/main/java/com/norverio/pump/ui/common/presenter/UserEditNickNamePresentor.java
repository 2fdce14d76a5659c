/*
 * Sends a new nickname for the current user, using the stored user id and token. A progress dialog
 * is shown while the request runs, and the view is told whether the server accepted the change.
 */
package com.norverio.pump.ui.common.presenter;

import android.content.Context;

import com.norverio.pump.manager.AuthManager;
import com.norverio.pump.net.api.JsonHttpClient;
import com.norverio.pump.net.response.UpdateNickNameResponse;
import com.norverio.pump.ui.common.view.IUserEditNickNameView;
import com.norverio.pump.utils.LogUtils;
import com.norverio.pump.widget.DarkProgressDialog;

import rx.Observer;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class UserEditNickNamePresentor {

    private IUserEditNickNameView iView;
    private DarkProgressDialog dialog;

    public UserEditNickNamePresentor(IUserEditNickNameView iView) {
        this.iView = iView;
        initView();
    }

    private void initView() {
        // The view must also be a Context, since the dialog is built from it.
        dialog = new DarkProgressDialog((Context) iView);
    }

    public void updateNickName(String nickName) {
        // The dialog shows before the request, and every call sends a new request.
        dialog.show();
        String userId = AuthManager.getInstance().getUser().getUserId();
        String token = AuthManager.getInstance().getUser().getToken();
        JsonHttpClient.getInstance()
                .getJsonApiService()
                .updateNickName(userId,token,nickName)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<UpdateNickNameResponse>() {
                    @Override
                    public void onCompleted() {
                        dialog.dismiss();
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Errors are only logged and close the dialog; the view gets no callback.
                        LogUtils.e("tag===onError"+e.toString());
                        dialog.dismiss();
                    }

                    @Override
                    public void onNext(UpdateNickNameResponse response) {
                        // The dialog is dismissed here and again in onCompleted; error code "0"
                        // means success, otherwise the server message goes to showRequessError.
                        dialog.dismiss();
                        if (response.getError_code().equals("0")){
                           iView.editSuccess();
                        }else {
                            iView.showRequessError(response.getError_msg());
                        }
                    }
                });
    }
}
