/*
 * run passes the String in state[0] and the JoinPoint in state[1] to NetEnv.valueOf_aroundBody2
 * and returns its result.
 */
package com.zaldevex.services.nettool.a;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class ValueOfClosure extends AroundClosure {
    public ValueOfClosure(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        return NetEnv.valueOf_aroundBody2((String) this.state[0], (JoinPoint) this.state[1]);
    }
}
