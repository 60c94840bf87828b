/*
 * Stores three values and, when run, passes them by index to
 * GroupRepositoryImpl.AddToGroupCallback.runSuccessOnDisk, answering null.
 */
package com.zaldevex.ziroomcustomer.im.group_2019.callback;

import com.zaldevex.ziroomcustomer.im.group_2019.model.entity.GroupMember;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

/**
 * AspectJ 环绕闭包：从 state 取出参数并调用被织入的原方法
 */
public class ValueLog16Closure extends AroundClosure {
    public ValueLog16Closure(Object[] args) {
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
        // Slot 1 must be a single GroupMember or null, not a list; other types throw
        // ClassCastException.
        GroupRepositoryImpl.AddToGroupCallback.runSuccessOnDisk((GroupRepositoryImpl.AddToGroupCallback)state[0], (GroupMember)state[1], (JoinPoint)state[2]);
        return null;
    }
}
