/*
 * Lets TraceAspect's around advice run the real init; init boxes its two flags into state slots 1
 * and 2, so run unboxes them with Conversions.booleanValue before calling initImpl with the
 * launcher class.
 */
package com.zaldevex.pushlib.manager;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class InitClosure extends AroundClosure {
    public InitClosure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] reuseStates) {
        PushManager2.initImpl((PushManager2) this.state[0], Conversions.booleanValue(this.state[1]), Conversions.booleanValue(this.state[2]), (Class) this.state[3], (JoinPoint) this.state[4]);
        return null;
    }

}
