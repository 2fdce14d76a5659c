/*
 * Static helpers that share no state but lastClickTime; settings go through GlobalSharedPreference
 * and resources through the AppContext singleton. At start, initNetNode applies the saved language
 * before asking isChineseEnv, so until a node is chosen the node follows the saved language rather
 * than the system one. Everything else is independent one-shot helpers.
 */
package com.norverio.pump.utils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.location.Address;
import android.location.Geocoder;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.text.TextUtils;
import android.util.Base64;

import com.blankj.utilcode.util.ActivityUtils;
import com.norverio.pump.R;
import com.norverio.pump.base.AppContext;
import com.norverio.pump.model.UserLocate;
import com.norverio.pump.net.api.ApiConstants;
import com.norverio.pump.sp.GlobalSharedPreference;

import java.io.ByteArrayOutputStream;
import java.io.FileInputStream;
import java.io.InputStream;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * App-wide helpers: login type and demo mode, server node and language, toasts, dates, number
 * formatting and location lookups.
 */
public class Utils {

    private static final String LOGIN_TYPE = "LOGIN_TYPE";
    private static final String LANGUAGE = "LANGUAGE";
    /**
     * Login type of the demo account. "3" is an account login and "4" an SMS login.
     */
    private static final String LOGIN_TYPE_DEMO = "100";

    /**
     * Time of the last isFastClick call, shared by all callers, so a tap on one button can mark a
     * tap on another as fast.
     */
    private static long lastClickTime;

    // ---------------- 登录类型 / 演示模式 ----------------

    public static String getLoginType() {
        // An empty string when no login type has been stored, which isDemo treats as not demo.
        return new GlobalSharedPreference().read(LOGIN_TYPE, "");
    }

    public static void setLoginType(String loginType) {
        // Stored as it is; writing "100" turns on demo mode for every later isDemo check.
        new GlobalSharedPreference().write(LOGIN_TYPE, loginType);
    }

    public static boolean isDemo() {
        return LOGIN_TYPE_DEMO.equals(getLoginType());
    }

    /**
     * In demo mode this tells the user the action is not available and returns true, so the
     * caller stops.
     */
    public static boolean demoCheck() {
        if (isDemo()) {
            toast(R.string.demo_tips);
            return true;
        }
        return false;
    }

    // ---------------- 服务器节点 / 语言 ----------------

    public static boolean isChinaNetNode() {
        return new GlobalSharedPreference().isChina();
    }

    /**
     * The node the user chose; it is kept over later starts.
     */
    public static void setNetNode(boolean isChina) {
        GlobalSharedPreference sp = new GlobalSharedPreference();
        // Both flags are written, so initNetNode stops deriving the node from the language.
        sp.setNetworkNode(isChina);
        sp.setNetNodeSet(true);
    }

    /**
     * At start: applies the saved language; until the user picks a node, the node follows the
     * language (Chinese uses the China node); then points the API at that node.
     */
    public static void initNetNode() {
        GlobalSharedPreference sp = new GlobalSharedPreference();
        String lan = sp.read(LANGUAGE, "");
        if (!TextUtils.isEmpty(lan)) {
            // Applied first, so isChineseEnv below reads the saved language, not the system one.
            applyLanguage(new Locale(lan));
        }
        if (!sp.isNetNodeSet()) {
            // Written without setNetNodeSet, so the node follows the language again on the next
            // start.
            sp.setNetworkNode(isChineseEnv());
        }
        // The API base URL follows the stored node, whichever way it was decided.
        ApiConstants.changeService(sp.isChina());
    }

    public static boolean isChineseEnv() {
        // Compares only the language code, so zh_TW and zh_CN both count as Chinese.
        return "zh".equals(AppContext.getInstance().getResources().getConfiguration().locale.getLanguage());
    }

    /**
     * The app's language code, "zh" or "en".
     */
    public static String getLan() {
        // Every language other than Chinese is reported as "en", e.g. German.
        return isChineseEnv() ? "zh" : "en";
    }

    /**
     * Saves and applies the language, then rebuilds the screen on top so it shows the new texts.
     */
    public static void changeLanguage(Locale locale) {
        // Only the language is saved, so a locale's country, such as the TW in zh_TW, is lost on
        // the next start.
        new GlobalSharedPreference().write(LANGUAGE, locale.getLanguage());
        applyLanguage(locale);
        Activity top = ActivityUtils.getTopActivity();
        if (top != null) {
            // Screens below the top one are not recreated here.
            top.recreate();
        }
    }

    private static void applyLanguage(Locale locale) {
        // The default locale changes too, so the date formatters below use the new language.
        Locale.setDefault(locale);
        Resources res = AppContext.getInstance().getResources();
        Configuration config = res.getConfiguration();
        config.setLocale(locale);
        // updateConfiguration changes the application resources in place, so later getString calls
        // on them return the new language.
        res.updateConfiguration(config, res.getDisplayMetrics());
    }

    // ---------------- 提示 ----------------

    public static void toast(int resId) {
        ToastUtils.show(resId);
    }

