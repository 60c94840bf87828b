/*
 * Defers the call B_F_Dialog_F.DialogBuilder.getTitle on a captured builder inside an AspectJ
 * around-closure.
 */
package com.zaldevex.biz_commonsrc.widget.dialog;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class DialogFSubFInvoker extends AroundClosure {
    public DialogFSubFInvoker(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // Slot 0 is the builder and slot 1 the JoinPoint. The result is returned without
        // conversion.
        return B_F_Dialog_F.DialogBuilder.getTitle((B_F_Dialog_F.DialogBuilder) state[0], (JoinPoint) state[1]);
    }
}
