/*
 * Parses text into an int after trimming spaces; null, "1.5" or a value beyond int range all give
 * 0.
 */
package com.norverio.pump.utils;

public class TypeConvertUtil {

    /**
     * Text that is not an integer gives 0.
     */
    public static int stringToInt(String value) {
        try {
            return Integer.parseInt(value.trim());
        } catch (Exception e) {
            return 0;
        }
    }
}
