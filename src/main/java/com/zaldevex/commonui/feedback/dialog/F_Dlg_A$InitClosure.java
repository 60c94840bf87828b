/*
 * Calls initBody with the dialog in state[0], the Context in state[1] and the JoinPoint in
 * state[2], matching init's single argument; run returns null.
 */
package com.zaldevex.commonui.feedback.dialog;

import android.content.Context;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class F_Dlg_A$InitClosure extends AroundClosure {
    public F_Dlg_A$InitClosure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        F_Dlg_A.initBody((F_Dlg_A) state[0], (Context) state[1], (JoinPoint) state[2]);
        return null;
    }
}
