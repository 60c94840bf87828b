/*
 * Closure for access$700. run reads the builder and JoinPoint from its captured state and returns
 * the detail string from getDetailBody, which may be null.
 */
package com.zaldevex.commonui.feedback.result;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class F_Result_D$F_Result_DBuilder$DetailClosure extends AroundClosure {
    public F_Result_D$F_Result_DBuilder$DetailClosure(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        return F_Result_D.F_Result_DBuilder.getDetailBody((F_Result_D.F_Result_DBuilder)state[0], (JoinPoint)state[1]);
    }
}
