/*
 * Stores three values, an instance, a String and a JoinPoint, and on run forwards them to
 * GroupRepositoryImpl.loadAllGroups, returning null.
 */
package com.zaldevex.ziroomcustomer.im.group_2019.callback;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

/**
 * AspectJ 环绕闭包：从 state 取出参数并调用被织入的原方法
 */
public class GroupChatNameClosure extends AroundClosure {
    public GroupChatNameClosure(Object[] args) {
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
        // No callback slot exists here, so the array needs exactly these three leading entries.
        GroupRepositoryImpl.loadAllGroups((GroupRepositoryImpl)state[0], (String)state[1], (JoinPoint)state[2]);
        return null;
    }
}
