package com.zaldevex.commonui.navigator.top;

import org.aspectj.lang.JoinPoint;

/**
 * UI style of the top tab bars (N_Tab_B.setMode): the default light style, or the dark one with
 * its dark edge masks.
 */
public enum Mode {
    LIGHT_MODE, DARK_MODE;

    static final Mode[] values_aroundBody0(JoinPoint joinPoint) {
        return values().clone();
    }

    static final Mode valueOf_aroundBody2(String name, JoinPoint joinPoint) {
        return valueOf(name);
    }
}
