/*
 * Validates e-mail addresses against one precompiled pattern.
 */
package com.norverio.pump.utils;

import java.util.regex.Pattern;

public class RegexValidateUtil {

    /**
     * Local part of word characters, dots, plus or hyphen; the last domain label needs two or more
     * letters.
     */
    private static final Pattern EMAIL = Pattern.compile("^[\\w.+-]+@[A-Za-z0-9-]+(\\.[A-Za-z0-9-]+)*\\.[A-Za-z]{2,}$");

    /**
     * 校验邮箱格式, e.g. "name@example.com" passes and "name@example" does not.
     */
    public static boolean checkEmail(String email) {
        return email != null && EMAIL.matcher(email.trim()).matches();
    }
}
