/*
 * Calls buildBody with the builder in state[0] and the JoinPoint in state[1] and returns the new
 * F_Dlg_A, which is not shown; run ignores its args parameter.
 */
package com.zaldevex.commonui.feedback.dialog;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class F_Dlg_A$F_Dlg_ABuilder$BuildClosure extends AroundClosure {
    public F_Dlg_A$F_Dlg_ABuilder$BuildClosure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        return F_Dlg_A.F_Dlg_ABuilder.buildBody((F_Dlg_A.F_Dlg_ABuilder) state[0], (JoinPoint) state[1]);
    }
}
