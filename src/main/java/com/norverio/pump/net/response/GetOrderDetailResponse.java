/*
 * Reads one order: number, status, time left to pay, goods, flow package, amounts, creation date
 * and the IMEIs it covers. Amounts and counts are text, so they show exactly as the server formats
 * them.
 */
package com.norverio.pump.net.response;

import java.util.List;

/**
 * 订单详情 Response
 */
public class GetOrderDetailResponse extends BaseResponse {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private String orderNo;
        /** 1 未支付, 2 已支付, other 已关闭 */
        private int orderStatus;
        /** 剩余支付时间 text, shown while unpaid */
        private String leftTime;
        private String goodsName;
        /**
         * goodsNum, years and the money fields are strings, so any arithmetic on them needs
         * explicit parsing and a null check.
         */
        private String goodsNum;
        private String years;
        private String flowAmount;
        private String flowPacketPrice;
        private String unit;
        private String goodsAmount;
        private String orderSum;
        private String createDate;
        /**
         * Null when the key is absent; an empty list means no IMEI was sent.
         */
        private List<String> imeis;

        public String getOrderNo() {
            return orderNo;
        }

        public int getOrderStatus() {
            return orderStatus;
        }

        public void setOrderStatus(int orderStatus) {
            this.orderStatus = orderStatus;
        }

        public String getLeftTime() {
            return leftTime;
        }

        public String getGoodsName() {
            return goodsName;
        }

        public String getGoodsNum() {
            return goodsNum;
        }

        public String getYears() {
            return years;
        }

        public String getFlowAmount() {
            return flowAmount;
        }

        public String getFlowPacketPrice() {
            return flowPacketPrice;
        }

        public String getUnit() {
            return unit;
        }

        public String getGoodsAmount() {
            return goodsAmount;
        }

        public String getOrderSum() {
            return orderSum;
        }

        public String getCreateDate() {
            return createDate;
        }

        public List<String> getImeis() {
            return imeis;
        }
    }
}
