/*
 * Proceeds into SelectorTypeDialogFragment.onResumeAdvice for the stored fragment and JoinPoint.
 * It returns null once that method has run.
 */
package com.zaldevex.android.manager.scancodepay;

import org.aspectj.lang.JoinPoint;

public class SelectorTypeDialogStartClosure extends org.aspectj.runtime.internal.AroundClosure {
    public SelectorTypeDialogStartClosure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // The run arguments are ignored, and only the stored state is read.
        SelectorTypeDialogFragment fragment = (SelectorTypeDialogFragment) state[0];
        JoinPoint joinPoint = (JoinPoint) state[1];
        SelectorTypeDialogFragment.onResumeAdvice(fragment, joinPoint);
        return null;
    }
}
