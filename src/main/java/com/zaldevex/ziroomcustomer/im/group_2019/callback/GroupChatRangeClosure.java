/*
 * Keeps seven values for an AspectJ around-advice; run unpacks them by position into
 * GroupRepositoryImpl.loadGroupPage and returns null.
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
public class GroupChatRangeClosure extends AroundClosure {
    public GroupChatRangeClosure(Object[] args) {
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
        // Here the List comes right after one String, in slot 2, and the two ints follow in slots
        // 3 and 4; Integer 1 and Integer 50 arrive as 1 and 50.
        GroupRepositoryImpl.loadGroupPage((GroupRepositoryImpl)state[0], (String)state[1], (List)state[2], Conversions.intValue(state[3]), Conversions.intValue(state[4]), (GenericResultCallback)state[5], (JoinPoint)state[6]);
        return null;
    }
}
