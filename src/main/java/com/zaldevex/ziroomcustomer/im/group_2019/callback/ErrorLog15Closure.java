/*
 * Wraps five values for an AspectJ around-advice; run unpacks them by index and calls
 * GroupRepositoryImpl.AddMembersCallback.runFailOnDisk, always answering null to the advice.
 */
package com.zaldevex.ziroomcustomer.im.group_2019.callback;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

/**
 * AspectJ 环绕闭包：从 state 取出参数并调用被织入的原方法
 */
public class ErrorLog15Closure extends AroundClosure {
    public ErrorLog15Closure(Object[] args) {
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
        // Only slot 1 needs conversion; Integer 7 becomes int 7 there, and every other slot is a
        // plain cast.
        GroupRepositoryImpl.AddMembersCallback.runFailOnDisk((GroupRepositoryImpl.AddMembersCallback)state[0], Conversions.intValue(state[1]), (String)state[2], (Throwable)state[3], (JoinPoint)state[4]);
        return null;
    }
}