    public static void toast(CharSequence text) {
        ToastUtils.show(text);
    }

    public static void toastShort(int resId) {
        ToastUtils.showShort(resId);
    }

    /**
     * May be called from any thread; the toast is shown on the main thread.
     */
    public static void handleToast(int resId) {
        toast(resId);
    }

    public static void handleToast(CharSequence text) {
        toast(text);
    }

    // ---------------- 校验 ----------------

    /**
     * A password must hold at least one letter and one digit; callers check the length.
     */
    public static boolean checkAccountPassword(String password) {
        // Each matches runs over the whole string; e.g. "abc123" passes while "abcdef" and
        // "123456" fail, and null fails.
        return password != null && password.matches(".*[A-Za-z].*") && password.matches(".*[0-9].*");
    }

    public static boolean hasEmoji(String text) {
        if (text == null) return false;
        // Steps by code point, so a surrogate pair is read as one character rather than two
        // halves.
        for (int i = 0; i < text.length(); ) {
            int cp = text.codePointAt(i);
            // A code point in either range, or U+FE0F, counts as emoji; e.g. U+1F600 falls in the
            // first range.
            if ((cp >= 0x1F000 && cp <= 0x1FAFF) || (cp >= 0x2600 && cp <= 0x27BF) || cp == 0xFE0F) {
                return true;
            }
            i += Character.charCount(cp);
        }
        return false;
    }

    public static boolean isNum(String str) {
        return UnitUtils.isNumeric(str);
    }

    /**
     * True when this call comes within 500 ms of the previous one.
     */
    public static boolean isFastClick() {
        long now = System.currentTimeMillis();
        // The time is updated even on a fast call; e.g. calls at 1000, 1400 and 2000 ms give
        // false, true, false, while calls every 300 ms stay fast indefinitely.
        boolean fast = now - lastClickTime < 500;
        lastClickTime = now;
        return fast;
    }

    // ---------------- 系统 ----------------

    public static String getPackageVersionName() {
        try {
            AppContext app = AppContext.getInstance();
            return app.getPackageManager().getPackageInfo(app.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            // Empty when the package manager cannot find this app.
            return "";
        }
    }

    public static boolean isNetworkConnected(Context context) {
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // No ConnectivityManager or no active network counts as disconnected.
        NetworkInfo info = cm == null ? null : cm.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }

    /**
     * Opens the dialer with the number, or calls it at once when call is true.
     */
    public static void callPhone(Context context, String phone, boolean call) {
        // ACTION_CALL needs the CALL_PHONE permission; without it startActivity throws
        // SecurityException.
        Intent intent = new Intent(call ? Intent.ACTION_CALL : Intent.ACTION_DIAL, Uri.parse("tel:" + phone));
        if (!(context instanceof Activity)) {
            // Starting an activity from a context that is not an activity requires a new task, or
            // startActivity throws.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    /**
     * The web mail host of an e-mail address, e.g. "a@qq.com" gives "mail.qq.com".
     */
    public static String getMail(String email) {
        // Everything after the first '@'; without any '@' the whole text follows "mail.".
        return "mail." + email.substring(email.indexOf('@') + 1);
    }

    /**
     * The file's bytes as Base64; no path or an unreadable file gives "".
     */
    public static String getBase64String(String path) {
        if (TextUtils.isEmpty(path)) return "";
        // try-with-resources closes the stream on both success and failure.
        try (InputStream in = new FileInputStream(path)) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[8192];
            int len;
            while ((len = in.read(buffer)) != -1) {
                out.write(buffer, 0, len);
            }
            // NO_WRAP keeps the result on one line, without line breaks.
            return Base64.encodeToString(out.toByteArray(), Base64.NO_WRAP);
        } catch (Exception e) {
            AppLog.e("getBase64String: " + e);
            return "";
        }
    }

    public static int dp2px(Context context, float dp) {
        // Rounds half up; e.g. 10 dp at density 2.75 gives 27.5 + 0.5 = 28 px.
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }

    // ---------------- 日期 ----------------

    public static String getNowDateShort() {
        return getDayTime(System.currentTimeMillis());
    }

    public static String getDayTime(long time) {
        // A fresh formatter per call, since SimpleDateFormat is not thread-safe; output follows
        // the default locale and time zone.
        return new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(new Date(time));
    }

    public static String getMonthTime(long time) {
        return new SimpleDateFormat("yyyy-MM", Locale.getDefault()).format(new Date(time));
    }

    public static String getYearTime(long time) {
        return new SimpleDateFormat("yyyy", Locale.getDefault()).format(new Date(time));
    }

    public static long plusOneDay(long time) {
        return addTime(time, Calendar.DAY_OF_MONTH, 1);
    }

    public static long plusOneMonth(long time) {
        return addTime(time, Calendar.MONTH, 1);
    }

    public static long plusOneYear(long time) {
        return addTime(time, Calendar.YEAR, 1);
    }

    public static long subtractOneDay(long time) {
        return addTime(time, Calendar.DAY_OF_MONTH, -1);
    }

    public static long subtractOneMonth(long time) {
        return addTime(time, Calendar.MONTH, -1);
    }

    public static long subtractOneYear(long time) {
        return addTime(time, Calendar.YEAR, -1);
    }

    private static long addTime(long time, int field, int amount) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(time);
        // Calendar.add clamps the day when the target month is shorter, e.g. the 31st plus one
        // month becomes the last day of the next month, and months roll over into the next year.
        calendar.add(field, amount);
        return calendar.getTimeInMillis();
    }

    // ---------------- 数字 ----------------

    /**
     * 四舍五入保留2位小数
     */
    public static String setRounded(double value) {
        return UnitUtils.setRounded(value);
    }

    /**
     * Empty or non-numeric text gives "0.00".
     */
    public static String setRounded(String value) {
        return UnitUtils.keep2Decimal(value);
    }

    /**
     * Pads the integer part with zeros to four digits, e.g. "12.34" gives "0012.34".
     */
    public static String complementedNumber(String value) {
        // Works on the text as given; e.g. "7" gives "0007" and "12345.6" gets no padding.
        return zeros(get0Number(value)) + value;
    }

    /**
     * How many zeros complementedNumber puts in front of value.
     */
    public static int get0Number(String value) {
        // Never negative: five or more integer digits give 0.
        return Math.max(0, 4 - integerDigits(value));
    }

    /**
     * Pads a frequency's integer part to two digits, e.g. "5.00" gives "05.00".
     */
    public static String complementedHzNumber(String value) {
        // E.g. "123.4" has three integer digits and gets no padding.
        return zeros(Math.max(0, 2 - integerDigits(value))) + value;
    }

    private static int integerDigits(String value) {
        int dot = value.indexOf('.');
        // Counts the characters before the first dot, or the whole length when there is none; e.g.
        // "12.34" gives 2 and "5" gives 1.
        return dot < 0 ? value.length() : dot;
    }

    private static String zeros(int count) {
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < count; i++) {
            sb.append('0');
        }
        return sb.toString();
    }

