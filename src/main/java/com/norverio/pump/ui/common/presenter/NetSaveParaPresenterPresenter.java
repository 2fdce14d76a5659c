/*
 * Sends a save-parameter task for one key/value pair on a device and returns the server's task
 * response to the view. saveParaTask tells the view it started, posts user id, token, sn, key and
 * value on the IO scheduler, and delivers the outcome on the main thread. One subscription field
 * blocks a second save while one is pending, and onDestroy passes it to unSubscribe.
 */
package com.norverio.pump.ui.common.presenter;

import com.norverio.pump.manager.AuthManager;
import com.norverio.pump.net.api.JsonHttpClient;
import com.norverio.pump.net.response.GetSaveParaTaskResponse;
import com.norverio.pump.ui.pdg.view.INetSaveParaView;
import com.norverio.pump.utils.AppLog;

import rx.Observer;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

// 参数设置保存发送任务
public class NetSaveParaPresenterPresenter extends IPresenter<INetSaveParaView> {
    public NetSaveParaPresenterPresenter(INetSaveParaView view) {
        super(view);
    }

    private Subscription saveParaTaskSubscribe;

    public void saveParaTask(String sn, String key, String value) {
        if (saveParaTaskSubscribe != null && !saveParaTaskSubscribe.isUnsubscribed())
            return;
        iView.saveParaTaskStart();
        saveParaTaskSubscribe = JsonHttpClient.getInstance().getJsonApiService()
                .saveParaTask(AuthManager.getInstance().getUser().getUserId(), AuthManager.getInstance().getUser().getToken(),
                        sn, key, value)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<GetSaveParaTaskResponse>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        iView.saveParaTaskFailed("");
                        AppLog.e(e.toString());
                    }

                    @Override
                    public void onNext(GetSaveParaTaskResponse response) {
                        // Success ("0") hands the whole GetSaveParaTaskResponse to the view. Other
                        // codes forward the server message, and network errors an empty one.
                        if (response.getErrorCode().equals("0")) {
                            iView.saveParaTaskSuccess(response);
                        } else {
                            iView.saveParaTaskFailed(response.getErrorMsg());
                        }
                    }
                });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        unSubscribe(saveParaTaskSubscribe);
    }
}
