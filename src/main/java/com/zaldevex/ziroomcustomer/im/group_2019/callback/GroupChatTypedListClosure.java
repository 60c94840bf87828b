/*
 * Holds six values for an AspectJ around-advice and, on run, passes them by position to
 * GroupRepositoryImpl.insertMemberIntoGroups, ignoring run's argument array.
 */
package com.zaldevex.ziroomcustomer.im.group_2019.callback;

import java.util.List;

import com.zaldevex.ziroomcustomer.im.callback.GenericResultCallback;
import com.zaldevex.ziroomcustomer.im.group_2019.model.entity.GroupMember;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

/**
 * AspectJ 环绕闭包：从 state 取出参数并调用被织入的原方法
 */
public class GroupChatTypedListClosure extends AroundClosure {
    public GroupChatTypedListClosure(Object[] args) {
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
        // Here a single String precedes the GroupMember in slot 2, and the raw List follows in
        // slot 3, whose elements are not checked here.
        GroupRepositoryImpl.insertMemberIntoGroups((GroupRepositoryImpl)state[0], (String)state[1], (GroupMember)state[2], (List)state[3], (GenericResultCallback)state[4], (JoinPoint)state[5]);
        return null;
    }
}
