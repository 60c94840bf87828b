/*
 * Defers the call B_F_Dialog_F.DialogBuilder.isCancelOnTouchOutSide on a captured builder inside
 * an AspectJ around-closure.
 */
package com.zaldevex.biz_commonsrc.widget.dialog;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;
import org.aspectj.runtime.internal.Conversions;

public class DialogFSubHBooleanInvoker extends AroundClosure {
    public DialogFSubHBooleanInvoker(Object[] args) {
        super(args);
    }

    @Override
    public Object run(Object[] args) {
        Object[] state = this.state;
        // The primitive boolean is boxed with Conversions.booleanObject, since run must return an
        // Object to the advice.
        return Conversions.booleanObject(B_F_Dialog_F.DialogBuilder.isCancelOnTouchOutSide((B_F_Dialog_F.DialogBuilder) state[0], (JoinPoint) state[1]));
    }
}
