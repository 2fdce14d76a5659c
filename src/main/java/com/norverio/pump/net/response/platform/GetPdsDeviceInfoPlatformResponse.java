/*
 * Reads a PDS device's base info with a DataBean that inherits every field of
 * GetBaseInfoPlatformResponse.DataBean and adds two warranty strings.
 */
package com.norverio.pump.net.response.platform;

import com.norverio.pump.net.response.BaseResponse;

/**
 * Base info of a PDS device: the PDG base info plus the warranty dates.
 */
public class GetPdsDeviceInfoPlatformResponse extends BaseResponse {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean extends GetBaseInfoPlatformResponse.DataBean {

        /**
         * The dates stay strings exactly as sent and are not parsed here; each is null when
         * absent.
         */
        private String warrantyBegin;
        private String warrantyEnd;

        public String getWarrantyBegin() {
            return warrantyBegin;
        }

        public String getWarrantyEnd() {
            return warrantyEnd;
        }
    }
}
