/*
 * Runs getNormalColorBody for the builder in state slot 0. It boxes the int, which defaults to -1,
 * with Conversions.intObject so it can pass through around before access$1100 unboxes it.
 */
package com.zaldevex.commonui.feedback.result;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class F_Result_D$F_Result_DBuilder$NormalColorClosure extends AroundClosure {
    public F_Result_D$F_Result_DBuilder$NormalColorClosure(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        return Conversions.intObject(F_Result_D.F_Result_DBuilder.getNormalColorBody((F_Result_D.F_Result_DBuilder)state[0], (JoinPoint)state[1]));
    }
}
