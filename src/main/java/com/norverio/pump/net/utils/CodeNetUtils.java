/*
 * Requests verification codes by SMS, by email, or as an image captcha, each sent with the current
 * user's uid and token. All of them run through NetUtils.filterStatus, except that the register
 * captcha call sends no parameters at all. The CodeType annotation lists the allowed purpose
 * strings for the type parameter.
 */
package com.norverio.pump.net.utils;

import androidx.annotation.StringDef;

import com.norverio.pump.manager.AuthManager;
import com.norverio.pump.net.api.JsonHttpClient;
import com.norverio.pump.net.response.DataResponse;
import com.norverio.pump.net.response.GetRegisterCaptchaResponse;
import com.norverio.pump.utils.SaltEnCodeHelper;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.HashMap;
import java.util.Map;

import rx.Observable;

/**
 * The string constants are the exact "type" values sent to the server, so changing one changes the
 * request.
 */
public class CodeNetUtils {
    public static final String TYPE_LOGIN = "login";//登录
    public static final String TYPE_REGISTER = "register";//注册
    public static final String TYPE_VALID = "valid";//验证
    public static final String TYPE_FORGET = "forget";//忘记密码
    public static final String TYPE_AUTHENTICATION = "authentication";//身份认证
    public static final String TYPE_MODIFY = "modify";//修改电子邮箱或手机号码
    public static final String TYPE_ALARM = "alarmNoticeValid";//绑定告警通知邮箱或者电话号码
    public static final String CANCEL_ACCOUNT = "cancelAccount";//注销账号

    /**
     * SOURCE retention means only lint and the IDE check this, so at runtime any string can still
     * be passed as a type.
     */
    @StringDef({TYPE_LOGIN, TYPE_REGISTER, TYPE_VALID, TYPE_FORGET, TYPE_AUTHENTICATION, TYPE_MODIFY, TYPE_ALARM, CANCEL_ACCOUNT})
    @Retention(RetentionPolicy.SOURCE)
    public @interface CodeType {
    }

    /**
     * 获取手机验证码
     */
    public static Observable<DataResponse> getSmsCode(String phone, @CodeType String type) {
        Map<String, Object> params = new HashMap<>();
        params.put("passKey", AuthManager.getInstance().getUser().getUserUid());
        params.put("token", AuthManager.getInstance().getUser().getToken());
        // The nation code is fixed to "86", so every phone number is sent with it whatever the
        // number is.
        params.put("nationCode", "86");
        params.put("phone", phone);
        params.put("type", type);
        return JsonHttpClient.getInstance().getPdgApiService()
                .getSmsCode(SaltEnCodeHelper.filterNullValue(params))
                .compose(NetUtils.filterStatus());
    }

    /**
     * 获取邮箱验证码
     */
    public static Observable<DataResponse> getEmailCode(String email, @CodeType String type) {
        Map<String, Object> params = new HashMap<>();
        params.put("passKey", AuthManager.getInstance().getUser().getUserUid());
        params.put("token", AuthManager.getInstance().getUser().getToken());
        params.put("email", email);
        params.put("type", type);
        return JsonHttpClient.getInstance().getPdgApiService()
                .getEmailCode(SaltEnCodeHelper.filterNullValue(params))
                .compose(NetUtils.filterStatus());
    }

    /**
     * 获取图形验证码
     */
    public static Observable<DataResponse> getCaptchaCode() {
        Map<String, Object> params = new HashMap<>();
        params.put("passKey", AuthManager.getInstance().getUser().getUserUid());
        params.put("token", AuthManager.getInstance().getUser().getToken());
        // Uses "agentRegister", a type that is not among the CodeType constants, so it cannot be
        // chosen by callers.
        params.put("type", "agentRegister");
        return JsonHttpClient.getInstance().getPdgApiService()
                .getCaptchaCode(SaltEnCodeHelper.filterNullValue(params))
                .compose(NetUtils.filterStatus());
    }

    /**
     * 获取注册验证码
     */
    public static Observable<GetRegisterCaptchaResponse> getRegisterCaptchaCode() {
        // No passKey or token is sent, and the JSON API service is used instead of the Pdg
        // service, so this call does not need a user from AuthManager.
        return JsonHttpClient.getInstance().getJsonApiService()
                .getRegisterCaptcha()
                .compose(NetUtils.filterStatus());
    }
}
