/*
 * Closure handed to TraceAspect for N_Tab_A.updateChoice; run ignores its argument array, unboxes
 * the captured position and passes it with the instance and join point to updateChoiceImpl.
 */
package com.zaldevex.commonui.navigator.top;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class N_Tab_A_UpdateChoiceClosure extends AroundClosure {
    public N_Tab_A_UpdateChoiceClosure(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        N_Tab_A.updateChoiceImpl((N_Tab_A) state[0], Conversions.intValue(state[1]), (JoinPoint) state[2]);
        return null;
    }
}
