/*
 * Closure handed to TraceAspect for N_Tab_B.updateData; run ignores its argument array and passes
 * the captured instance, list and join point to updateDataImpl.
 */
package com.zaldevex.commonui.navigator.top;

import java.util.List;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class N_Tab_B_UpdateDataClosure extends AroundClosure {
    public N_Tab_B_UpdateDataClosure(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        N_Tab_B.updateDataImpl((N_Tab_B) state[0], (List) state[1], (JoinPoint) state[2]);
        return null;
    }
}
