/*
 * Defers the call B_F_Dialog_F.getBuilder on a captured dialog inside an AspectJ around-closure.
 */
package com.zaldevex.biz_commonsrc.widget.dialog;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class DialogFGetInvoker extends AroundClosure {
    public DialogFGetInvoker(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // Slot 0 is the dialog and slot 1 is the JoinPoint. The builder result is passed straight
        // back.
        return B_F_Dialog_F.getBuilder((B_F_Dialog_F) state[0], (JoinPoint) state[1]);
    }
}
