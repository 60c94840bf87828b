/*
 * Closure for access$1000. It returns the builder's back listener from getListenerBody, which may
 * be null, using the builder and JoinPoint captured in its state array.
 */
package com.zaldevex.commonui.feedback.result;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class F_Result_D$F_Result_DBuilder$ListenerClosure extends AroundClosure {
    public F_Result_D$F_Result_DBuilder$ListenerClosure(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        return F_Result_D.F_Result_DBuilder.getListenerBody((F_Result_D.F_Result_DBuilder)state[0], (JoinPoint)state[1]);
    }
}
