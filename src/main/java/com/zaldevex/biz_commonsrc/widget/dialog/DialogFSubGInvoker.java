/*
 * Defers the call B_F_Dialog_F.DialogBuilder.getTitleTips on a captured builder, for AspectJ
 * advice that proceeds.
 */
package com.zaldevex.biz_commonsrc.widget.dialog;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class DialogFSubGInvoker extends AroundClosure {
    public DialogFSubGInvoker(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // The builder is read from slot 0 and the JoinPoint from slot 1. The result is passed
        // straight back.
        return B_F_Dialog_F.DialogBuilder.getTitleTips((B_F_Dialog_F.DialogBuilder) state[0], (JoinPoint) state[1]);
    }
}
