/*
 * Stores five values for an AspectJ around-advice and, on run, forwards them by position to
 * GroupRepositoryImpl.saveGroupList, returning null.
 */
package com.zaldevex.ziroomcustomer.im.group_2019.callback;

import java.util.List;

import com.zaldevex.ziroomcustomer.im.callback.GenericResultCallback;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

/**
 * AspectJ 环绕闭包：从 state 取出参数并调用被织入的原方法
 */
public class GroupChatListClosure extends AroundClosure {
    public GroupChatListClosure(Object[] args) {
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
        // Unlike the member-list closures, only one String precedes the List here, so the List
        // sits in slot 2 and the callback in slot 3.
        GroupRepositoryImpl.saveGroupList((GroupRepositoryImpl)state[0], (String)state[1], (List)state[2], (GenericResultCallback)state[3], (JoinPoint)state[4]);
        return null;
    }
}
