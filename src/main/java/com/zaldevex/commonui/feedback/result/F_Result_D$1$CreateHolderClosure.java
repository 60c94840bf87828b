/*
 * Closure that lets TraceAspect's around advice run F_Result_D$1.createHolderBody, with the
 * creator in state slot 0 and the JoinPoint in slot 1.
 */
package com.zaldevex.commonui.feedback.result;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class F_Result_D$1$CreateHolderClosure extends AroundClosure {
    public F_Result_D$1$CreateHolderClosure(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        return F_Result_D$1.createHolderBody((F_Result_D$1)state[0], (JoinPoint)state[1]);
    }
}
