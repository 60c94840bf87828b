package com.zaldevex.commonlib.utils;

import java.util.UUID;

/**
 * String checks of the common library, and the Request-Id every gateway request carries.
 */
public class StringUtils {

    /**
     * Null, empty or only blanks (the value's text is checked, so any object may be passed).
     */
    public static boolean isNull(Object value) {
        return value == null || value.toString().trim().length() == 0;
    }

    public static boolean notNull(Object value) {
        return !isNull(value);
    }

    /**
     * Null or of length 0, as TextUtils.isEmpty.
     */
    public static boolean isEmpty(CharSequence value) {
        return value == null || value.length() == 0;
    }

    /**
     * A new id for one request: a random UUID without its dashes.
     */
    public static String buildRequestId() {
        return UUID.randomUUID().toString().replace("-", "");
    }
}
