/*
 * Calls showBody with the builder in state[0] and the JoinPoint in state[1], which creates and
 * shows a fresh dialog; run returns null because showBody is void.
 */
package com.zaldevex.commonui.feedback.dialog;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class F_Dlg_A$F_Dlg_ABuilder$ShowClosure extends AroundClosure {
    public F_Dlg_A$F_Dlg_ABuilder$ShowClosure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        F_Dlg_A.F_Dlg_ABuilder.showBody((F_Dlg_A.F_Dlg_ABuilder) state[0], (JoinPoint) state[1]);
        return null;
    }
}
