/*
 * Holds a BaseShareDialog and its JoinPoint in slots 0 and 1; run ignores its args, calls
 * BaseShareDialog.showAdvice and returns null.
 */
package com.zaldevex.threelib.ziroomshare;

import org.aspectj.lang.JoinPoint;

public class ShowClosure extends org.aspectj.runtime.internal.AroundClosure {
    public ShowClosure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        final BaseShareDialog dialog = (BaseShareDialog) state[0];
        BaseShareDialog.showAdvice(dialog, (JoinPoint) state[1]);
        return null;
    }
}
