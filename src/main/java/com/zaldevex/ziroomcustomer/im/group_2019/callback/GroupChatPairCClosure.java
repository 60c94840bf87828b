/*
 * Holds five values for an AspectJ around-advice; run casts them in order and calls
 * GroupRepositoryImpl.loadAllMembers, ignoring run's own array.
 */
package com.zaldevex.ziroomcustomer.im.group_2019.callback;

import com.zaldevex.ziroomcustomer.im.callback.GenericResultCallback;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

/**
 * AspectJ 环绕闭包：从 state 取出参数并调用被织入的原方法
 */
public class GroupChatPairCClosure extends AroundClosure {
    public GroupChatPairCClosure(Object[] args) {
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
        // The order is instance, String, String, callback, JoinPoint; any other type in a slot
        // throws ClassCastException.
        GroupRepositoryImpl.loadAllMembers((GroupRepositoryImpl)state[0], (String)state[1], (String)state[2], (GenericResultCallback)state[3], (JoinPoint)state[4]);
        return null;
    }
}
