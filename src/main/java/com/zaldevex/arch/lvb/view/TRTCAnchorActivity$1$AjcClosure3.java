/*
 * Lets the trace advice run the body of one onSuccess call on TRTCAnchorActivity$1.
 */
package com.zaldevex.arch.lvb.view;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class TRTCAnchorActivity$1$AjcClosure3 extends AroundClosure {
    public TRTCAnchorActivity$1$AjcClosure3(Object[] args) {
        super(args);
    }

    @Override public Object run(Object[] args) {
        Object[] state1 = state;
        // The run argument is ignored; the listener and join point come from the stored state.
        TRTCAnchorActivity$1.onSuccess_aroundBody2((TRTCAnchorActivity$1) state1[0], (JoinPoint) state1[1]);
        return null;
    }
}
