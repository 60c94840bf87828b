/*
 * Stores six values for an AspectJ around-advice and, on run, replays them by position into
 * GroupRepositoryImpl.setShieldStatus, ignoring run's own argument array.
 */
package com.zaldevex.ziroomcustomer.im.group_2019.callback;

import com.zaldevex.ziroomcustomer.im.callback.GenericResultCallback;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

/**
 * AspectJ 环绕闭包：从 state 取出参数并调用被织入的原方法
 */
public class GroupChatFlagBClosure extends AroundClosure {
    public GroupChatFlagBClosure(Object[] args) {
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
        // Slot 3 goes through Conversions.booleanValue, so Boolean.TRUE arrives as true and null
        // as false; the two Strings come before it and the callback after.
        GroupRepositoryImpl.setShieldStatus((GroupRepositoryImpl)state[0], (String)state[1], (String)state[2], Conversions.booleanValue(state[3]), (GenericResultCallback)state[4], (JoinPoint)state[5]);
        return null;
    }
}
