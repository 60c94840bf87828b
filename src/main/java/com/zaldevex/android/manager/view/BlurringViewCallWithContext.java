/*
 * Around-closure for BlurringView.initBlurView. run passes the receiver, Context and JoinPoint
 * from state slots 0, 1 and 2, ignores its own args and returns null.
 */
package com.zaldevex.android.manager.view;

import android.content.Context;

import org.aspectj.lang.JoinPoint;

public class BlurringViewCallWithContext extends org.aspectj.runtime.internal.AroundClosure {
    public BlurringViewCallWithContext(Object[] codeAndParams) {
        super(codeAndParams);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        BlurringView.initBlurView((BlurringView) state[0], (Context) state[1], (JoinPoint) state[2]);
        return null;
    }
}
