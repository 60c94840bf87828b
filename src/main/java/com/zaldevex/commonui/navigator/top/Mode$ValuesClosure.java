/*
 * Closure for around advice that passes the stored join point to Mode.values_aroundBody0 and
 * returns its result.
 */
package com.zaldevex.commonui.navigator.top;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class Mode$ValuesClosure extends AroundClosure {
    public Mode$ValuesClosure(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] state) {
        return Mode.values_aroundBody0((JoinPoint) this.state[0]);
    }
}
