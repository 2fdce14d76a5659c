/*
 * Base for request objects, holding the user uid and token read from AuthManager once, when each
 * instance is constructed.
 */
package com.norverio.pump.net.request;

import com.norverio.pump.manager.AuthManager;

/***
 * 请求数据基类
 */
public class BaseRequest {
    private final String passKey = AuthManager.getInstance().getUser().getUserUid();
    private final String token= AuthManager.getInstance().getUser().getToken();

    public String getPassKey() {
        return passKey;
    }
    public String getToken() {
        return token;
    }
}
