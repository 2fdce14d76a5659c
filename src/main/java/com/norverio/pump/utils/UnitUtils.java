/*
 * Formats numeric strings for display: it tests whether text parses as a number, trims trailing
 * decimal zeros, rounds to two places, and appends a unit from string resources. Missing or
 * non-numeric input maps to "--", except "N/A", which passes through. Every concatUnit method
 * routes through getUnitString with a unit looked up via the current top activity.
 */
package com.norverio.pump.utils;

import android.text.TextUtils;

import com.blankj.utilcode.util.ActivityUtils;
import com.norverio.pump.R;

import java.util.Locale;

/**
 * 描述 : 单位计算
 */
public class UnitUtils {

    public static final String DEFAULT_STRING = "--";
    public static final String N_A = "N/A";

    private UnitUtils() {
    }

    /**
     * 判断是否是数字
     *
     * @param str String
     * @return isNumeric
     */
    public static boolean isNumeric(String str) {
        try {
            // Float.parseFloat also accepts forms such as " 12 ", "1e3", "NaN" and "Infinity", so
            // those count as numeric; null throws and yields false.
            Float.parseFloat(str);
            return true;
        } catch (Exception e) {
            return false;
        }
    }

    /**
     * 去掉小数点后不需要的0
     */
    public static String subZeroAndDot(String s) {
        if (TextUtils.isEmpty(s)) return s;
        // Only strings with a dot after the first character are changed, so "100" keeps its zeros.
        // For example, "12.500" becomes "12.5", and "3.000" becomes "3." and then "3".
        if (s.indexOf(".") > 0) {
            s = s.replaceAll("0+?$", "");
            s = s.replaceAll("[.]$", "");
        }
        return s;
    }

    /**
     * 四舍五入保留2位小数
     */
    public static String setRounded(Double doubleVal) {
        try {
            // Locale.US keeps the dot as separator whatever the device locale. Rounding is
            // half-up, so 3.14159 gives "3.14" and 1.5 gives "1.50".
            return String.format(Locale.US, "%.2f", doubleVal);
        } catch (Exception e) {
            e.printStackTrace();
            return "" + doubleVal;
        }
    }

    /**
     * 四舍五入保留2位小数
     */
    public static String keep2Decimal(String str) {
        // Empty or non-numeric input gives "0.00"; numeric input is parsed as double and rounded,
        // so "3.14159" gives "3.14".
        if (TextUtils.isEmpty(str) || !isNumeric(str)) return "0.00";
        Double doubleV = Double.parseDouble(str);
        return setRounded(doubleV);
    }

    /**
     * 拼接单位 输入N/A返回N/A
     */
    public static String getUnitString(String source, String unit) {
        // This check comes before isNumeric because "N/A" is not numeric and would otherwise
        // become "--". Numeric input such as "12" gets a space and the unit appended.
        if (N_A.equals(source)) return N_A;
        if (TextUtils.isEmpty(source) || !isNumeric(source)) return DEFAULT_STRING;
        return source + " " + unit;
    }

    /**
     * 为空返回--
     *
     * @param source 需要校验的字符串
     * @return string
     */
    public static String getDefaultString(String source) {
        if (TextUtils.isEmpty(source)) return DEFAULT_STRING;
        return source;
    }

    /**
     * 当前字符串是否为空或者--
     *
     * @param source 需要判断的字符串
     * @return 是否为空或者--
     */
    public static boolean isEmptyOrDefaultString(String source) {
        return TextUtils.isEmpty(source) || UnitUtils.DEFAULT_STRING.equals(source);
    }

    public static String concatUnitA(String source) {
        // Each concatUnit method needs a current top activity to resolve its unit string from
        // resources.
        return getUnitString(source, ActivityUtils.getTopActivity().getString(R.string.unit_a));
    }

    public static String concatUnitV(String source) {
        return getUnitString(source, ActivityUtils.getTopActivity().getString(R.string.unit_v));
    }

    public static String concatUnitKw(String source) {
        return getUnitString(source, ActivityUtils.getTopActivity().getString(R.string.unit_kw));
    }

    public static String concatUnitKwh(String source) {
        return getUnitString(source, ActivityUtils.getTopActivity().getString(R.string.unit_kwh));
    }

    public static String concatUnitM(String source) {
        return getUnitString(source, ActivityUtils.getTopActivity().getString(R.string.unit_m));
    }

    public static String concatUnitM3h(String source) {
        return getUnitString(source, ActivityUtils.getTopActivity().getString(R.string.unit_m_3_h));
    }

    public static String concatUnitM3(String source) {
        return getUnitString(source, ActivityUtils.getTopActivity().getString(R.string.unit_m_3));
    }

    public static String concatUnitHz(String source) {
        return getUnitString(source, ActivityUtils.getTopActivity().getString(R.string.unit_hz));
    }

    public static String concatUnitHour(String source) {
        return getUnitString(source, ActivityUtils.getTopActivity().getString(R.string.unit_h));
    }
}
