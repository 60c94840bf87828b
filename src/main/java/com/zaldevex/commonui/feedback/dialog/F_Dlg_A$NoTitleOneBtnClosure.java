/*
 * Calls noTitleOneBtnBody with state slots 0 to 3 as the context, content, confirm text and
 * listener, and the JoinPoint in slot 4. Returns the builder that body produces.
 */
package com.zaldevex.commonui.feedback.dialog;

import android.content.Context;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class F_Dlg_A$NoTitleOneBtnClosure extends AroundClosure {
    public F_Dlg_A$NoTitleOneBtnClosure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        return F_Dlg_A.noTitleOneBtnBody((Context) state[0], (String) state[1], (String) state[2], (BaseZaldevexDialog.OnButtonClickClickListener) state[3], (JoinPoint) state[4]);
    }
}
