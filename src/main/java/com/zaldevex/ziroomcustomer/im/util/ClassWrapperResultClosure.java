/*
 * AspectJ around closure whose run passes its captured state to IMMessageBuildHelper.buildAdvice
 * and returns that result, with the helper instance in slot 0 and the JoinPoint in slot 1.
 */
package com.zaldevex.ziroomcustomer.im.util;

import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.lang.JoinPoint;

public class ClassWrapperResultClosure extends AroundClosure {
    public ClassWrapperResultClosure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        return IMMessageBuildHelper.buildAdvice((IMMessageBuildHelper) state[0], (JoinPoint) state[1]);
    }
}
