/*
 * Stores six values for an AspectJ around-advice; run unpacks them by index into
 * GroupRepositoryImpl.updateMember and always returns null.
 */
package com.zaldevex.ziroomcustomer.im.group_2019.callback;

import com.zaldevex.ziroomcustomer.im.callback.GenericResultCallback;
import com.zaldevex.ziroomcustomer.im.group_2019.model.entity.GroupMember;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

/**
 * AspectJ 环绕闭包：从 state 取出参数并调用被织入的原方法
 */
public class GroupChatTypedClosure extends AroundClosure {
    public GroupChatTypedClosure(Object[] args) {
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
        // Slot 3 must hold a GroupMember or null; the two Strings before it and the callback after
        // it are cast positionally, so any mismatch throws ClassCastException.
        GroupRepositoryImpl.updateMember((GroupRepositoryImpl)state[0], (String)state[1], (String)state[2], (GroupMember)state[3], (GenericResultCallback)state[4], (JoinPoint)state[5]);
        return null;
    }
}
