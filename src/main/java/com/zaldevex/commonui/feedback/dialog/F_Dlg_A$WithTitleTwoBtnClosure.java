/*
 * Calls withTitleTwoBtnBody with seven state slots: context, title, content, confirm text, cancel
 * text, listener and finally the JoinPoint. This order must match the array built in
 * a02_withTitleTwoBtn.
 */
package com.zaldevex.commonui.feedback.dialog;

import android.content.Context;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class F_Dlg_A$WithTitleTwoBtnClosure extends AroundClosure {
    public F_Dlg_A$WithTitleTwoBtnClosure(Object[] state) {
        super(state);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        return F_Dlg_A.withTitleTwoBtnBody((Context) state[0], (String) state[1], (String) state[2], (String) state[3], (String) state[4], (BaseZaldevexDialog.OnButtonClickClickListener) state[5], (JoinPoint) state[6]);
    }
}
