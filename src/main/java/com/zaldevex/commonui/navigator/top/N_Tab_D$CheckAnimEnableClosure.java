/*
 * Lets TraceAspect's around advice proceed into isCheckAnimEnableBody; run boxes the returned flag
 * with Conversions so the advice can hand it back to access$000 as an Object.
 */
package com.zaldevex.commonui.navigator.top;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class N_Tab_D$CheckAnimEnableClosure extends AroundClosure {
    public N_Tab_D$CheckAnimEnableClosure(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        return Conversions.booleanObject(N_Tab_D.isCheckAnimEnableBody((N_Tab_D) state[0], (JoinPoint) state[1]));
    }
}
