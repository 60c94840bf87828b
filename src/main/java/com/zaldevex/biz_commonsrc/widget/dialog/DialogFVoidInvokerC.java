/*
 * Defers the call B_F_Dialog_F.bindListeners on a captured dialog, for AspectJ advice that
 * proceeds.
 */
package com.zaldevex.biz_commonsrc.widget.dialog;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class DialogFVoidInvokerC extends AroundClosure {
    public DialogFVoidInvokerC(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        B_F_Dialog_F.bindListeners((B_F_Dialog_F) state[0], (JoinPoint) state[1]);
        // bindListeners returns nothing, so run returns null to satisfy the Object return type of
        // AroundClosure.
        return null;
    }
}
