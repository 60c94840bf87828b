/*
 * Calls newBuilderBody with the Context in state[0] and the JoinPoint in state[1]. There is no
 * dialog slot because newBuilder is static. Returns the new builder.
 */
package com.zaldevex.commonui.feedback.dialog;

import android.content.Context;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class F_Dlg_A$NewBuilderClosure extends AroundClosure {
    public F_Dlg_A$NewBuilderClosure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        return F_Dlg_A.newBuilderBody((Context) state[0], (JoinPoint) state[1]);
    }
}
