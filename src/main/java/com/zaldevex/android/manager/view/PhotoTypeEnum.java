package com.zaldevex.android.manager.view;

import org.aspectj.lang.JoinPoint;

/**
 * Direction of the last scroll of an ObservableScrollView, handed to its callbacks when the finger
 * is lifted: UP when the content moved up (scrollY grew), DOWN when it moved back.
 */
public enum PhotoTypeEnum {
    UP,
    DOWN;

    /** Body of values() that EnumValuesClosure proceeds to. */
    static final PhotoTypeEnum[] values_aroundBody0(JoinPoint joinPoint) {
        return values();
    }

    /** Body of valueOf(String) that EnumValueOfClosure proceeds to. */
    static final PhotoTypeEnum valueOf_aroundBody2(String name, JoinPoint joinPoint) {
        return valueOf(name);
    }
}
