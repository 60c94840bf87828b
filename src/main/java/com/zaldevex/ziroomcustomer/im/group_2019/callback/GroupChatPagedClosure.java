/*
 * Keeps seven values for an AspectJ around-advice; run unpacks them by position into
 * GroupRepositoryImpl.loadMemberPage and answers null.
 */
package com.zaldevex.ziroomcustomer.im.group_2019.callback;

import com.zaldevex.ziroomcustomer.im.callback.GenericResultCallback;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

/**
 * AspectJ 环绕闭包：从 state 取出参数并调用被织入的原方法
 */
public class GroupChatPagedClosure extends AroundClosure {
    public GroupChatPagedClosure(Object[] args) {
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
        // Slots 3 and 4 are both unboxed ints, e.g. Integer 2 and Integer 20 become 2 and 20; a
        // null in either becomes 0.
        GroupRepositoryImpl.loadMemberPage((GroupRepositoryImpl)state[0], (String)state[1], (String)state[2], Conversions.intValue(state[3]), Conversions.intValue(state[4]), (GenericResultCallback)state[5], (JoinPoint)state[6]);
        return null;
    }
}
