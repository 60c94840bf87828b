/*
 * Proceeds into SelectorTypeDialogFragment.onPauseAdvice for the fragment and JoinPoint held in
 * state. It returns null because the call yields no value.
 */
package com.zaldevex.android.manager.scancodepay;

import org.aspectj.lang.JoinPoint;

public class SelectorTypeDialogResumeClosure extends org.aspectj.runtime.internal.AroundClosure {
    public SelectorTypeDialogResumeClosure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // The run arguments are ignored, and only the stored state is read.
        SelectorTypeDialogFragment fragment = (SelectorTypeDialogFragment) state[0];
        JoinPoint joinPoint = (JoinPoint) state[1];
        SelectorTypeDialogFragment.onPauseAdvice(fragment, joinPoint);
        return null;
    }
}
