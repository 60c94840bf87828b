/*
 * Closure that TraceAspect's around advice runs for FlutterException.hashCode, calling
 * hashCodeBody with the stored receiver and join point and boxing the int.
 */
package com.zaldevex.flutter_bi_plugin;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class HashCodeAroundClosure extends AroundClosure {
    public HashCodeAroundClosure(Object[] args) {
        super(args);
    }

    public Object run(Object[] args) {
        Object[] state = this.state;
        // Slots follow the array built in hashCode.
        return Conversions.intObject(FlutterException.hashCodeBody((FlutterException) state[0], (JoinPoint) state[1]));
    }
}
