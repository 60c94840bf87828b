/*
 * Runs updateData_aroundBody6 with the N_Tab_C and list saved by updateData, once the around
 * advice proceeds.
 */
package com.zaldevex.commonui.navigator.top;

import java.util.List;

import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.lang.JoinPoint;

/* Compiled from: N_Tab_C.java */
public class N_Tab_C$AjcClosure7 extends AroundClosure {
    public N_Tab_C$AjcClosure7(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // It returns null because the wrapped body is void.
        N_Tab_C.updateData_aroundBody6((N_Tab_C) state[0], (List) state[1], (JoinPoint) state[2]);
        return null;
    }
}
