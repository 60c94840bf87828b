/*
 * Lets TraceAspect's around advice run ExceptionUtils.asStringOrEmpty on the value and join point
 * that parseStringOrEmpty stores.
 */
package com.zaldevex.flutter_bi_plugin;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ParseStringClosure extends AroundClosure {
    public ParseStringClosure(Object[] data) {
        super(data);
    }

    @Override
    public Object run(Object[] data) {
        Object[] p = this.state;
        return ExceptionUtils.asStringOrEmpty(p[0], (JoinPoint) p[1]);
    }
}
