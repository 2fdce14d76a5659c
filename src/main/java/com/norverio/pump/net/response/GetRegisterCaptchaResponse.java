/*
 * Reads a registration captcha image and its key.
 */
package com.norverio.pump.net.response;

/**
 * 注册图形验证码 Response: data is the image as "data:image/...;base64,&lt;payload&gt;", and the
 * top-level "code" is the key that identifies this captcha when registering.
 */
public class GetRegisterCaptchaResponse extends BaseResponse {

    private String code;
    /**
     * Only the text after the first comma is Base64, so strip the prefix before decoding.
     */
    private String data;

    public String getCode() {
        return code;
    }

    public String getData() {
        return data;
    }
}
