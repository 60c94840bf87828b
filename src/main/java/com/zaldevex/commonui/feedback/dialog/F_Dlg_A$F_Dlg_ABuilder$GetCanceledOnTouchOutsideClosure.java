/*
 * Calls getCanceledOnTouchOutsideBody with the builder in state[0] and the JoinPoint in state[1];
 * run must return an Object, so the primitive boolean is boxed with Conversions.booleanObject
 * before it is returned.
 */
package com.zaldevex.commonui.feedback.dialog;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class F_Dlg_A$F_Dlg_ABuilder$GetCanceledOnTouchOutsideClosure extends AroundClosure {
    public F_Dlg_A$F_Dlg_ABuilder$GetCanceledOnTouchOutsideClosure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        return Conversions.booleanObject(F_Dlg_A.F_Dlg_ABuilder.getCanceledOnTouchOutsideBody((F_Dlg_A.F_Dlg_ABuilder) state[0], (JoinPoint) state[1]));
    }
}
