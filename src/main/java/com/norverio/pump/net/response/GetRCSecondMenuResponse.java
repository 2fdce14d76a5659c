/*
 * Maps a Gson reply whose data is a list of entries, each with a name, a current actualVal, min
 * and max bounds, a unit, a precision, an input type, option name and value strings, an edit
 * marker and an update time. The top-level error code and message are parsed independently of the
 * list, so either may be present without the other.
 */
package com.norverio.pump.net.response;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class GetRCSecondMenuResponse {

    @SerializedName("error_msg")
    private String errorMsg;
    @SerializedName("error_code")
    private String errorCode;
    @SerializedName("data")
    private List<DataBean> data;

    public String getErrorCode() {
        return errorCode;
    }

    public void setErrorCode(String errorCode) {
        this.errorCode = errorCode;
    }

    public String getErrorMsg() {
        return errorMsg;
    }

    public void setErrorMsg(String errorMsg) {
        this.errorMsg = errorMsg;
    }

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public static class DataBean {

        @SerializedName("functionCode")
        private String functionCode;
        /**
         * min and max are strings, so a range check against actualVal needs all three parsed; a
         * null bound means that key was absent.
         */
        @SerializedName("min")
        private String min;
        @SerializedName("updateTime")
        private String updateTime;
        @SerializedName("commAddress")
        private String commAddress;
        @SerializedName("optionName")
        private String optionName;
        @SerializedName("max")
        private String max;
        /**
         * precision and inpuType are primitive ints, so a missing or null key leaves 0, which
         * cannot be told apart from a real 0.
         */
        @SerializedName("precision")
        private int precision;
        @SerializedName("unit")
        private String unit;
        /**
         * Spelled inpuType in both the field and the annotation; the annotation string must keep
         * this exact spelling to match the reply.
         */
        @SerializedName("inpuType")
        private int inpuType;
        @SerializedName("actualVal")
        private String actualVal;
        @SerializedName("name")
        private String name;
        @SerializedName("optionVal")
        private String optionVal;
        /**
         * A string rather than a boolean, so a JSON true arrives as "true" and a number 1 as "1";
         * callers compare text.
         */
        @SerializedName("ifEdit")
        private String ifEdit;

        public String getFunctionCode() {
            return functionCode;
        }

        public void setFunctionCode(String functionCode) {
            this.functionCode = functionCode;
        }

        public String getMin() {
            return min;
        }

        public void setMin(String min) {
            this.min = min;
        }

        public String getOptionName() {
            return optionName;
        }

        public void setOptionName(String optionName) {
            this.optionName = optionName;
        }

        public int getPrecision() {
            return precision;
        }

        public void setPrecision(int precision) {
            this.precision = precision;
        }

        public String getCommAddress() {
            return commAddress;
        }

        public void setCommAddress(String commAddress) {
            this.commAddress = commAddress;
        }

        public String getMax() {
            return max;
        }

        public void setMax(String max) {
            this.max = max;
        }

        public String getUnit() {
            return unit;
        }

        public void setUnit(String unit) {
            this.unit = unit;
        }

        public int getInpuType() {
            return inpuType;
        }

        public void setInpuType(int inpuType) {
            this.inpuType = inpuType;
        }

        public String getActualVal() {
            return actualVal;
        }

        public void setActualVal(String actualVal) {
            this.actualVal = actualVal;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getOptionVal() {
            return optionVal;
        }

        public void setOptionVal(String optionVal) {
            this.optionVal = optionVal;
        }

        public String getIfEdit() {
            return ifEdit;
        }

        public void setIfEdit(String ifEdit) {
            this.ifEdit = ifEdit;
        }

        public String getUpdateTime() {
            return updateTime;
        }

        public void setUpdateTime(String updateTime) {
            this.updateTime = updateTime;
        }
    }
}
