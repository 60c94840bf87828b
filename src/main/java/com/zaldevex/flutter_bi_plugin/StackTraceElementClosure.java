/*
 * Lets TraceAspect's around advice run ExceptionUtils.buildStackTraceElement on one frame map and
 * the join point that ExceptionUtils.stackTraceElement stores.
 */
package com.zaldevex.flutter_bi_plugin;

import java.util.Map;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class StackTraceElementClosure extends AroundClosure {
    public StackTraceElementClosure(Object[] data) {
        super(data);
    }

    @Override
    public Object run(Object[] data) {
        Object[] p = this.state;
        return ExceptionUtils.buildStackTraceElement((Map) p[0], (JoinPoint) p[1]);
    }
}
