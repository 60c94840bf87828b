/*
 * Defers the call B_F_Dialog_F.DialogBuilder.getContextRef on a captured builder, for AspectJ
 * advice that proceeds.
 */
package com.zaldevex.biz_commonsrc.widget.dialog;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class DialogFSubCInvoker extends AroundClosure {
    public DialogFSubCInvoker(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // Slot 0 is the builder and slot 1 the JoinPoint. The result is returned without
        // conversion.
        return B_F_Dialog_F.DialogBuilder.getContextRef((B_F_Dialog_F.DialogBuilder) state[0], (JoinPoint) state[1]);
    }
}
