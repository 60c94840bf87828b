/*
 * Wraps a check call for TraceAspect's around advice; run unboxes the stored position, calls
 * checkBody and returns null, since check returns nothing.
 */
package com.zaldevex.commonui.navigator.top;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class N_Tab_D$CheckClosure extends AroundClosure {
    public N_Tab_D$CheckClosure(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        N_Tab_D.checkBody((N_Tab_D) state[0], Conversions.intValue(state[1]), (JoinPoint) state[2]);
        return null;
    }
}
