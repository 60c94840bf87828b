/*
 * Holds three values and, on run, forwards them to
 * GroupRepositoryImpl.RemoveMembersCallback.runSuccessOnDisk, returning null.
 */
package com.zaldevex.ziroomcustomer.im.group_2019.callback;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

/**
 * AspectJ 环绕闭包：从 state 取出参数并调用被织入的原方法
 */
public class ValueLog17Closure extends AroundClosure {
    public ValueLog17Closure(Object[] args) {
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
        // Slot 1 passes through as an uncast Object, so its type is not checked here.
        GroupRepositoryImpl.RemoveMembersCallback.runSuccessOnDisk((GroupRepositoryImpl.RemoveMembersCallback)state[0], state[1], (JoinPoint)state[2]);
        return null;
    }
}
