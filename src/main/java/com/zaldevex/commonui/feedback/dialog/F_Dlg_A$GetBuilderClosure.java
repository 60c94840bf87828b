/*
 * Calls getBuilderBody with the dialog in state[0] and the JoinPoint in state[1] and returns that
 * dialog's own builder object.
 */
package com.zaldevex.commonui.feedback.dialog;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class F_Dlg_A$GetBuilderClosure extends AroundClosure {
    public F_Dlg_A$GetBuilderClosure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        return F_Dlg_A.getBuilderBody((F_Dlg_A) state[0], (JoinPoint) state[1]);
    }
}
