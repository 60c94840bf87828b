/*
 * Carries the arguments of one onError call on TRTCAnchorActivity$1 so the trace advice can later
 * run that call's body.
 */
package com.zaldevex.arch.lvb.view;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class TRTCAnchorActivity$1$AjcClosure1 extends AroundClosure {
    public TRTCAnchorActivity$1$AjcClosure1(Object[] args) {
        super(args);
    }

    @Override public Object run(Object[] args) {
        Object[] state1 = state;
        // State indexes must match the array packed in onError; index 1 is the error code boxed as
        // Integer.
        TRTCAnchorActivity$1.onError_aroundBody0((TRTCAnchorActivity$1) state1[0], Conversions.intValue(state1[1]), (String) state1[2], (JoinPoint) state1[3]);
        return null;
    }
}
