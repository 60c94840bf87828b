/*
 * Holds the provider and its onCreate join point at indexes 0 and 1; run calls
 * InitProvider.initFromApplication and boxes the boolean for the advice.
 */
package com.zaldevex.pushlib.provider;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class OnCreateClosure extends AroundClosure {
    public OnCreateClosure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] state) {
        Object[] state2 = this.state;
        return Conversions.booleanObject(InitProvider.initFromApplication((InitProvider) state2[0], (JoinPoint) state2[1]));
    }
}
