package com.gallera.main.utils;

import android.text.TextUtils;

import java.math.BigDecimal;
import java.math.RoundingMode;

/**
 * Exact decimal arithmetic on amounts and rates given as text (rent prices, return rates, rent
 * cycles). Empty or unreadable text counts as 0.
 */
public class RentCycleUtils {

    private static BigDecimal toDecimal(String value) {
        if (TextUtils.isEmpty(value)) {
            return BigDecimal.ZERO;
        }
        try {
            return new BigDecimal(value.trim());
        } catch (NumberFormatException e) {
            return BigDecimal.ZERO;
        }
    }

    /** a - b at the given scale (half up), as plain text. */
    public static String sub(String a, String b, int scale) {
        return toDecimal(a).subtract(toDecimal(b)).setScale(scale, RoundingMode.HALF_UP).toPlainString();
    }

    /** a × b at the given scale (half up), as plain text. */
    public static String mul(String a, String b, int scale) {
        return toDecimal(a).multiply(toDecimal(b)).setScale(scale, RoundingMode.HALF_UP).toPlainString();
    }

    /** The absolute value of a, as plain text. */
    public static String abs(String a) {
        return toDecimal(a).abs().toPlainString();
    }

    /** Whether a is 0 or more. */
    public static boolean greaterOrEqualZero(String a) {
        return toDecimal(a).signum() >= 0;
    }

    /** Whether min is greater than max. */
    public static boolean compare(String min, String max) {
        return toDecimal(min).compareTo(toDecimal(max)) > 0;
    }
}
