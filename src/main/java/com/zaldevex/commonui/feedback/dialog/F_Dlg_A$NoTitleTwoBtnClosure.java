/*
 * Calls noTitleTwoBtnBody with state slots 0 to 4 as the context, content, confirm text, cancel
 * text and listener, and the JoinPoint in slot 5. Returns the resulting builder.
 */
package com.zaldevex.commonui.feedback.dialog;

import android.content.Context;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class F_Dlg_A$NoTitleTwoBtnClosure extends AroundClosure {
    public F_Dlg_A$NoTitleTwoBtnClosure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        return F_Dlg_A.noTitleTwoBtnBody((Context) state[0], (String) state[1], (String) state[2], (String) state[3], (BaseZaldevexDialog.OnButtonClickClickListener) state[4], (JoinPoint) state[5]);
    }
}
