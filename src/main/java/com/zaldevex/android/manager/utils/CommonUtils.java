package com.zaldevex.android.manager.utils;

import java.math.BigDecimal;
import java.text.DecimalFormat;

/**
 * Small checks and money formats the manager screens share. Money travels in fen (1 yuan = 100
 * fen) and shows in yuan with two decimals.
 */
public class CommonUtils {

    /** Null, or no characters but blanks. */
    public static boolean isEmpty(CharSequence text) {
        return text == null || text.toString().trim().length() == 0;
    }

    /** The reference itself; null throws NullPointerException (for required collaborators). */
    public static <T> T checkNotNull(T reference) {
        if (reference == null) {
            throw new NullPointerException();
        }
        return reference;
    }

    /** Fen to yuan with two decimals: "12345" gives "123.45"; an empty amount gives "0.00". */
    public static String changeF2Y(String fen) {
        if (isEmpty(fen)) {
            return "0.00";
        }
        return new BigDecimal(fen.trim()).divide(BigDecimal.valueOf(100)).setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString();
    }

    /** Yuan to whole fen: 123.45 gives "12345". */
    public static String changeY2F(Double yuan) {
        return BigDecimal.valueOf(yuan).multiply(BigDecimal.valueOf(100)).setScale(0, BigDecimal.ROUND_HALF_UP).toPlainString();
    }

    /** Two decimals: 3.5 gives "3.50". */
    public static String decimalFormat(double value) {
        return new DecimalFormat("0.00").format(value);
    }

    /** Drops trailing zeros and a trailing dot: "12.50" gives "12.5", "12.00" gives "12". */
    public static String subZeroAndDot(String number) {
        if (number != null && number.indexOf('.') > 0) {
            number = number.replaceAll("0+?$", "");
            number = number.replaceAll("[.]$", "");
        }
        return number;
    }

    /**
     * A version name as a number to compare: each segment after the first of one digit gets a
     * leading zero, so "5.3.12" gives 50312; null or "Unknown" gives -1.
     */
    public static int getVersionInt(String versionName) {
        if (versionName == null || versionName.equals("Unknown")) {
            versionName = "-1";
        }
        String[] parts = versionName.split("\\.");
        StringBuilder number = new StringBuilder(parts[0]);
        for (int i = 1; i < parts.length; i++) {
            if (parts[i].length() == 1) {
                number.append('0');
            }
            number.append(parts[i]);
        }
        return Integer.parseInt(number.toString());
    }
}
