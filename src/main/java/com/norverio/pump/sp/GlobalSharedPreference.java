/*
 * Keeps app-wide login, account, server-node and environment settings in the "Global" preferences
 * file through the inherited typed read and write helpers. Each property pairs a getter and a
 * setter on the same constant key, and the getter supplies the default for an unset value. The two
 * last-check times are stored per account by appending the account string to the key prefix, so
 * each account gets its own entry.
 */
package com.norverio.pump.sp;

import com.norverio.pump.base.AppContext;

public class GlobalSharedPreference extends AbstractSharedPreference {

    private static final String IS_LOGIN = "IS_LOGIN";

    private static final String REMEMBER_PASSWORD= "REMEMBER_PASSWORD";
    private static final String NETWORKNODE = "NETWORKNODE";

    private static final String IS_NET_NODE_SET = "IS_NET_NODE_SET";

    private static final String CURRENT_USERNAME = "CURRENT_USERNAME";
    private static final String CURRENT_PASSWORD = "CURRENT_PASSWORD";
    private static final String ACCOUNT_LIST = "ACCOUNT_LIST";
    private static final String SN_SCAB_LIST = "SN_SCAB_LIST";

    private static final String CHECK_ACCOUNT_INFO_LAST_TIME = "CHECK_ACCOUNT_INFO_LAST_TIME";
    private static final String CHECK_ACCOUNT_PASSWORD_LAST_TIME = "CHECK_ACCOUNT_PASSWORD_LAST_TIME";

    private static final String ENVIRONMENT_TYPE = "environment_type";

    private static final String CUR_PLATFORM_TYPE = "cur_platform_type";

    /**
     * Binds the helpers to the "Global" file of the app context, so every instance sees the same
     * stored values.
     */
    public GlobalSharedPreference() {
        super(AppContext.getInstance(), "Global");
    }

    /**
     * 是否登录了帐号
     */
    public boolean isLogin() {
        return read(IS_LOGIN, false);
    }
    public void setIsLogin(boolean value) {
        write(IS_LOGIN, value);
    }

    /**
     * 是否记住密码了帐号
     */
    public boolean isRememberPwd() {
        return read(REMEMBER_PASSWORD, false);
    }
    public void setRememberPwd(boolean value) {
        write(REMEMBER_PASSWORD, value);
    }

    /**
     * 是否选择国内服务器
     * @return ture/国内  false/国外
     */
    public boolean isChina() {
        // Defaults to true when never written, so an unset node counts as the domestic server;
        // isNetNodeSet tells whether a choice was actually stored.
        return read(NETWORKNODE, true);
    }
    public void setNetworkNode(boolean value) {
        write(NETWORKNODE, value);
    }

    public boolean isNetNodeSet() {
        return read(IS_NET_NODE_SET, false);
    }
    public void setNetNodeSet(boolean value) {
        write(IS_NET_NODE_SET, value);
    }


    public String getUsername() {
        return read(CURRENT_USERNAME, "");
    }
    public void setUsername(String value) {
        write(CURRENT_USERNAME, value);
    }
    public String getPassword() {
        return read(CURRENT_PASSWORD, "");
    }
    public void setPassword(String value) {
        write(CURRENT_PASSWORD, value);
    }


    /**
     * The account list is kept as one string that this class does not parse; an empty string means
     * nothing is stored.
     */
    public String getAccounts() {
        return read(ACCOUNT_LIST, "");
    }
    public void setAccounts(String value) {
        write(ACCOUNT_LIST, value);
    }

    public String getScanSnAccounts() {
        return read(SN_SCAB_LIST, "");
    }
    public void setScanSnAccounts(String value) {
        write(SN_SCAB_LIST, value);
    }


    public String getCheckAccountInfoLastTime(String account) {
        // Key is prefix plus account, e.g. account "abc" uses CHECK_ACCOUNT_INFO_LAST_TIMEabc; an
        // account never checked reads "2000.01.01".
        return read(CHECK_ACCOUNT_INFO_LAST_TIME+ account, "2000.01.01");
    }
    public void setCheckAccountInfoLastTime(String account, String value) {
        write(CHECK_ACCOUNT_INFO_LAST_TIME+ account, value);
    }

    public String getCheckAccountPwdLastTime(String account) {
        return read(CHECK_ACCOUNT_PASSWORD_LAST_TIME+account, "2000.01.01");
    }
    public void setCheckAccountPwdLastTime(String account, String value) {
        write(CHECK_ACCOUNT_PASSWORD_LAST_TIME+ account, value);
    }


    /**
     * 记录当前的环境类型
     */
    public int readEnvironmentType() {
        // Reads 1 when no environment type has been written.
        return read(ENVIRONMENT_TYPE, 1);
    }

    public void writeEnvironmentType(int value) {
        write(ENVIRONMENT_TYPE, value);
    }

    public void setCurPlatformType(int value) {
        write(CUR_PLATFORM_TYPE, value);
    }

    public int getCurPlatformType() {
        // Returns -1 when no platform type has been written, which marks it as unset.
        return  read(CUR_PLATFORM_TYPE,-1);
    }

}
