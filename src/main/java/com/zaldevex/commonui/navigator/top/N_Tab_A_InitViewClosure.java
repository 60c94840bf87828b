/*
 * Closure handed to TraceAspect for N_Tab_A.initView; run ignores its argument and calls
 * initViewImpl with the instance and join point held in state.
 */
package com.zaldevex.commonui.navigator.top;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class N_Tab_A_InitViewClosure extends AroundClosure {
    public N_Tab_A_InitViewClosure(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        N_Tab_A.initViewImpl((N_Tab_A) state[0], (JoinPoint) state[1]);
        return null;
    }
}
