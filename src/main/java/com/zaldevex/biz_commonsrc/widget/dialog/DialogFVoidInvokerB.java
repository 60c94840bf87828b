/*
 * Defers the call B_F_Dialog_F.bindViews on a captured dialog inside an AspectJ around-closure.
 */
package com.zaldevex.biz_commonsrc.widget.dialog;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

public class DialogFVoidInvokerB extends AroundClosure {
    public DialogFVoidInvokerB(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        B_F_Dialog_F.bindViews((B_F_Dialog_F) state[0], (JoinPoint) state[1]);
        // bindViews returns nothing, so run returns null to satisfy the Object return type of
        // AroundClosure.
        return null;
    }
}
