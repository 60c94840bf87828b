/*
 * Defers the call B_F_Dialog_F.DialogBuilder.getConvert on a captured builder, for AspectJ advice
 * that proceeds.
 */
package com.zaldevex.biz_commonsrc.widget.dialog;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class DialogFSubEInvoker extends AroundClosure {
    public DialogFSubEInvoker(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // The builder comes from slot 0 and the JoinPoint from slot 1. The result is handed back
        // unchanged.
        return B_F_Dialog_F.DialogBuilder.getConvert((B_F_Dialog_F.DialogBuilder) state[0], (JoinPoint) state[1]);
    }
}
