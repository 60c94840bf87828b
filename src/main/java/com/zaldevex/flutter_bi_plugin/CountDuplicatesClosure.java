/*
 * Lets TraceAspect's around advice run ExceptionUtils.countCommonFrames, unpacking the state array
 * that ExceptionUtils.countDuplicates builds.
 */
package com.zaldevex.flutter_bi_plugin;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class CountDuplicatesClosure extends AroundClosure {
    public CountDuplicatesClosure(Object[] data) {
        super(data);
    }

    @Override
    public Object run(Object[] data) {
        Object[] p = this.state;
        // Boxing is needed because run returns Object; countDuplicates unboxes it again.
        return Conversions.intObject(ExceptionUtils.countCommonFrames((StackTraceElement[]) p[0],
                (StackTraceElement[]) p[1], (JoinPoint) p[2]));
    }
}
