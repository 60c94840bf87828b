/*
 * Runs the body of responseJoinAnchor for the trace advice and hands its int result back as an
 * object.
 */
package com.zaldevex.arch.lvb.view;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class TRTCAnchorActivity$AjcClosure19 extends AroundClosure {
    public TRTCAnchorActivity$AjcClosure19(Object[] args) {
        super(args);
    }

    @Override public Object run(Object[] args) {
        Object[] state1 = state;
        // Boxing is needed because run returns Object; responseJoinAnchor unboxes the value again.
        return Conversions.intObject(TRTCAnchorActivity.responseJoinAnchor_aroundBody18((TRTCAnchorActivity) state1[0], (String) state1[1], Conversions.booleanValue(state1[2]), (String) state1[3], (JoinPoint) state1[4]));
    }
}
