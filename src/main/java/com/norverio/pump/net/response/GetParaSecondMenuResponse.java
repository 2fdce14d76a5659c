/*
 * Reads one parameter group for the parameter-setting screen. Each parameter carries its input
 * kind, register address, limits and a list of OptionsBean. Each OptionsBean holds one current
 * value and, for drop-downs, the choices in OptionsSecondBean. The nested DataBean is also the
 * entry type of GetLeafMenuResponse, so changes here reach leaf menus too.
 */
package com.norverio.pump.net.response;

import java.util.List;

/**
 * 参数设置二级菜单 Response: the parameters of one group, each with its options and current values.
 */
public class GetParaSecondMenuResponse extends BaseResponse {

    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    /**
     * Writes this class's own list. Because the base type is raw, this overloads rather than
     * overrides BaseResponse.setData, so the base data field is left alone.
     */
    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public static class DataBean {
        /** 1 text input, 2 drop-down, 3 one drop-down per digit (values joined on save) */
        private int optionType;
        private String name;
        private String functionCode;
        /** the register address a save writes to */
        private String address;
        private String unit;
        /**
         * min and max are text. A caller checking input against them must parse them first and
         * handle null.
         */
        private String min;
        private String max;
        /** "0" read only, as in GetRCSecondMenuResponse */
        private String ifEdit;
        private List<OptionsBean> options;

        public int getOptionType() {
            return optionType;
        }

        public String getName() {
            return name;
        }

        public String getFunctionCode() {
            return functionCode;
        }

        public String getAddress() {
            return address;
        }

        public String getUnit() {
            return unit;
        }

        public String getMin() {
            return min;
        }

        public String getMax() {
            return max;
        }

        public List<OptionsBean> getOptions() {
            return options;
        }

        /**
         * Whether the parameter may be written: every parameter except those marked ifEdit "0".
         */
        public boolean canSave() {
            // "0".equals(ifEdit) is null-safe, so a missing ifEdit counts as editable: "0" gives
            // false, while "1" or null gives true.
            return !"0".equals(ifEdit);
        }

        public static class OptionsBean {
            /** the digit this option sets (option type 3) and its label */
            private String digit;
            private String digitName;
            /** the value range shown beside a text input */
            private String area;
            /**
             * currentValue and currentValueName have setters, so a selection can be stored in
             * place before saving. Set both together, or the shown name will no longer match the
             * value.
             */
            private String currentValue;
            private String currentValueName;
            private List<OptionsSecondBean> options;

            public String getDigit() {
                return digit;
            }

            public String getDigitName() {
                return digitName;
            }

            public String getArea() {
                return area;
            }

            public String getCurrentValue() {
                return currentValue;
            }

            public void setCurrentValue(String currentValue) {
                this.currentValue = currentValue;
            }

            public String getCurrentValueName() {
                return currentValueName;
            }

            public void setCurrentValueName(String currentValueName) {
                this.currentValueName = currentValueName;
            }

            public List<OptionsSecondBean> getOptions() {
                return options;
            }

            public static class OptionsSecondBean {
                /**
                 * value pairs with currentValue, and valueName pairs with currentValueName.
                 */
                private String value;
                private String valueName;

                public String getValue() {
                    return value;
                }

                public String getValueName() {
                    return valueName;
                }
            }
        }
    }
}
