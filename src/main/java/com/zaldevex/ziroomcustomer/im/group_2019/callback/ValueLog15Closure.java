/*
 * Keeps three values for an AspectJ around-advice and, on run, forwards them to
 * GroupRepositoryImpl.AddMembersCallback.runSuccessOnDisk, returning null.
 */
package com.zaldevex.ziroomcustomer.im.group_2019.callback;

import com.zaldevex.ziroomcustomer.im.group_2019.model.result.GroupMembersResult;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

/**
 * AspectJ 环绕闭包：从 state 取出参数并调用被织入的原方法
 */
public class ValueLog15Closure extends AroundClosure {
    public ValueLog15Closure(Object[] args) {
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
        // Slot 1 is cast to GroupMembersResult, so storing any other result type there throws
        // ClassCastException at run time.
        GroupRepositoryImpl.AddMembersCallback.runSuccessOnDisk((GroupRepositoryImpl.AddMembersCallback)state[0], (GroupMembersResult)state[1], (JoinPoint)state[2]);
        return null;
    }
}
