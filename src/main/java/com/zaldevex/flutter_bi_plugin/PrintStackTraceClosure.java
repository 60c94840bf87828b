/*
 * Lets TraceAspect's around advice run ExceptionUtils.formatStackTrace on the Throwable and join
 * point that ExceptionUtils.printStackTrace stores.
 */
package com.zaldevex.flutter_bi_plugin;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class PrintStackTraceClosure extends AroundClosure {
    public PrintStackTraceClosure(Object[] data) {
        super(data);
    }

    @Override
    public Object run(Object[] data) {
        Object[] p = this.state;
        return ExceptionUtils.formatStackTrace((Throwable) p[0], (JoinPoint) p[1]);
    }
}
