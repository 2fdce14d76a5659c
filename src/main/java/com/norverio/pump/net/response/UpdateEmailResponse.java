/*
 * Carries only the outcome of an e-mail change; both strings stay null when the body omits them.
 */
package com.norverio.pump.net.response;

/**
 * 修改邮箱 Response, read by its own error_code / error_msg keys
 */
public class UpdateEmailResponse {

    private String error_code;
    private String error_msg;

    public String getError_code() {
        return error_code;
    }

    public String getError_msg() {
        return error_msg;
    }
}
