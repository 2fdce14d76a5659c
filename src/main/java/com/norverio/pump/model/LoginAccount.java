/*
 * Pairs an account name with its password. The account is fixed at construction, while setPassword
 * lets a stored entry keep its name but take a new password.
 */
package com.norverio.pump.model;

/**
 * 登录过的账号 (kept as a Gson list in GlobalSharedPreference: keys "account" and "password")
 */
public class LoginAccount {

    private String account;
    private String password;

    public LoginAccount(String account, String password) {
        this.account = account;
        this.password = password;
    }

    public String getAccount() {
        return account;
    }

    public String getPassword() {
        return password;
    }

    public void setPassword(String password) {
        this.password = password;
    }
}
