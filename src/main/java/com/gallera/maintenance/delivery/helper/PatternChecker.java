package com.gallera.maintenance.delivery.helper;

import java.util.regex.Pattern;

public class PatternChecker {
    /**
     * Whether the whole input matches the given regular expression.
     */
    public static boolean checkPattern(String input, String regularExpression) {
        return Pattern.compile(regularExpression).matcher(input).matches();
    }
}