    // ---------------- 位置 ----------------

    /**
     * 高德地图用于中国节点, Google maps elsewhere.
     */
    public static boolean useGaoDeMap(Context context) {
        // The map follows the server node, not the device location or language.
        return isChinaNetNode();
    }

    /**
     * True outside the rectangle that encloses mainland China.
     */
    public static boolean outOfChina(double lat, double lon) {
        return lon < 72.004 || lon > 137.8347 || lat < 0.8293 || lat > 55.8271;
    }

    /**
     * The UTC offset text that the time zone names hold, e.g. "UTC+08:00". China uses Beijing
     * time; elsewhere the offset is estimated from the longitude, 15 degrees an hour.
     */
    public static String getUTCZone(double lat, double lon) {
        // Inside the rectangle the offset is fixed at 8; e.g. lon -74 gives -4.93, rounded to -5,
        // "UTC-05:00", and lon 139.7 lies outside and gives 9.31, so "UTC+09:00".
        int hours = outOfChina(lat, lon) ? (int) Math.round(lon / 15.0) : 8;
        // Locale.US keeps ASCII digits; a zero offset prints "UTC+00:00".
        return String.format(Locale.US, "UTC%s%02d:00", hours < 0 ? "-" : "+", Math.abs(hours));
    }

    /**
     * The geocoder's country name for the point; without one, China inside its rectangle, else "".
     */
    public static String getCountryName(double lat, double lon) {
        Address address = getAddress(AppContext.getInstance(), lat, lon);
        if (address != null && !TextUtils.isEmpty(address.getCountryName())) {
            return address.getCountryName();
        }
        if (!outOfChina(lat, lon)) {
            return isChineseEnv() ? "中国" : "China";
        }
        return "";
    }

    /**
     * The point's address by the system geocoder, or null when none is found.
     */
    public static UserLocate getUserAddressInfo(Context context, double lat, double lon) {
        Address address = getAddress(context, lat, lon);
        if (address == null) {
            return null;
        }
        UserLocate userLocate = new UserLocate();
        // The zone is computed from the coordinates, not taken from the address.
        userLocate.setZoneUTC(getUTCZone(lat, lon));
        userLocate.setCountryName(address.getCountryName());
        userLocate.setProvince(address.getAdminArea());
        userLocate.setLocalcity(address.getLocality());
        userLocate.setAreas(address.getSubLocality());
        userLocate.setStreet(address.getAddressLine(0));
        userLocate.setLatitude(String.valueOf(lat));
        userLocate.setLongitude(String.valueOf(lon));
        return userLocate;
    }

    private static Address getAddress(Context context, double lat, double lon) {
        try {
            // Asks for at most one result and uses it; the call can block on network I/O, so it is
            // slow on the main thread.
            List<Address> list = new Geocoder(context, Locale.getDefault()).getFromLocation(lat, lon, 1);
            return list == null || list.isEmpty() ? null : list.get(0);
        } catch (Exception e) {
            AppLog.e("geocode: " + e);
            return null;
        }
    }
}
