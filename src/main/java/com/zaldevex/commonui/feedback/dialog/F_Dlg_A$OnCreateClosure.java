/*
 * Calls onCreateBody with the dialog in state[0], the saved-state Bundle in state[1], which may be
 * null, and the JoinPoint in state[2]. Returns null because onCreate is void.
 */
package com.zaldevex.commonui.feedback.dialog;

import android.os.Bundle;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class F_Dlg_A$OnCreateClosure extends AroundClosure {
    public F_Dlg_A$OnCreateClosure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        F_Dlg_A.onCreateBody((F_Dlg_A) state[0], (Bundle) state[1], (JoinPoint) state[2]);
        return null;
    }
}
