/*
 * Carries the server's error code and message. The message also goes to the superclass, so
 * getMessage returns the same text as getErrorMsg.
 */
package com.norverio.pump.net.base;

/**
 * A server answer whose error_code is not "0".
 */
public class ApiException extends RuntimeException {

    private final String errorCode;
    private final String errorMsg;

    public ApiException(String errorCode, String errorMsg) {
        super(errorMsg);
        this.errorCode = errorCode;
        this.errorMsg = errorMsg;
    }

    public String getErrorCode() {
        return errorCode;
    }

    public String getErrorMsg() {
        return errorMsg;
    }
}
