/*
 * Holds six values for an AspectJ around-advice; run casts them back by index and calls
 * GroupRepositoryImpl.setTopStatus, always returning null.
 */
package com.zaldevex.ziroomcustomer.im.group_2019.callback;

import com.zaldevex.ziroomcustomer.im.callback.GenericResultCallback;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

/**
 * AspectJ 环绕闭包：从 state 取出参数并调用被织入的原方法
 */
public class GroupChatFlagClosure extends AroundClosure {
    public GroupChatFlagClosure(Object[] args) {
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
        // Conversions.booleanValue unboxes slot 3, turning Boolean.FALSE into false; a non-Boolean
        // there throws ClassCastException.
        GroupRepositoryImpl.setTopStatus((GroupRepositoryImpl)state[0], (String)state[1], (String)state[2], Conversions.booleanValue(state[3]), (GenericResultCallback)state[4], (JoinPoint)state[5]);
        return null;
    }
}
