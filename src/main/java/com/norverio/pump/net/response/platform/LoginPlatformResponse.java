/*
 * Reads the login answer: a top-level token string and a DataBean with the user's profile, flags
 * and platform lists. The third-party login's DataBean extends this one, so any field added here
 * also appears in that answer. Every profile field is a string except displayType.
 */
package com.norverio.pump.net.response.platform;

import com.norverio.pump.model.AllPlatformListBean;
import com.norverio.pump.model.UsePlatformListBean;
import com.norverio.pump.net.response.BaseResponse;

import java.util.List;

/**
 * Login answer: the session token sits beside "data" at the top level.
 */
public class LoginPlatformResponse extends BaseResponse {

    /**
     * Kept outside DataBean, so getToken still returns the token even when data is null.
     */
    private String token;
    private DataBean data;

    public String getToken() {
        return token;
    }

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        /**
         * userId and userUid are two separate keys; both are strings as sent.
         */
        private String userId;
        private String userUid;
        private String loginName;
        private String name;
        private String email;
        /**
         * phone and mobile are separate keys and may differ; neither is checked here.
         */
        private String phone;
        private String mobile;
        private String address;
        private String city;
        private String country;
        private String fax;
        private String postcode;
        /**
         * regTime stays a string and is not parsed into a date here.
         */
        private String regTime;
        private String aliases;
        private String headImg;
        /**
         * The if flags are strings, not booleans, so callers compare them as text; a missing flag
         * is null, not false.
         */
        private String ifHasPlant;
        private String ifName;
        private String ifEmail;
        private String ifPhone;
        private String officeId;
        private String no;
        private String verificationCode;
        /**
         * These use the same list types as GetUserPlatformListPlatformResponse, so both answers
         * feed the same platform beans.
         */
        private List<AllPlatformListBean> allPlatformList;
        private List<UsePlatformListBean> usePlatformList;
        /**
         * An int, so a body without displayType reads as 0.
         */
        private int displayType;

        public String getUserId() {
            return userId;
        }

        public String getUserUid() {
            return userUid;
        }

        public String getLoginName() {
            return loginName;
        }

        public String getName() {
            return name;
        }

        public String getEmail() {
            return email;
        }

        public String getPhone() {
            return phone;
        }

        public String getMobile() {
            return mobile;
        }

        public String getAddress() {
            return address;
        }

        public String getCity() {
            return city;
        }

        public String getCountry() {
            return country;
        }

        public String getFax() {
            return fax;
        }

        public String getPostcode() {
            return postcode;
        }

        public String getRegTime() {
            return regTime;
        }

        public String getAliases() {
            return aliases;
        }

        public String getHeadImg() {
            return headImg;
        }

        public String getIfHasPlant() {
            return ifHasPlant;
        }

        public String getIfName() {
            return ifName;
        }

        public String getIfEmail() {
            return ifEmail;
        }

        public String getIfPhone() {
            return ifPhone;
        }

        public String getOfficeId() {
            return officeId;
        }

        public String getNo() {
            return no;
        }

        public String getVerificationCode() {
            return verificationCode;
        }

        public List<AllPlatformListBean> getAllPlatformList() {
            return allPlatformList;
        }

        public List<UsePlatformListBean> getUsePlatformList() {
            return usePlatformList;
        }

        public int getDisplayType() {
            return displayType;
        }
    }
}
