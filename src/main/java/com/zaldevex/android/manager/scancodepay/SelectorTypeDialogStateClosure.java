/*
 * Proceeds into SelectorTypeDialogFragment.getListener with the fragment and JoinPoint from state.
 * It returns the listener to the around advice unchanged.
 */
package com.zaldevex.android.manager.scancodepay;

import org.aspectj.lang.JoinPoint;

public class SelectorTypeDialogStateClosure extends org.aspectj.runtime.internal.AroundClosure {
    public SelectorTypeDialogStateClosure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // Slot 0 holds the receiver and slot 1 holds the JoinPoint.
        SelectorTypeDialogFragment fragment = (SelectorTypeDialogFragment) state[0];
        JoinPoint joinPoint = (JoinPoint) state[1];
        return SelectorTypeDialogFragment.getListener(fragment, joinPoint);
    }
}
