/*
 * Wraps setItemSelectStatus for TraceAspect's around advice; run unboxes both the position and the
 * select flag, which setItemSelectStatus stored as boxed objects, before calling
 * setItemSelectStatusBody.
 */
package com.zaldevex.commonui.navigator.top;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class N_Tab_D$SetItemSelectStatusClosure extends AroundClosure {
    public N_Tab_D$SetItemSelectStatusClosure(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        N_Tab_D.setItemSelectStatusBody((N_Tab_D) state[0], Conversions.intValue(state[1]), Conversions.booleanValue(state[2]), (JoinPoint) state[3]);
        return null;
    }
}
