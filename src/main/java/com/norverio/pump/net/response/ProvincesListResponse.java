/*
 * Holds a province, city or district list as the server sends it, and declares its own error_code
 * instead of extending BaseResponse.
 */
package com.norverio.pump.net.response;

import java.util.List;

/**
 * 省/市/区列表 Response: {"error_code":"0","error_msg":"...","provincesList":[...]}
 */
public class ProvincesListResponse {

    private String error_code;
    private List<Provinces_area> provincesList;

    /**
     * error_code is kept as a string, so callers compare it as text.
     */
    public String getError_code() {
        return error_code;
    }

    public List<Provinces_area> getProvincesList() {
        return provincesList;
    }

    public static class Provinces_area {
        /**
         * parentCode, name and code are kept as strings exactly as sent, and a missing key leaves
         * the field null.
         */
        private String parentCode;
        private String name;
        private String code;

        public String getParentCode() {
            return parentCode;
        }

        public String getName() {
            return name;
        }

        public String getCode() {
            return code;
        }
    }
}
