/*
 * Defers the call B_F_Dialog_F.defaultWidthPercent on a captured dialog, for AspectJ advice that
 * proceeds.
 */
package com.zaldevex.biz_commonsrc.widget.dialog;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class DialogFFloatInvoker extends AroundClosure {
    public DialogFFloatInvoker(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // The primitive float result is boxed through Conversions.floatObject, because run returns
        // Object.
        return Conversions.floatObject(B_F_Dialog_F.defaultWidthPercent((B_F_Dialog_F) state[0], (JoinPoint) state[1]));
    }
}
