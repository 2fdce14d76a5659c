/*
 * Gives the third-party login answer a user bean type that adds nothing to the platform login's
 * DataBean.
 */
package com.norverio.pump.net.response;

import com.norverio.pump.net.response.platform.LoginPlatformResponse;

/**
 * 第三方联合登录 Response; its user bean has the keys of the platform login's user bean.
 */
public class LoginResponse extends BaseResponse {

    public static class DataBean extends LoginPlatformResponse.DataBean {
    }
}
