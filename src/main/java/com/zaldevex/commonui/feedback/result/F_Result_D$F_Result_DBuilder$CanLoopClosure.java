/*
 * Runs F_Result_DBuilder.isCanLoopBody for the builder in state slot 0. It boxes the boolean with
 * Conversions.booleanObject because run must return an Object, and access$200 unboxes it again.
 */
package com.zaldevex.commonui.feedback.result;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class F_Result_D$F_Result_DBuilder$CanLoopClosure extends AroundClosure {
    public F_Result_D$F_Result_DBuilder$CanLoopClosure(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        return Conversions.booleanObject(F_Result_D.F_Result_DBuilder.isCanLoopBody((F_Result_D.F_Result_DBuilder)state[0], (JoinPoint)state[1]));
    }
}
