/*
 * Holds the state of the cancellation screen: the agreement toggle, the numbered conditions text,
 * the agreement URL and a one-off result event for the eligibility check. getCancelAccountExplain
 * loads the conditions, agreement URL and reason list, reporting progress through lceState. It
 * also refills the shared static CancelReasonList that the reason-selection screen reads later.
 * checkCancelAccount shows the loading dialog, then posts a CheckResultModel that the activity
 * turns into navigation.
 */
package com.norverio.pump.cancel_account;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.norverio.pump.base.BaseViewModel;
import com.norverio.pump.base.SingleLiveEvent;
import com.norverio.pump.cancel_account.response.CheckCancelAccountResponse;
import com.norverio.pump.cancel_account.response.GetCancelExplainResponse;
import com.norverio.pump.cancel_account.util.CancelReasonList;
import com.norverio.pump.net.base.ApiExceptionConsumer;

import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

public class CancelAccountViewModel extends BaseViewModel {

    /**
     * This starts as false so that switchAgree and the activity can read getValue() without a null
     * check.
     */
    private final MutableLiveData<Boolean> _agree = new MutableLiveData<>(false);
    public LiveData<Boolean> agree = _agree;

    private final MutableLiveData<String> _condition = new MutableLiveData<>();
    public LiveData<String> conditionLiveData = _condition;

    /**
     * Each completed eligibility check posts one result, which the activity turns into a screen
     * change.
     */
    public SingleLiveEvent<CheckResultModel> canCancelAccount = new SingleLiveEvent<>();

    public String agreementUrl = "";

    public void switchAgree() {
        // This works only because _agree always has a non-null value.
        _agree.setValue(!_agree.getValue());
    }

    public void getCancelAccountExplain() {
        CancelAccountNetUtils.getCancelAccountExplain()
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(() -> lceState.showLoading())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<GetCancelExplainResponse>() {
                    @Override
                    public void call(GetCancelExplainResponse getCancelExplainResponse) {
                        lceState.showContent();
                        agreementUrl = getCancelExplainResponse.getData().getCancelAgreementUrl();

                        // The static list is cleared before refilling so a retry does not
                        // duplicate reasons. SelectCancelReasonActivity builds its rows from this
                        // list, so it stays empty if this fetch never succeeds.
                        CancelReasonList.reasonList.clear();
                        CancelReasonList.reasonList.addAll(getCancelExplainResponse.getData().getCancelReasonList());

                        StringBuilder condition = new StringBuilder();
                        // The conditions are numbered from 1, each followed by a newline. For
                        // example, ["A","B"] becomes "1.A\n2.B\n".
                        for (int i = 0; i < getCancelExplainResponse.getData().getConditionList().size(); i++) {
                            condition.append(i + 1)
                                    .append(".").append(getCancelExplainResponse.getData().getConditionList().get(i))
                                    .append("\n");
                        }

                        _condition.setValue(condition.toString());
                    }
                }, new ApiExceptionConsumer(new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        // On failure the error view is shown, and its retry runs this fetch again
                        // through the activity's getRetryAction.
                        lceState.showError();
                    }
                }));
    }


    public void checkCancelAccount() {
        CancelAccountNetUtils.checkCancelAccount()
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(() -> ldState.showLoadingDialog())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnUnsubscribe(() -> ldState.hideLoadingDialog())
                .subscribe(new Action1<CheckCancelAccountResponse>() {
                    @Override
                    public void call(CheckCancelAccountResponse checkCancelAccountResponse) {
                        // Only a checkResult of 1 allows cancellation; any other value is treated
                        // as a refusal with numbered reasons.
                        if (checkCancelAccountResponse.getData().getCheckResult() == 1) {
                            canCancelAccount.setValue(new CheckResultModel(true, ""));
                        } else {
                            StringBuilder reason = new StringBuilder();
                            for (int i = 0; i < checkCancelAccountResponse.getData().getFailReasonList().size(); i++) {
                                reason.append(i + 1)
                                        .append(".").append(checkCancelAccountResponse.getData().getFailReasonList().get(i))
                                        .append("\n");
                            }

                            canCancelAccount.setValue(new CheckResultModel(false, reason.toString()));
                        }


                    }
                }, new ApiExceptionConsumer());
    }

    /**
     * This is the payload of canCancelAccount. failReason is empty when canCancel is true, and
     * otherwise holds the numbered reason text.
     */
    static final class CheckResultModel {
        public boolean canCancel;
        public String failReason;

        public CheckResultModel(boolean canCancel, String failReason) {
            this.canCancel = canCancel;
            this.failReason = failReason;
        }
    }
}
