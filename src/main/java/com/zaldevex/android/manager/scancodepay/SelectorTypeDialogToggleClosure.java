/*
 * Proceeds into SelectorTypeDialogFragment.onHiddenChangedAdvice with the fragment, a hidden flag
 * and the JoinPoint from state. It returns null.
 */
package com.zaldevex.android.manager.scancodepay;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;

public class SelectorTypeDialogToggleClosure extends org.aspectj.runtime.internal.AroundClosure {
    public SelectorTypeDialogToggleClosure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        SelectorTypeDialogFragment fragment = (SelectorTypeDialogFragment) state[0];
        // The flag is stored as a boxed object in the array, so Conversions.booleanValue unwraps
        // it into the primitive the target method takes.
        boolean hidden = Conversions.booleanValue(state[1]);
        JoinPoint joinPoint = (JoinPoint) state[2];
        SelectorTypeDialogFragment.onHiddenChangedAdvice(fragment, hidden, joinPoint);
        return null;
    }
}
