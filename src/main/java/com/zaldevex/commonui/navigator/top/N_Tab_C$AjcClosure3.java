/*
 * Replays the saved arguments of N_Tab_C.initView into initView_aroundBody2 when the around advice
 * proceeds.
 */
package com.zaldevex.commonui.navigator.top;

import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.lang.JoinPoint;

/* Compiled from: N_Tab_C.java */
public class N_Tab_C$AjcClosure3 extends AroundClosure {
    public N_Tab_C$AjcClosure3(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // The slots are the view and then its join point, in the order initView packs them.
        N_Tab_C.initView_aroundBody2((N_Tab_C) state[0], (JoinPoint) state[1]);
        return null;
    }
}
