/*
 * Around-closure for BlurringView.blurFromView. run reads the receiver, View, boxed int and
 * JoinPoint from state slots 0 to 3 and unboxes slot 2 before the call. It ignores its own args
 * and returns null.
 */
package com.zaldevex.android.manager.view;

import android.view.View;

import org.aspectj.lang.JoinPoint;

public class BlurringViewCallWithIntView extends org.aspectj.runtime.internal.AroundClosure {
    public BlurringViewCallWithIntView(Object[] codeAndParams) {
        super(codeAndParams);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        BlurringView.blurFromView((BlurringView) state[0], (View) state[1],
                                  org.aspectj.runtime.internal.Conversions.intValue(state[2]), (JoinPoint) state[3]);
        return null;
    }
}
