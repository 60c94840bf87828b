/*
 * Runs the real body of N_Tab_C.updateState with the arguments that the around advice holds.
 */
package com.zaldevex.commonui.navigator.top;

import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.lang.JoinPoint;

/* Compiled from: N_Tab_C.java */
public class N_Tab_C$AjcClosure5 extends AroundClosure {
    public N_Tab_C$AjcClosure5(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // The boxed index in slot 1 is unboxed, in the slot order that updateState builds.
        N_Tab_C.updateState_aroundBody4((N_Tab_C) state[0], Conversions.intValue(state[1]), (JoinPoint) state[2]);
        return null;
    }
}
