/*
 * Carries a plant's flow, electricity and profit figures as one DataBean of Strings, stored and
 * returned unchanged, with no unit conversion or arithmetic.
 */
package com.norverio.pump.net.response.pds;

import com.norverio.pump.net.response.BaseResponse;

public class GetPdsPlantFlowInfoResponse extends BaseResponse {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {

        /**
         * Every figure is a String, so totals cannot be summed or compared without parsing; an
         * unset figure is null rather than 0.
         */
        private String nowFlow; //瞬时流量
        /**
         * profitUnit is kept apart from totalProfit; nothing here joins them, so a display needs
         * both.
         */
        private String profitUnit; //收益单位
        /**
         * Today's figures and the totals are set independently, so nothing ensures a today value
         * stays at or below its total.
         */
        private String todayElec; //今日电量
        private String todayFlow; //今日产量
        private String totalElec; //总电量
        private String totalFlow; //总产量
        private String totalProfit; //总收益

        public String getNowFlow() {
            return nowFlow;
        }

        public void setNowFlow(String nowFlow) {
            this.nowFlow = nowFlow;
        }

        public String getProfitUnit() {
            return profitUnit;
        }

        public void setProfitUnit(String profitUnit) {
            this.profitUnit = profitUnit;
        }

        public String getTodayElec() {
            return todayElec;
        }

        public void setTodayElec(String todayElec) {
            this.todayElec = todayElec;
        }

        public String getTodayFlow() {
            return todayFlow;
        }

        public void setTodayFlow(String todayFlow) {
            this.todayFlow = todayFlow;
        }

        public String getTotalElec() {
            return totalElec;
        }

        public void setTotalElec(String totalElec) {
            this.totalElec = totalElec;
        }

        public String getTotalFlow() {
            return totalFlow;
        }

        public void setTotalFlow(String totalFlow) {
            this.totalFlow = totalFlow;
        }

        public String getTotalProfit() {
            return totalProfit;
        }

        public void setTotalProfit(String totalProfit) {
            this.totalProfit = totalProfit;
        }
    }
}
