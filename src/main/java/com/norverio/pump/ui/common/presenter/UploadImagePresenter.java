/*
 * Uploads a base64-encoded head image for the current user, using the user id and token, and
 * reports start, success or failure to the view. One upload runs at a time, and onDestroy releases
 * it.
 */
package com.norverio.pump.ui.common.presenter;

import com.norverio.pump.manager.AuthManager;
import com.norverio.pump.net.api.JsonHttpClient;
import com.norverio.pump.net.response.BaseResponse;
import com.norverio.pump.ui.common.view.IUploadImageView;

import rx.Subscriber;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class UploadImagePresenter extends IPresenter<IUploadImageView> {
    public UploadImagePresenter(IUploadImageView iView) {
        super(iView);
    }

    private Subscription updateHeadImgSubscription;

    public void updateHeadImg(String base64Img) {
        // A call while an upload is pending returns with no callback.
        if (updateHeadImgSubscription != null && !updateHeadImgSubscription.isUnsubscribed())
            return;
        iView.updateHeadImgStart();
        // The subscription is kept only in this field rather than registered with addSubscription.
        updateHeadImgSubscription = JsonHttpClient.getInstance()
                .getJsonApiService()
                .updateHeadImg(
                        AuthManager.getInstance().getUser().getUserId(),
                        AuthManager.getInstance().getUser().getToken(),
                        base64Img)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<BaseResponse>() {
                    @Override
                    public void onError(Throwable e) {
                        // Network errors and non-"0" error codes reach the view the same way,
                        // through updateHeadImgFailed with no message.
                        iView.updateHeadImgFailed();
                    }

                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onNext(BaseResponse response) {
                        if (response.getErrorCode().equals("0")) {
                            iView.updateHeadImgSuccess();
                        } else {
                            iView.updateHeadImgFailed();
                        }
                    }
                });
    }
    @Override
    public void onDestroy() {
        super.onDestroy();
        unSubscribe(updateHeadImgSubscription);
    }
}
