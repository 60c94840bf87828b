/*
 * Captures six values for an AspectJ around-advice and, when run, forwards them by position to
 * GroupRepositoryImpl.setAt, answering null.
 */
package com.zaldevex.ziroomcustomer.im.group_2019.callback;

import com.zaldevex.ziroomcustomer.im.callback.GenericResultCallback;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

/**
 * AspectJ 环绕闭包：从 state 取出参数并调用被织入的原方法
 */
public class GroupChatTripleClosure extends AroundClosure {
    public GroupChatTripleClosure(Object[] args) {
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
        // Three Strings occupy slots 1 to 3 in stored order, so building the array in a different
        // order changes which argument each becomes.
        GroupRepositoryImpl.setAt((GroupRepositoryImpl)state[0], (String)state[1], (String)state[2], (String)state[3], (GenericResultCallback)state[4], (JoinPoint)state[5]);
        return null;
    }
}
