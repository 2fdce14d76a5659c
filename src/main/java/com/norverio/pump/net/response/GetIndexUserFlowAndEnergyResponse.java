/*
 * Serializable reply with electricity and flow figures for several periods, profit figures and the
 * unit the profit is given in. Every value is kept as the server's formatted string, so callers
 * parse before any arithmetic. The outer class and the nested DataBean both implement Serializable
 * so the whole object can go through Java serialisation.
 */
package com.norverio.pump.net.response;

import java.io.Serializable;

public class GetIndexUserFlowAndEnergyResponse extends BaseResponse implements Serializable {


    /**
     * data : {"monthElec":"0.00","monthFlow":"0.00","profitUnit":"USD","todayElec":"0.00","todayFlow":"0.00","todayProfit":"0.000","totalElec":"0.00","totalFlow":"4265283.00","totalProfit":"0.000","yearElec":"0.00"}
     */

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * The sample shows two decimals for flow and electricity and three for profit; keeping strings
     * preserves that formatting for display.
     */
    public static class DataBean implements Serializable {
        /**
         * monthElec : 0.00
         * monthFlow : 0.00
         * profitUnit : USD
         * todayElec : 0.00
         * todayFlow : 0.00
         * todayProfit : 0.000
         * totalElec : 0.00
         * totalFlow : 4265283.00
         * totalProfit : 0.000
         * yearElec : 0.00
         */

        private String monthElec;
        /**
         * Flow comes only for month, today and total, with no year flow field, so a yearFlow key
         * in the JSON would be ignored by Gson.
         */
        private String monthFlow;
        /**
         * A currency code string, such as USD in the sample, held apart from the profit values.
         */
        private String profitUnit;
        private String todayElec;
        private String todayFlow;
        private String todayProfit;
        private String totalElec;
        /**
         * Large totals such as 4265283.00 stay exact as text. Parsing them to float loses
         * precision once values pass 16777216, so use double or BigDecimal for sums.
         */
        private String totalFlow;
        private String totalProfit;
        private String yearElec;

        public String getMonthElec() {
            return monthElec;
        }

        public void setMonthElec(String monthElec) {
            this.monthElec = monthElec;
        }

        public String getMonthFlow() {
            return monthFlow;
        }

        public void setMonthFlow(String monthFlow) {
            this.monthFlow = monthFlow;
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

        public String getTodayProfit() {
            return todayProfit;
        }

        public void setTodayProfit(String todayProfit) {
            this.todayProfit = todayProfit;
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

        public String getYearElec() {
            return yearElec;
        }

        public void setYearElec(String yearElec) {
            this.yearElec = yearElec;
        }
    }
}
