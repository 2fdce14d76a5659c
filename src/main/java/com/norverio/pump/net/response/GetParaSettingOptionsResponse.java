/*
 * Reads the choices for one remote-setting parameter as name and value pairs.
 */
package com.norverio.pump.net.response;

import java.util.List;

/**
 * 远程设置 参数可选项 Response
 */
public class GetParaSettingOptionsResponse extends BaseResponse {

    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        /**
         * Both are text. val keeps its short key name, so it must not be renamed to value.
         */
        private String name;
        private String val;

        public String getName() {
            return name;
        }

        public String getVal() {
            return val;
        }
    }
}
