/*
 * Loads, deletes and saves alarm notice contacts, sending each request to the phone or email
 * endpoints according to isPhone. The list is published as Account items holding the server id and
 * a display form of the contact. Deletes and saves are reported through single-shot events, and
 * verification codes are requested with the alarm code type before a contact is saved.
 */
package com.norverio.pump.ui.setting;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.norverio.pump.base.BaseViewModel;
import com.norverio.pump.base.SingleLiveEvent;
import com.norverio.pump.net.base.ApiExceptionConsumer;
import com.norverio.pump.net.response.alarm_notice.GetNoticeAccountResponse;
import com.norverio.pump.net.utils.AlarmNetUtils;
import com.norverio.pump.net.utils.CodeNetUtils;
import com.norverio.pump.utils.alarm.AlarmUtil;

import java.util.ArrayList;
import java.util.List;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class NoticeAccountViewModel extends BaseViewModel {
    private final MutableLiveData<List<Account>> _account = new MutableLiveData<>();
    public LiveData<List<Account>> accountLiveData = _account;
    public SingleLiveEvent<Void> deleteAccountEvent = new SingleLiveEvent<>();
    public SingleLiveEvent<Void> saveAccountSuccess = new SingleLiveEvent<>();
    /**
     * The activity sets this before the first request. It is read on every call and when building
     * display names.
     */
    public boolean isPhone;
    /**
     * Stays true until the first successful getData, and the activity uses it to choose how
     * loading state is shown.
     */
    public boolean isFirst = true;

    public void getData() {
        (isPhone ? AlarmNetUtils.getAlarmNoticePhoneList() : AlarmNetUtils.getAlarmNoticeEmailList())
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(() -> lceState.showLoading())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                            lceState.showContent();
                            isFirst = false;
                            List<Account> lst = new ArrayList<>();
                            for (GetNoticeAccountResponse.DataBean dataBean : response.getData()) {
                                // The id is kept for later delete or edit calls. The name is
                                // AlarmUtil's display form of the contact value.
                                Account account = new Account(dataBean.getId(), isPhone ? AlarmUtil.getDisplayPhone(dataBean.getContactVal()) : AlarmUtil.getDisplayEmail(dataBean.getContactVal()));
                                lst.add(account);
                            }
                            // Each load builds a new list that replaces the previous one, so an
                            // empty response clears the screen.
                            _account.setValue(lst);
                        }
                        , new ApiExceptionConsumer(e -> {
                            lceState.showError();
                        }));
    }

    public void deleteAccount(String id) {
        (isPhone ? AlarmNetUtils.delAlarmNoticePhone(id) : AlarmNetUtils.delAlarmNoticeEmail(id))
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(() -> ldState.showLoadingDialog())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnUnsubscribe(() -> ldState.hideLoadingDialog())
                .subscribe(response -> deleteAccountEvent.call()
                        , new ApiExceptionConsumer());
    }

    public void getSmsCode(String phone, Runnable action) {
        CodeNetUtils.getSmsCode(phone, CodeNetUtils.TYPE_ALARM)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> action.run()
                        , new ApiExceptionConsumer());
    }

    public void savePhone(String id, String phone, String code) {
        // The activity passes an empty id when adding and the contact's id when editing.
        AlarmNetUtils.saveAlarmNoticePhone(id, phone, code)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(() -> ldState.showLoadingDialog())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnUnsubscribe(() -> ldState.hideLoadingDialog())
                .subscribe(response -> saveAccountSuccess.call()
                        , new ApiExceptionConsumer());
    }

    public void getEmailCode(String email, Runnable action) {
        CodeNetUtils.getEmailCode(email, CodeNetUtils.TYPE_ALARM)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> action.run()
                        , new ApiExceptionConsumer());
    }

    public void saveEmail(String id, String email, String code) {
        AlarmNetUtils.saveAlarmNoticeEmail(id, email, code)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(() -> ldState.showLoadingDialog())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnUnsubscribe(() -> ldState.hideLoadingDialog())
                .subscribe(response -> saveAccountSuccess.call()
                        , new ApiExceptionConsumer());
    }

    /**
     * One row of the contact list: the server id plus the text shown to the user.
     */
    public static final class Account {
        public String id;
        public String name;

        public Account(String id, String name) {
            this.id = id;
            this.name = name;
        }
    }
}
