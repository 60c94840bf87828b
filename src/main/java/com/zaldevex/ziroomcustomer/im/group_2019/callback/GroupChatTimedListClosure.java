/*
 * Keeps seven values for an AspectJ around-advice; run casts them in order and calls
 * GroupRepositoryImpl.setUpdateMemberTime, ignoring run's own array.
 */
package com.zaldevex.ziroomcustomer.im.group_2019.callback;

import java.util.List;

import com.zaldevex.ziroomcustomer.im.callback.GenericResultCallback;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

/**
 * AspectJ 环绕闭包：从 state 取出参数并调用被织入的原方法
 */
public class GroupChatTimedListClosure extends AroundClosure {
    public GroupChatTimedListClosure(Object[] args) {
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
        // Slot 4 goes through Conversions.longValue, so Long 1000 arrives as 1000L; slot 3 is a
        // raw List whose element type is not checked here.
        GroupRepositoryImpl.setUpdateMemberTime((GroupRepositoryImpl)state[0], (String)state[1], (String)state[2], (List)state[3], Conversions.longValue(state[4]), (GenericResultCallback)state[5], (JoinPoint)state[6]);
        return null;
    }
}
