/*
 * Around-closure for BlurringView.setBlurRadius. run unboxes state slot 1 to an int, passes the
 * receiver and JoinPoint from slots 0 and 2, ignores its own args and returns null.
 */
package com.zaldevex.android.manager.view;

import org.aspectj.lang.JoinPoint;

public class BlurringViewCallInt extends org.aspectj.runtime.internal.AroundClosure {
    public BlurringViewCallInt(Object[] codeAndParams) {
        super(codeAndParams);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        BlurringView.setBlurRadius((BlurringView) state[0], org.aspectj.runtime.internal.Conversions.intValue(state[1]), (JoinPoint) state[2]);
        return null;
    }
}
