/*
 * Defers the call B_F_Dialog_F.isCancelOnTouchOutSide on a captured dialog, for AspectJ advice
 * that proceeds.
 */
package com.zaldevex.biz_commonsrc.widget.dialog;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class DialogFBooleanInvoker extends AroundClosure {
    public DialogFBooleanInvoker(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // run must return Object, so the primitive boolean result is boxed before it is returned
        // to the advice.
        return Conversions.booleanObject(B_F_Dialog_F.isCancelOnTouchOutSide((B_F_Dialog_F) state[0], (JoinPoint) state[1]));
    }
}
