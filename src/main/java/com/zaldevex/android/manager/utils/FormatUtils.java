package com.zaldevex.android.manager.utils;

import java.text.DecimalFormat;

/**
 * Number formats of the manager screens.
 */
public class FormatUtils {

    /** Two decimals, at least one integer digit: 12.5 gives "12.50", 0.3 gives "0.30". */
    public static String decimalFormat(double d) {
        return new DecimalFormat("#0.00").format(d);
    }
}
