/*
 * Stores five values for an AspectJ around-advice; run casts them back by position and hands them
 * to GroupRepositoryImpl.GroupUpdateCallback.notifyFail, returning nothing.
 */
package com.zaldevex.ziroomcustomer.im.group_2019.callback;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

/**
 * AspectJ 环绕闭包：从 state 取出参数并调用被织入的原方法
 */
public class ErrorLog13Closure extends AroundClosure {
    public ErrorLog13Closure(Object[] args) {
        super(args);
    }

    /**
     * 执行闭包操作
     * @param args 参数数组
     * @return null
     */
    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // Conversions.intValue turns a null in slot 1 into 0 instead of failing, while a
        // non-numeric value there throws ClassCastException.
        GroupRepositoryImpl.GroupUpdateCallback.notifyFail((GroupRepositoryImpl.GroupUpdateCallback)state[0], Conversions.intValue(state[1]), (String)state[2], (Throwable)state[3], (JoinPoint)state[4]);
        return null;
    }
}
