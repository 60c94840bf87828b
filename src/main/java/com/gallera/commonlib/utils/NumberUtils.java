package com.gallera.commonlib.utils;

import java.util.regex.Pattern;

/**
 * Checks on numbers given as text.
 */
public class NumberUtils {

    private static final Pattern NUMBER = Pattern.compile("^[-+]?(\\d+(\\.\\d*)?|\\.\\d+)$");

    /** Same rule as HousekeeperUtils.isEmpty: null, blank and the text "null" are empty. */
    public static boolean isEmpty(String str) {
        return HousekeeperUtils.isEmpty(str);
    }

    /** True for an integer or decimal such as "12", "-3" or "1.5"; false for null, "" or "-". */
    public static boolean isNumber(String str) {
        return str != null && NUMBER.matcher(str.trim()).matches();
    }
}
