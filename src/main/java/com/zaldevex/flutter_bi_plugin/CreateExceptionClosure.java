/*
 * Lets TraceAspect's around advice run ExceptionUtils.buildException with the exception map and
 * join point that ExceptionUtils.create stores, in that order.
 */
package com.zaldevex.flutter_bi_plugin;

import java.util.Map;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class CreateExceptionClosure extends AroundClosure {
    public CreateExceptionClosure(Object[] data) {
        super(data);
    }

    @Override
    public Object run(Object[] data) {
        Object[] p = this.state;
        return ExceptionUtils.buildException((Map) p[0], (JoinPoint) p[1]);
    }
}
