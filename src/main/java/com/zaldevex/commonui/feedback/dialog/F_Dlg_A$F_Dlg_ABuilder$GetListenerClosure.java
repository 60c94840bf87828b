/*
 * Calls getListenerBody with the builder in state[0] and the JoinPoint in state[1] and returns the
 * click listener, or null when none was set; args are unused.
 */
package com.zaldevex.commonui.feedback.dialog;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class F_Dlg_A$F_Dlg_ABuilder$GetListenerClosure extends AroundClosure {
    public F_Dlg_A$F_Dlg_ABuilder$GetListenerClosure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        return F_Dlg_A.F_Dlg_ABuilder.getListenerBody((F_Dlg_A.F_Dlg_ABuilder) state[0], (JoinPoint) state[1]);
    }
}
