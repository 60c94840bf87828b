/*
 * Stores five values for an AspectJ around-advice; run casts them by position and calls
 * GroupRepositoryImpl.UpdateMemberCallback.runFailOnDisk, ignoring the array it is handed.
 */
package com.zaldevex.ziroomcustomer.im.group_2019.callback;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

/**
 * AspectJ 环绕闭包：从 state 取出参数并调用被织入的原方法
 */
public class ErrorLog18Closure extends AroundClosure {
    public ErrorLog18Closure(Object[] args) {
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
        // A non-Number in slot 1 throws ClassCastException, while null there is turned into 0 by
        // Conversions.intValue.
        GroupRepositoryImpl.UpdateMemberCallback.runFailOnDisk((GroupRepositoryImpl.UpdateMemberCallback)state[0], Conversions.intValue(state[1]), (String)state[2], (Throwable)state[3], (JoinPoint)state[4]);
        return null;
    }
}
