/*
 * Captures five values for an AspectJ around-advice and, on run, passes them by index to
 * GroupRepositoryImpl.countMembers, answering null.
 */
package com.zaldevex.ziroomcustomer.im.group_2019.callback;

import com.zaldevex.ziroomcustomer.im.callback.GenericResultCallback;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

/**
 * AspectJ 环绕闭包：从 state 取出参数并调用被织入的原方法
 */
public class GroupChatPairDClosure extends AroundClosure {
    public GroupChatPairDClosure(Object[] args) {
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
        // Any count this call produces is not returned through run; only the callback in slot 3
        // receives the outcome.
        GroupRepositoryImpl.countMembers((GroupRepositoryImpl)state[0], (String)state[1], (String)state[2], (GenericResultCallback)state[3], (JoinPoint)state[4]);
        return null;
    }
}
