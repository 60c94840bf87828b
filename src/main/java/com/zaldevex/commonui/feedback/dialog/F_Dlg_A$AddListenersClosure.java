/*
 * Calls F_Dlg_A.addListenersBody with the dialog in state[0] and the JoinPoint in state[1]; run
 * returns null because that body returns nothing.
 */
package com.zaldevex.commonui.feedback.dialog;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class F_Dlg_A$AddListenersClosure extends AroundClosure {
    public F_Dlg_A$AddListenersClosure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        F_Dlg_A.addListenersBody((F_Dlg_A) state[0], (JoinPoint) state[1]);
        return null;
    }
}
