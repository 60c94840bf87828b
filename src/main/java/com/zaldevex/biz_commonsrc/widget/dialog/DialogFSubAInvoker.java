/*
 * Defers the call B_F_Dialog_F.DialogBuilder.createDialog on a captured builder, for AspectJ
 * advice that proceeds.
 */
package com.zaldevex.biz_commonsrc.widget.dialog;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class DialogFSubAInvoker extends AroundClosure {
    public DialogFSubAInvoker(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // The builder sits in slot 0 and the JoinPoint in slot 1. The created result is returned
        // as is.
        return B_F_Dialog_F.DialogBuilder.createDialog((B_F_Dialog_F.DialogBuilder) state[0], (JoinPoint) state[1]);
    }
}
