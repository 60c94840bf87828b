/*
 * Defers the call B_F_Dialog_F.DialogBuilder.getDataList on a captured builder inside an AspectJ
 * around-closure.
 */
package com.zaldevex.biz_commonsrc.widget.dialog;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class DialogFSubDInvoker extends AroundClosure {
    public DialogFSubDInvoker(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // Slot 0 is cast to the builder and slot 1 to the JoinPoint. The result is returned as is.
        return B_F_Dialog_F.DialogBuilder.getDataList((B_F_Dialog_F.DialogBuilder) state[0], (JoinPoint) state[1]);
    }
}
