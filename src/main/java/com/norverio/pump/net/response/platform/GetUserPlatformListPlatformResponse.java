/*
 * Returns the user's platform lists in a DataBean: allPlatformList holds every platform and
 * usePlatformList the ones the user has sites on. These are the same two list types that the login
 * answer's user bean carries.
 */
package com.norverio.pump.net.response.platform;

import com.norverio.pump.model.AllPlatformListBean;
import com.norverio.pump.model.UsePlatformListBean;

import java.util.List;

/**
 * Answer of getUserPlatformList: every platform, and the ones the user has sites on.
 */
public class GetUserPlatformListPlatformResponse {

    private String error_code;
    private String error_msg;
    /**
     * Null when the body has no data; the error fields are declared here, not inherited.
     */
    private DataBean data;

    public String getError_code() {
        return error_code;
    }

    public String getError_msg() {
        return error_msg;
    }

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        /**
         * Either list stays null if its key is missing.
         */
        private List<AllPlatformListBean> allPlatformList;
        private List<UsePlatformListBean> usePlatformList;

        public List<AllPlatformListBean> getAllPlatformList() {
            return allPlatformList;
        }

        public List<UsePlatformListBean> getUsePlatformList() {
            return usePlatformList;
        }
    }
}
