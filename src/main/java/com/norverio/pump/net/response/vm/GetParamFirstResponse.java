/*
 * Server answer listing parameter groups, each a code and a display name, inside the common
 * envelope.
 */
package com.norverio.pump.net.response.vm;

import com.norverio.pump.net.response.BaseResponse;

import java.util.List;

/**
 * The parameter groups of a VM device.
 */
public class GetParamFirstResponse extends BaseResponse {

    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {

        /**
         * Code that identifies the group; groupName is the text shown for it.
         */
        private String groupCode;
        private String groupName;

        public String getGroupCode() {
            return groupCode;
        }

        public String getGroupName() {
            return groupName;
        }
    }
}
