/*
 * Forwards the around advice to getConfiguratorBody, reading the builder from state slot 0 and the
 * JoinPoint from slot 1, in the order access$400 built the array.
 */
package com.zaldevex.commonui.feedback.result;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class F_Result_D$F_Result_DBuilder$ConfiguratorClosure extends AroundClosure {
    public F_Result_D$F_Result_DBuilder$ConfiguratorClosure(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        return F_Result_D.F_Result_DBuilder.getConfiguratorBody((F_Result_D.F_Result_DBuilder)state[0], (JoinPoint)state[1]);
    }
}
