/*
 * Holds six values for an AspectJ around-advice; run casts them in order and calls
 * GroupRepositoryImpl.addAdminList, ignoring run's own argument array.
 */
package com.zaldevex.ziroomcustomer.im.group_2019.callback;

import java.util.List;

import com.zaldevex.ziroomcustomer.im.callback.GenericResultCallback;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

/**
 * AspectJ 环绕闭包：从 state 取出参数并调用被织入的原方法
 */
public class GroupChatListDClosure extends AroundClosure {
    public GroupChatListDClosure(Object[] args) {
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
        // Slot 3 is a raw List, so its elements are not checked here; a wrong type in any slot
        // throws ClassCastException.
        GroupRepositoryImpl.addAdminList((GroupRepositoryImpl)state[0], (String)state[1], (String)state[2], (List)state[3], (GenericResultCallback)state[4], (JoinPoint)state[5]);
        return null;
    }
}
