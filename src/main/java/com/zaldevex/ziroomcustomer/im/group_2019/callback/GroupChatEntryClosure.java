/*
 * Keeps two values, the GroupRepositoryImpl instance and a JoinPoint, and on run passes them to
 * GroupRepositoryImpl.initRepositories, answering null.
 */
package com.zaldevex.ziroomcustomer.im.group_2019.callback;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

/**
 * AspectJ 环绕闭包：从 state 取出参数并调用被织入的原方法
 */
public class GroupChatEntryClosure extends AroundClosure {
    public GroupChatEntryClosure(Object[] args) {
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
        // Slot 0 must be a GroupRepositoryImpl and slot 1 a JoinPoint, or ClassCastException is
        // thrown.
        GroupRepositoryImpl.initRepositories((GroupRepositoryImpl)state[0], (JoinPoint)state[1]);
        return null;
    }
}
