/*
 * Calls getTitleBody with the builder in state[0] and the JoinPoint in state[1] and returns the
 * stored title, which stays null unless setTitle was called.
 */
package com.zaldevex.commonui.feedback.dialog;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class F_Dlg_A$F_Dlg_ABuilder$GetTitleClosure extends AroundClosure {
    public F_Dlg_A$F_Dlg_ABuilder$GetTitleClosure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        return F_Dlg_A.F_Dlg_ABuilder.getTitleBody((F_Dlg_A.F_Dlg_ABuilder) state[0], (JoinPoint) state[1]);
    }
}
