/*
 * Captures five values for an AspectJ around-advice and, on run, feeds them in order to
 * GroupRepositoryImpl.GroupInfoCallback.runFailOnDisk, ignoring the array run receives.
 */
package com.zaldevex.ziroomcustomer.im.group_2019.callback;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

/**
 * AspectJ 环绕闭包：从 state 取出参数并调用被织入的原方法
 */
public class ErrorLog14Closure extends AroundClosure {
    public ErrorLog14Closure(Object[] args) {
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
        // Casting is positional: an array shorter than five slots throws
        // ArrayIndexOutOfBoundsException, and slot 1 must hold a Number such as Integer 404.
        GroupRepositoryImpl.GroupInfoCallback.runFailOnDisk((GroupRepositoryImpl.GroupInfoCallback)state[0], Conversions.intValue(state[1]), (String)state[2], (Throwable)state[3], (JoinPoint)state[4]);
        return null;
    }
}
