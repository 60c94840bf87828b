/*
 * Closure run by the around advice: it unpacks an EnterLiveCallbackAdapter, a boxed int code, a
 * message and the join point, and calls EnterLiveCallbackAdapter.notifyError.
 */
package com.zaldevex.arch.rentlive;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class LocalEventAdvice
        extends AroundClosure {
    public LocalEventAdvice(Object[] closureState) {
        super(closureState);
    }

    @Override
    public Object run(Object[] args)
    {
        Object[] state = this.state;
        EnterLiveCallbackAdapter.notifyError((EnterLiveCallbackAdapter) state[0], Conversions.intValue(state[1]), (String) state[2], (JoinPoint) state[3]);
        return null;
    }
}
