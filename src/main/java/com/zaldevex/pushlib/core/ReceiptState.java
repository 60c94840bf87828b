package com.zaldevex.pushlib.core;

import org.aspectj.lang.JoinPoint;

/**
 * 消息回执的状态：已收到 / 已读。
 */
public enum ReceiptState {
    RECEIVED,
    READ;

    /** Body of values() run by EnumValuesClosure. */
    static final ReceiptState[] values_aroundBody0(JoinPoint joinPoint) {
        return values();
    }

    /** Body of valueOf(String) run by EnumValueOfClosure. */
    static final ReceiptState valueOf_aroundBody2(String name, JoinPoint joinPoint) {
        return valueOf(name);
    }
}
