/*
 * Closure run by the around advice that calls EnterLiveCallbackAdapter.notifySuccess with the
 * adapter and join point held in its state, returning null.
 */
package com.zaldevex.arch.rentlive;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class LocalStartAdvice
        extends AroundClosure {
    public LocalStartAdvice(Object[] closureState) {
        super(closureState);
    }

    @Override
    public Object run(Object[] args)
    {
        Object[] state = this.state;
        EnterLiveCallbackAdapter.notifySuccess((EnterLiveCallbackAdapter) state[0], (JoinPoint) state[1]);
        return null;
    }
}
