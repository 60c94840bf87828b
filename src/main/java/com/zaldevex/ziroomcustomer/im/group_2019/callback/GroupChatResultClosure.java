/*
 * Holds a single JoinPoint and, when run, returns whatever GroupRepositoryImpl.getInstance gives
 * back.
 */
package com.zaldevex.ziroomcustomer.im.group_2019.callback;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

/**
 * AspectJ 环绕闭包：从 state 取出参数并调用被织入的原方法
 */
public class GroupChatResultClosure extends AroundClosure {
    public GroupChatResultClosure(Object[] args) {
        super(args);
    }

    /**
     * 执行闭包操作
     * @param args 参数数组
     * @return 执行结果
     */
    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // The result is returned unchanged, not null as in the void-style closures, so the advice
        // receives the instance.
        return GroupRepositoryImpl.getInstance((JoinPoint)state[0]);
    }
}
