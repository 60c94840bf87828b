/*
 * Stores three values and, on run, forwards them to
 * GroupRepositoryImpl.SetTopCallback.runOnSuccess, returning null.
 */
package com.zaldevex.ziroomcustomer.im.group_2019.callback;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

/**
 * AspectJ 环绕闭包：从 state 取出参数并调用被织入的原方法
 */
public class ValueLog19Closure extends AroundClosure {
    public ValueLog19Closure(Object[] args) {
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
        // Slot 1 is passed without a cast, so null or any type reaches the target unchanged.
        GroupRepositoryImpl.SetTopCallback.runOnSuccess((GroupRepositoryImpl.SetTopCallback)state[0], state[1], (JoinPoint)state[2]);
        return null;
    }
}
