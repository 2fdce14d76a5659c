/*
 * Reads the flow packages on sale, plus maxYear. maxYear is an int beside data, so a missing key
 * reads as 0.
 */
package com.norverio.pump.net.response;

import java.util.List;

/**
 * 流量套餐列表 Response: the packages in data, the longest purchasable period (years) beside it.
 */
public class GetSajIotFlowPackageListResponse extends BaseResponse {

    private int maxYear;
    private List<DataBean> data;

    public int getMaxYear() {
        return maxYear;
    }

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        private String id;
        private String flowAmount;
        /**
         * Prices and the flow amount are text, so any total computed from them needs explicit
         * parsing. unit belongs to each package, not to the list as a whole.
         */
        private String price;
        private String priceLining;
        private String unit;

        public String getId() {
            return id;
        }

        public String getFlowAmount() {
            return flowAmount;
        }

        public String getPrice() {
            return price;
        }

        public String getPriceLining() {
            return priceLining;
        }

        public String getUnit() {
            return unit;
        }
    }
}
