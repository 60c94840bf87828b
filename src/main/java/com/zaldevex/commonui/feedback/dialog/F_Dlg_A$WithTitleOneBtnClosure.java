/*
 * Calls withTitleOneBtnBody with state slots 0 to 4 as the context, title, content, confirm text
 * and listener, and the JoinPoint in slot 5. Returns the resulting builder.
 */
package com.zaldevex.commonui.feedback.dialog;

import android.content.Context;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class F_Dlg_A$WithTitleOneBtnClosure extends AroundClosure {
    public F_Dlg_A$WithTitleOneBtnClosure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        return F_Dlg_A.withTitleOneBtnBody((Context) state[0], (String) state[1], (String) state[2], (String) state[3], (BaseZaldevexDialog.OnButtonClickClickListener) state[4], (JoinPoint) state[5]);
    }
}
