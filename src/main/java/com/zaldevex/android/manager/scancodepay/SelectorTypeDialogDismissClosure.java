/*
 * Proceeds into SelectorTypeDialogFragment.collectCheckedCosts for the stored fragment and
 * JoinPoint. It returns null because that method yields no value.
 */
package com.zaldevex.android.manager.scancodepay;

import org.aspectj.lang.JoinPoint;

public class SelectorTypeDialogDismissClosure extends org.aspectj.runtime.internal.AroundClosure {
    public SelectorTypeDialogDismissClosure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // Slot 0 holds the receiver and slot 1 holds the JoinPoint.
        SelectorTypeDialogFragment fragment = (SelectorTypeDialogFragment) state[0];
        JoinPoint joinPoint = (JoinPoint) state[1];
        SelectorTypeDialogFragment.collectCheckedCosts(fragment, joinPoint);
        return null;
    }
}
