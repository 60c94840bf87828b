/*
 * Stores eleven values for an AspectJ around-advice and, on run, replays them by index into
 * GroupRepositoryImpl.updateGroupDetails, returning null.
 */
package com.zaldevex.ziroomcustomer.im.group_2019.callback;

import com.zaldevex.ziroomcustomer.im.callback.GenericResultCallback;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

/**
 * AspectJ 环绕闭包：从 state 取出参数并调用被织入的原方法
 */
public class GroupChatSendClosure extends AroundClosure {
    public GroupChatSendClosure(Object[] args) {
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
        // Slots 1 to 6 are six Strings, slot 7 is unboxed (Integer 3 becomes 3, null becomes 0),
        // slot 8 is another String, then the callback and JoinPoint.
        GroupRepositoryImpl.updateGroupDetails((GroupRepositoryImpl)state[0], (String)state[1], (String)state[2], (String)state[3], (String)state[4], (String)state[5], (String)state[6], Conversions.intValue(state[7]), (String)state[8], (GenericResultCallback)state[9], (JoinPoint)state[10]);
        return null;
    }
}
