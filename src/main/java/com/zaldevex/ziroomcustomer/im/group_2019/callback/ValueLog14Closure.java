/*
 * Holds three values and, when run, passes them by position to
 * GroupRepositoryImpl.GroupInfoCallback.runSuccessOnDisk, returning null.
 */
package com.zaldevex.ziroomcustomer.im.group_2019.callback;

import com.zaldevex.ziroomcustomer.im.group_2019.model.result.GroupListResult;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

/**
 * AspectJ 环绕闭包：从 state 取出参数并调用被织入的原方法
 */
public class ValueLog14Closure extends AroundClosure {
    public ValueLog14Closure(Object[] args) {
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
        // Slot 1 must be a GroupListResult or null, else ClassCastException; slot 0 is the
        // callback instance and slot 2 the JoinPoint.
        GroupRepositoryImpl.GroupInfoCallback.runSuccessOnDisk((GroupRepositoryImpl.GroupInfoCallback)state[0], (GroupListResult)state[1], (JoinPoint)state[2]);
        return null;
    }
}
