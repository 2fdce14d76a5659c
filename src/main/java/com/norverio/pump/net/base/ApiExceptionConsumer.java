/*
 * Handles an RxJava error callback: if the error is an ApiException it stores that exception's
 * message and code in protected fields for subclasses, and shows the message as a short toast
 * unless toasting was turned off. It then hands every error to the wrapped action, if one was
 * given.
 */
package com.norverio.pump.net.base;

import com.norverio.pump.utils.ToastUtils;

import rx.functions.Action1;

public class ApiExceptionConsumer implements Action1<Throwable> {
    private Action1<Throwable> action;
    /**
     * 自动显示服务器反馈的错误信息。默认自动显示。
     */
    private boolean toastMessage = true;

    /**
     * 从服务器端返回来的错误信息。
     */
    protected String errorMessage;
    /**
     * 从服务器端返回来的错误码。
     */
    protected String errorCode;

    public ApiExceptionConsumer() {
    }

    public ApiExceptionConsumer(Action1<Throwable> action) {
        this.action = action;
    }

    public ApiExceptionConsumer(boolean toastMessage, Action1<Throwable> action) {
        this.toastMessage = toastMessage;
        this.action = action;
    }


    @Override
    public void call(Throwable throwable) {
        // A non-ApiException does not clear errorMessage or errorCode, so values from an earlier
        // ApiException stay in place.
        if(throwable instanceof ApiException){//服务端返回的错误信息
            ApiException exception = (ApiException) throwable;
            errorMessage = exception.getErrorMsg();
            errorCode = exception.getErrorCode();
            if(toastMessage) {
                ToastUtils.showShort(errorMessage);
            }
        }
        if(action != null) {
            action.call(throwable);
        }
    }
}
