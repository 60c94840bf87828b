/*
 * Holds four values for an AspectJ around-advice and, on run, returns the int from
 * IMGroupLocalRepository.countMembers as a boxed object.
 */
package com.zaldevex.ziroomcustomer.im.group_2019.callback;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

/**
 * AspectJ 环绕闭包：从 state 取出参数并调用被织入的原方法
 */
public class GroupChatCountClosure extends AroundClosure {
    public GroupChatCountClosure(Object[] args) {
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
        // Conversions.intObject boxes the int result, e.g. 12 becomes Integer 12, because run must
        // return Object.
        return Conversions.intObject(IMGroupLocalRepository.countMembers((IMGroupLocalRepository)state[0], (String)state[1], (String)state[2], (JoinPoint)state[3]));
    }
}
