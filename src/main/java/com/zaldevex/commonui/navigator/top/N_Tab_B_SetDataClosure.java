/*
 * Closure handed to TraceAspect for N_Tab_B.setData; run ignores its argument array, unboxes the
 * captured index with Conversions.intValue and calls setDataImpl with the captured list.
 */
package com.zaldevex.commonui.navigator.top;

import java.util.List;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class N_Tab_B_SetDataClosure extends AroundClosure {
    public N_Tab_B_SetDataClosure(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        N_Tab_B.setDataImpl((N_Tab_B) state[0], (List) state[1], Conversions.intValue(state[2]), (JoinPoint) state[3]);
        return null;
    }
}
