package com.zaldevex.ziroomcustomer.im.group_2019.callback;

import com.zaldevex.ziroomcustomer.im.callback.GenericResultCallback;
import com.zaldevex.ziroomcustomer.im.group_2019.remote.request.CreateGroupRequest;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

/**
 * AspectJ 环绕闭包：从 state 取出参数并调用被织入的原方法
 */
public class GroupChatNoticeClosure extends AroundClosure {
    public GroupChatNoticeClosure(Object[] args) {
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
        // Index 2 must be a CreateGroupRequest or null; the String at index 1 comes before it, and the
        // callback and JoinPoint follow.
        GroupRepositoryImpl.updateGroup((GroupRepositoryImpl)state[0], (String)state[1], (CreateGroupRequest)state[2], (GenericResultCallback)state[3], (JoinPoint)state[4]);
        return null;
    }
}
