/*
 * Lets the around advice on N_Tab_C.setData reach the method's real body by replaying its saved
 * arguments.
 */
package com.zaldevex.commonui.navigator.top;

import java.util.List;

import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.lang.JoinPoint;

/* Compiled from: N_Tab_C.java */
public class N_Tab_C$AjcClosure1 extends AroundClosure {
    public N_Tab_C$AjcClosure1(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // The slot order must match the array built in setData, and Conversions.intValue unboxes
        // the selected index.
        N_Tab_C.setData_aroundBody0((N_Tab_C) state[0], (List) state[1], Conversions.intValue(state[2]), (JoinPoint) state[3]);
        return null;
    }
}
