/*
 * Base type for every reply: it maps the shared error code and message, and offers a data slot
 * typed by T.
 */
package com.norverio.pump.net.response;

import com.google.gson.annotations.SerializedName;

/**
 * The envelope of every answer: {"error_code":"0","error_msg":"...","data":...}. Subclasses declare
 * their own typed "data" field; a BaseResponse&lt;T&gt; gets its data filled by GsonManager.
 */
public class BaseResponse<T> {

    @SerializedName("error_code")
    private String errorCode;
    @SerializedName("error_msg")
    private String errorMsg;
    /**
     * Transient makes Gson skip this field. A subclass may then declare its own field named data
     * without a duplicate-name clash, and Gson fills that field instead.
     */
    private transient T data;

    public String getErrorCode() {
        return errorCode;
    }

    public void setErrorCode(String errorCode) {
        this.errorCode = errorCode;
    }

    public String getErrorMsg() {
        return errorMsg;
    }

    public T getData() {
        return data;
    }

    public void setData(T data) {
        this.data = data;
    }
}
