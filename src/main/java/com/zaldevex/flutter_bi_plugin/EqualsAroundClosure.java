/*
 * Closure that TraceAspect's around advice runs to perform FlutterException.equals, unpacking the
 * stored receiver, other object and join point and boxing equalsBody's result.
 */
package com.zaldevex.flutter_bi_plugin;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class EqualsAroundClosure extends AroundClosure {
    public EqualsAroundClosure(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = this.state;
        // Indexes must match the array built in FlutterException.equals.
        return Conversions.booleanObject(FlutterException.equalsBody((FlutterException) state[0], state[1], (JoinPoint) state[2]));
    }
}
