/*
 * Provides a reusable RxJava transformer that turns any BaseResponse whose error code is not "0"
 * into an ApiException.
 */
package com.norverio.pump.net.utils;

import com.norverio.pump.net.base.ApiException;
import com.norverio.pump.net.response.BaseResponse;

import rx.Observable;

public class NetUtils {

    /**
     * errorCode过滤，非"0"时抛出ApiException
     */
    public static <T> Observable.Transformer<T, T> filterStatus() {
        // Only BaseResponse items are checked; items of any other type pass through unchanged.
        return observable -> observable
                .map(o -> {
                    if (o instanceof BaseResponse) {
                        BaseResponse response = (BaseResponse) o;
                        // A null error code also fails this test, so a response missing its code
                        // is treated as an error as well.
                        if (!"0".equalsIgnoreCase(response.getErrorCode())) {
                            // Throwing inside map ends the stream with onError carrying this
                            // exception.
                            throw new ApiException(response.getErrorCode(),
                                    response.getErrorMsg());
                        }
                    }
                    return o;
                });
    }
}
