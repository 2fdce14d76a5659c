/*
 * Generic reply for endpoints that return one text value in data; callers parse that value
 * themselves.
 */
package com.norverio.pump.net.response;

/**
 * Response whose data is a single value sent as text, e.g. a device status "1", a pressure or a
 * captcha image.
 */
public class DataResponse extends BaseResponse {

    private String data;

    public String getData() {
        return data;
    }
}
