/*
 * run passes the JoinPoint in state[0] to NetEnv.values_aroundBody0 and returns its result; the
 * args parameter is ignored.
 */
package com.zaldevex.services.nettool.a;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ValuesClosure extends AroundClosure {
    public ValuesClosure(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        return NetEnv.values_aroundBody0((JoinPoint) this.state[0]);
    }
}
